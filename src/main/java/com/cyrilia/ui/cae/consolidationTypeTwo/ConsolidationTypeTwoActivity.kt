/*
 * Runs one matching exercise for a course: it shows a glossary meaning and two flexbox lists of
 * items, and moves items between the lists through the view model as the learner taps them.
 * LiveData from ConsolidationTypeTwoViewModel drives everything the screen shows. The activity
 * only forwards taps and answers success, error and completion signals with sounds and dialogs.
 * After a correct match it waits two seconds and asks for the next glossary. On completion it
 * shows a dialog for three seconds, then hands the course id and the rest of the step list to the
 * next step's activity, or finishes.
 */
package com.cyrilia.ui.cae.consolidationTypeTwo

import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.cyrilia.R
import com.cyrilia.adapter.SelectedAdapter
import com.cyrilia.adapter.UnselectedAdapter
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.databinding.ActivityConsolidationTypeTwoBinding
import com.cyrilia.ui.base.ActivityStep
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.dialog.ConsolidationTypeTwoInfoAlertDialog
import com.cyrilia.ui.dialog.SuccessFinishDialog
import com.cyrilia.utils.SoundManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConsolidationTypeTwoActivity : BaseActivity<ActivityConsolidationTypeTwoBinding>() {
    private lateinit var unselectedAdapter: UnselectedAdapter
    private lateinit var selectedAdapter: SelectedAdapter
    /**
     * Delegates.notNull throws if this is read before setupViews assigns it, and startNextActivity
     * reads it when building the next intent.
     */
    private var courseId: Long by Delegates.notNull()
    private var successFinishDialog: SuccessFinishDialog? = null
    private val soundManager = SoundManager(this)
    private var remainingSteps: ArrayList<ActivityStep>? = null

    /**
     * The factory reads courseId from the intent on its own, so the view model can be built with
     * -1 even though setupViews then skips loading for that value.
     */
    val viewModel: ConsolidationTypeTwoViewModel by viewModels {
        val database = AppDatabase.getDatabase(this)
        val repository = DatabaseRepository(database)
        val courseId = intent.getLongExtra("courseId", -1)
        ConsolidationTypeTwoViewModelFactory(repository, applicationContext, courseId)
    }

    override fun getViewBinding() = ActivityConsolidationTypeTwoBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Stays null when the caller passed no steps; showCompletionDialog then simply finishes.
        remainingSteps = intent.getParcelableArrayListExtra("remainingSteps")
        setupObservers()
        initRecyclerViews()
        setupListeners()

        // Initialize courseId and load the appropriate glossaries
        courseId = intent.getLongExtra("courseId", -1)
        if (courseId != -1L) {
            viewModel.loadGlossariesByStatus(this, courseId, "C2")
        } else {
            Toast.makeText(this, "Invalid course ID", Toast.LENGTH_SHORT).show()
        }
        soundManager.initializeSounds()
    }

    private fun initRecyclerViews() {
        // Taps only report to the view model, and the lists change on screen when selectedItems
        // and unselectedItems emit, which the observers submit to these adapters.
        selectedAdapter = SelectedAdapter { item ->
            viewModel.onItemUnselected(item)
        }
        unselectedAdapter = UnselectedAdapter { item, position ->
            viewModel.onItemSelected(item, position)
        }

        binding.rvSelected.apply {
            // ROW with CENTER wraps items into centered lines, and each RecyclerView gets its own
            // layout manager instance.
            layoutManager = FlexboxLayoutManager(this@ConsolidationTypeTwoActivity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }
            adapter = selectedAdapter
        }

        binding.rvUnselected.apply {
            layoutManager = FlexboxLayoutManager(this@ConsolidationTypeTwoActivity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }
            adapter = unselectedAdapter
        }
    }

    private fun setupObservers() {
        viewModel.selectedItems.observe(this) { items ->
            selectedAdapter.submitList(items)
        }

        viewModel.unselectedItems.observe(this) { items ->
            unselectedAdapter.submitList(items)
        }

        // Each new glossary also refreshes the counter and progress bar, because the view model's
        // index has moved with it.
        viewModel.currentGlossary.observe(this) { glossary ->
            binding.tvContentQuestion.text = glossary.contentMeaning
            updateProgressInfo()
        }

        viewModel.showSuccessDialog.observe(this) { show ->
            if (show) {
                soundManager.playCorrectSound()
                // lifecycleScope cancels this delay if the activity is destroyed, so the next
                // glossary is not requested afterwards.
                lifecycleScope.launch {
                    delay(2000)  // Wait for 2 seconds before loading the next glossary
                    viewModel.loadNextGlossary()
                }
            }
        }

        viewModel.showCompletionDialog.observe(this) { show ->
            if (show) {
                soundManager.playWinSound()
                showCompletionDialog()
            }
        }

        // Observe the errorItemId LiveData to know when an incorrect match was made
        viewModel.errorItemId.observe(this) { itemId ->
            itemId?.let {
                soundManager.playErrorSound()
                unselectedAdapter.setErrorItemId(it)
            }
        }
    }

    private fun setupListeners() {
        binding.ivInfo.setOnClickListener {
            showInfoDialog()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun showInfoDialog() {
        val infoDialog = ConsolidationTypeTwoInfoAlertDialog()
        infoDialog.show(supportFragmentManager, "InfoDialog")
    }

    private fun showCompletionDialog() {
        lifecycleScope.launch {
            successFinishDialog = SuccessFinishDialog().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
            }
            successFinishDialog?.show(supportFragmentManager, "CompletionDialog")
            // Blocks back-press and outside-touch dismissal during the three-second pause below.
            successFinishDialog?.isCancelable = false

            delay(3000)

            // Unlike dismiss, this does not throw if the activity state was already saved while
            // waiting.
            successFinishDialog?.dismissAllowingStateLoss()

            // A null list and an empty list both end at finish().
            remainingSteps?.let {
                if (it.isNotEmpty()) {
                    startNextActivity(it.iterator())
                } else {
                    finish()
                }
            } ?: finish()
        }
    }

    /**
     * Takes the first step and passes whatever the iterator still holds as the next activity's
     * remainingSteps, so each activity in the chain removes one step. Example: steps [A, B, C]
     * start A with [B, C].
     */
    private fun startNextActivity(iterator: Iterator<ActivityStep>) {
        if (iterator.hasNext()) {
            val currentStep = iterator.next()
            val className = currentStep.activityClassName
            try {
                val clazz = Class.forName(className)
                val intent = Intent(this, clazz).apply {
                    putExtra("courseId", courseId)
                    putParcelableArrayListExtra("remainingSteps", ArrayList(iterator.asSequence().toList()))
                }
                startActivity(intent)
                finish()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        } else {
            finish()
        }
    }

    private fun updateProgressInfo() {
        val totalCount = viewModel.totalGlossariesCount
        // The index is zero-based, so index 2 of 5 shows "3/5" and sets progress to 3.0 / 5 * 100
        // = 60.
        val currentCount = viewModel.currentGlossaryIndex + 1
        binding.tvNumberOfItem.text = "$currentCount/$totalCount"
        val progressPercentage = (currentCount.toDouble() / totalCount * 100).toInt()
        binding.progressBar.progress = progressPercentage
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the sounds loaded by initializeSounds in setupViews.
        soundManager.releaseSounds()
    }
}
