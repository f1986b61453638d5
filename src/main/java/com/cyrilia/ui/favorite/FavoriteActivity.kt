/*
 * Shows the favorite glossary entries in a searchable list and handles each row's actions:
 * sharing, speaking in two accents, opening details and unfavoriting. The database feeds a
 * LiveData stream through FavoriteViewModel into a cached full list. Each emission or search
 * change filters that cache and pushes the result to RVFavoriteAdapter. Both speech helpers are
 * stopped before any new utterance, search, share or dialog, so at most one voice plays.
 */
package com.cyrilia.ui.favorite

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrilia.adapter.GlossaryClickHandler
import com.cyrilia.adapter.RVFavoriteAdapter
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.databinding.ActivityFavoriteBinding
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.dialog.ContentDialog
import com.cyrilia.utils.TextToSpeechHelper
import java.util.Locale

class FavoriteActivity : BaseActivity<ActivityFavoriteBinding>(), GlossaryClickHandler {

    private lateinit var rvFavorite: RecyclerView
    private lateinit var rvFavoriteAdapter: RVFavoriteAdapter
    private lateinit var americanTTS: TextToSpeechHelper
    private lateinit var britishTTS: TextToSpeechHelper
    /**
     * Created lazily on first access, with a factory that wraps a DatabaseRepository over the app
     * database.
     */
    private val favoriteViewModel: FavoriteViewModel by viewModels {
        FavoriteViewModelFactory(DatabaseRepository(AppDatabase.getDatabase(this)))
    }
    private lateinit var searchView: SearchView
    /**
     * Unfiltered snapshot of the last LiveData emission; every filter starts from it, so
     * successive queries never narrow an already filtered list.
     */
    private var allGlossaryList: List<GlossaryEntity> = mutableListOf()

    override fun getViewBinding(): ActivityFavoriteBinding {
        return ActivityFavoriteBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: the speech helpers and adapter are lateinit and used by the search listener
     * and the observer, so they must exist before those are wired.
     */
    override fun setupViews() {
        initializeTextToSpeech()
        setupRecyclerView()
        setupSearchView()
        observeGlossaryData()
    }


    private fun setupSearchView() {
        searchView = binding.searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            // A null text is ignored. The adapter gets a lowercased copy of the query, while
            // filtering uses the raw text with case-insensitive matching. Returning true marks the
            // change as handled.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    stopAllTTS()
                    rvFavoriteAdapter.setSearchQuery(newText.lowercase())
                    filterGlossary(it)
                }
                return true
            }

        })
    }

    /**
     * Keeps entries whose first content line or meaning contains the query. For example, content
     * "apple\n..." matches "PL". An empty query matches every entry, because contains("") is true.
     * The empty-state card shows only when nothing matches.
     */
    private fun filterGlossary(query: String) {
        stopAllTTS()
        val filteredList = allGlossaryList.filter {

            val contentWithoutPerSign = it.content.split("\n").firstOrNull() ?: ""
            contentWithoutPerSign.contains(query, ignoreCase = true) or
                    it.contentMeaning.contains(query, ignoreCase = true)
        }
        if (filteredList.isEmpty()) {
            binding.cvEmpty.visibility = View.VISIBLE
        } else {
            binding.cvEmpty.visibility = View.GONE
        }

        rvFavoriteAdapter.updateList(filteredList)


    }

    private fun observeGlossaryData() {
        // Each database change replaces the cache and reapplies the current search text, so the
        // visible list stays filtered after an item is unfavorited and drops out.
        favoriteViewModel.getAllFavoriteGlossary().observe(this) { allGlossaryList ->
            allGlossaryList?.let {
                this.allGlossaryList = it

                // searchView is already set, because setupSearchView runs before this observer is
                // registered.
                filterGlossary(searchView.query.toString())
            }
        }
    }

    private fun setupRecyclerView() {
        rvFavorite = binding.rvDictionary
        rvFavorite.layoutManager = LinearLayoutManager(this)

        rvFavoriteAdapter = RVFavoriteAdapter(this, this)

        rvFavorite.adapter = rvFavoriteAdapter
    }

    // Initialize Text-to-Speech with American and British accents
    private fun initializeTextToSpeech() {
        americanTTS = TextToSpeechHelper(this, Locale.US, 0.85f)
        britishTTS = TextToSpeechHelper(this, Locale.UK, 1.0f)
    }

    /**
     * Only the view model is told; the row disappears when the favorites LiveData re-emits, not
     * through the adapter.
     */
    override fun onFavoriteClick(glossaryItem: GlossaryEntity) {
        favoriteViewModel.toggleGlossaryFavorite(glossaryItem)
    }

    override fun onShareClick(glossaryItem: GlossaryEntity) {
        stopAllTTS()
        val shareMessage = buildShareMessage(glossaryItem)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Layout is a fixed header, then the entry's content and meaning, then a fixed footer, with
     * each part separated by blank lines.
     */
    private fun buildShareMessage(glossaryItem: GlossaryEntity): String {
        val builder = StringBuilder()
        builder.append("اپلیکشین زبان نمونه").append("\n")
            .append("\n")
            .append("  ")
            .append(glossaryItem.content)
            .append(" ")
            .append("\n")
            .append("\n")
            .append(" ")
            .append(glossaryItem.contentMeaning)
            .append(" ")
            .append("\n")
            .append("\n")
            .append("\n")
            .append(" این فقط یک محتوا از اپلیکیشن ما است. با خرید و نصب اپلیکشن به همه آموزش ها دسترسی داشته باشید.")
            .append("\n")
            .append(" ")
            .append("www.sample-english.example")
        return builder.toString()
    }

    override fun americanPronunciationContent(glossaryItem: GlossaryEntity) {
        stopAllTTS()
        // Only the first line of content is spoken, the same part that search matches on.
        val text = glossaryItem.content.split("\n").firstOrNull() ?: ""
        americanTTS.speak(text)
    }

    override fun britishPronunciationContent(glossaryItem: GlossaryEntity) {
        stopAllTTS()
        val text = glossaryItem.content.split("\n").firstOrNull() ?: ""
        britishTTS.speak(text)
    }

    /**
     * The example text is spoken whole, unlike the content.
     */
    override fun americanPronunciationExample(glossaryItem: GlossaryEntity) {
        stopAllTTS()
        americanTTS.speak(glossaryItem.example)
    }

    override fun britishPronunciationExample(glossaryItem: GlossaryEntity) {
        stopAllTTS()
        britishTTS.speak(glossaryItem.example)
    }

    // Show the content dialog (example or other details)
    private fun showContentDialog(glossaryItem: GlossaryEntity) {
        val dialogFragment = ContentDialog.newInstance(glossaryItem)
        dialogFragment.show(supportFragmentManager, "ContentDialog")
    }

    override fun onExampleClick(glossaryItem: GlossaryEntity) {
        stopAllTTS()
        showContentDialog(glossaryItem)
    }

    /**
     * Both helpers are stopped because the caller does not track which one is speaking.
     */
    private fun stopAllTTS() {
        americanTTS.stop()
        britishTTS.stop()
    }

}
