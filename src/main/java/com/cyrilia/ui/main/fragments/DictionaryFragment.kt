/*
 * Shows the glossary as a searchable list with per-entry actions: speaking a word or example in a
 * UK or US voice, sharing, favoriting and opening a detail dialog. setupViews builds the two
 * speech engines, then the list and adapter, then the search listener, and only then starts
 * observing the glossary data. Both a new data emission and a changed query go through
 * filterGlossary, which filters the cached full list and hands the result to the adapter. Playback
 * is stopped before searching, speaking or opening the dialog, and both engines are shut down with
 * the view.
 */
package com.cyrilia.ui.main.fragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrilia.adapter.GlossaryClickHandler
import com.cyrilia.adapter.RVGlossaryAdapter
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.network.RetrofitInstance
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.databinding.FragmentDictionaryBinding
import com.cyrilia.ui.base.BaseFragment
import com.cyrilia.ui.dialog.ContentDialog
import com.cyrilia.ui.main.MainViewModel
import com.cyrilia.ui.main.MainViewModelFactory
import com.cyrilia.utils.TextToSpeechHelper
import java.util.Locale

class DictionaryFragment : BaseFragment<FragmentDictionaryBinding>() , GlossaryClickHandler{

    private lateinit var rvGlossary: RecyclerView
    private lateinit var rvGlossaryAdapter: RVGlossaryAdapter
    private lateinit var searchView: SearchView
    /**
     * Holds the full unfiltered list from the last emission; filtering always starts from this, so
     * clearing the query brings back every entry.
     */
    private var allGlossaryList: List<GlossaryEntity> = listOf()

    private lateinit var britishTTS: TextToSpeechHelper
    private lateinit var americanTTS: TextToSpeechHelper

    /**
     * The factory lambda runs on first access to viewModel, which needs the fragment attached for
     * requireContext.
     */
    private val viewModel: MainViewModel by viewModels {
        val networkRepo = NetworkRepository(RetrofitInstance.api)
        val dbRepo = DatabaseRepository(AppDatabase.getDatabase(requireContext()))
        MainViewModelFactory(networkRepo, dbRepo)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDictionaryBinding =
        FragmentDictionaryBinding.inflate(inflater, container, false)

    /**
     * Order matters: the search listener and the observer call stopAllTTS on the lateinit engines,
     * and the observer reads searchView.query, so both must be set before observing starts.
     */
    override fun setupViews() {
        initializeTextToSpeech()
        setupRecyclerView()
        setupSearchView()
        observeGlossaryData()
    }

    private fun setupRecyclerView() {
        rvGlossary = binding.rvDictionary
        rvGlossary.layoutManager = LinearLayoutManager(requireContext())
        rvGlossaryAdapter = RVGlossaryAdapter(requireContext(), this)
        rvGlossary.adapter = rvGlossaryAdapter
    }

    private fun initializeTextToSpeech() {
        britishTTS = TextToSpeechHelper(requireContext(), Locale.UK, 0.85f)
        americanTTS = TextToSpeechHelper(requireContext(), Locale.US, 0.75f)
    }

    private fun setupSearchView() {
        searchView = binding.searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            // A null text is ignored. The adapter gets the query lower-cased, while filterGlossary
            // gets it unchanged and matches ignoring case.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    stopAllTTS()
                    rvGlossaryAdapter.setSearchQuery(it.lowercase(Locale.ROOT))
                    filterGlossary(it)
                }
                return true
            }
        })
    }

    private fun observeGlossaryData() {
        viewModel.getAllGlossary().observe(viewLifecycleOwner) { glossaryList ->
            glossaryList?.let {
                allGlossaryList = it
                // Re-applies the current query, so a refreshed list keeps the user's search
                // instead of showing everything.
                filterGlossary(searchView.query.toString())
            }
        }
    }

    private fun filterGlossary(query: String) {
        stopAllTTS()

        val filteredList = allGlossaryList.filter {
            // Only the first line of content is searched, while the meaning is searched in full:
            // content "apple\nan apple a day" does not match "day" through content. An empty query
            // matches every entry, since any string contains "".
            val firstWord = it.content.split("\n").firstOrNull() ?: ""
            firstWord.contains(query, ignoreCase = true) || it.contentMeaning.contains(query, ignoreCase = true)
        }

        // The empty card shows whenever nothing matches, including when the glossary itself is
        // empty.
        if (filteredList.isEmpty()) {
            binding.cvEmpty.visibility = View.VISIBLE
        } else {
            binding.cvEmpty.visibility = View.GONE
        }

        // ✅ بروز‌رسانی داده در آداپتر به جای ساخت دوباره
        rvGlossaryAdapter.updateList(filteredList)
    }

    override fun onShareClick(glossaryItem: GlossaryEntity) {
        val shareMessage = buildShareMessage(glossaryItem)

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }

        // Wraps the send intent in a system chooser so the user picks the target app.
        val chooser = Intent.createChooser(intent, "Share via")
        startActivity(chooser)
    }

    private fun buildShareMessage(glossaryItem: GlossaryEntity): String {
        return "اپلیکشین زبان نمونه\n\n" +
                "  ${glossaryItem.content} \n\n" +
                " ${glossaryItem.contentMeaning} \n\n\n" +
                " این فقط یک محتوا از اپلیکیشن ما است. با خرید و نصب اپلیکشن به همه آموزش ها دسترسی داشته باشید.\n" +
                " www.language-app.example"
    }


    /**
     * Both engines are created in setupViews and released here with the view they were made for.
     */
    override fun onDestroyView() {
        // Shutdown happens before super, while the engines made in setupViews still belong to this
        // view.
        britishTTS.shutdown()
        americanTTS.shutdown()
        super.onDestroyView()
    }

    // تلفظ محتوا با لهجه آمریکایی
    override fun americanPronunciationContent(glossaryItem: GlossaryEntity) {
        stopAllTTS()
        // Only the first line of content is spoken, the same part the search matches against.
        val firstWord = glossaryItem.content.split("\n").firstOrNull() ?: ""
        americanTTS.speak(firstWord)
    }

    // دکمه تلفظ با لهجه بریتیش
    override fun britishPronunciationContent(glossaryItem: GlossaryEntity) {
        stopAllTTS()
        val firstWord = glossaryItem.content.split("\n").firstOrNull() ?: ""
        britishTTS.speak(firstWord)
    }

    // تلفظ مثال با لهجه آمریکایی
    override fun americanPronunciationExample(glossaryItem: GlossaryEntity) {
        stopAllTTS()
        // Only the first line of the example is spoken; an empty example yields an empty string.
        val example=glossaryItem.example.split("\n").firstOrNull() ?: ""
        americanTTS.speak(example)
    }

    // تلفظ مثال با لهجه بریتیش
    override fun britishPronunciationExample(glossaryItem: GlossaryEntity) {
        stopAllTTS()
        val example=glossaryItem.example.split("\n").firstOrNull() ?: ""
        britishTTS.speak(example)
    }

    override fun onFavoriteClick(glossaryItem: GlossaryEntity) {
        // The favorite change goes through the view model; the list is not updated here.
        viewModel.toggleGlossaryFavorite(glossaryItem)
    }

    private fun showContentDialog(glossaryItem: GlossaryEntity) {
        val dialog = ContentDialog.newInstance(glossaryItem)
        dialog.show(childFragmentManager, "ContentDialog")
    }

    override fun onExampleClick(glossaryItem: GlossaryEntity) {
        stopAllTTS()
        showContentDialog(glossaryItem)
    }

    /**
     * Stopping both engines keeps two voices from overlapping when the user switches accent or
     * action.
     */
    private fun stopAllTTS(){
        americanTTS.stop()
        britishTTS.stop()
    }


}
