/*
 * Runs a multiple-choice exam over one course's glossary entries that have status "E1": each
 * entry's first content line is shown and spoken, and the learner picks its meaning from up to
 * four shuffled buttons. The view model supplies the entry list, the current index and the wrong
 * answers as LiveData, and the observers here redraw the item whenever the list or the index
 * changes. Checking an answer colours the buttons and writes a new status for the entry: "E2" when
 * right and "C1" when wrong. After a pause it asks the view model for the next entry. When the
 * list is empty or the index runs past its end, a completion dialog shows for three seconds, and
 * then the next step in the passed chain starts or the activity finishes.
 */
package com.cyrilia.ui.cae.examTypeOne

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.cyrilia.R
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.databinding.ActivityExamTypeOneBinding
import com.cyrilia.ui.base.ActivityStep
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.dialog.ExamTypeOneInfoAlertDialog
import com.cyrilia.ui.dialog.SuccessFinishDialog
import com.cyrilia.utils.SoundManager
import com.cyrilia.utils.TextToSpeechHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.properties.Delegates

class ExamTypeOneActivity : BaseActivity<ActivityExamTypeOneBinding>() {

    /**
     * Reading this before it is assigned throws; setupViews sets it from the intent before
     * anything else uses it.
     */
    private var courseId by Delegates.notNull<Long>()

    private val viewModel: ExamTypeOneViewModel by viewModels {
        ExamTypeOneViewModelFactory(DatabaseRepository(AppDatabase.getDatabase(this)))
    }
    private val soundManager = SoundManager(this)
    private var successFinishDialog: SuccessFinishDialog? = null
    /**
     * Holds the steps still to run after this exam; it stays null when the intent has no such
     * extra, and the completion path then just finishes.
     */
    private var remainingSteps: ArrayList<ActivityStep>? = null

    /**
     * The highlighted option button; null means nothing is chosen, and the check button then shows
     * a toast instead of grading.
     */
    private var selectedOption: TextView? = null

    private lateinit var americanTTS: TextToSpeechHelper
    private lateinit var britishTTS: TextToSpeechHelper


    override fun getViewBinding() = ActivityExamTypeOneBinding.inflate(layoutInflater)

    override fun setupViews() {

        remainingSteps = intent.getParcelableArrayListExtra("remainingSteps")
        courseId = intent.getLongExtra("courseId", -1L)
        // A value of -1 means the extra was missing; returning early also skips initializeTTS,
        // which is why onDestroy tests isInitialized.
        if (courseId == -1L) {
            showToastAndFinish("Invalid course ID")
            return
        }
        soundManager.initializeSounds()
        // This must run before setupObservers, because showGlossary speaks through americanTTS as
        // soon as entries arrive.
        initializeTTS()
        setupObservers()
        with(binding) {
            btnAmericanPronunciation.setOnClickListener { pronounceText(americanTTS) }
            btnBritishPronunciation.setOnClickListener { pronounceText(britishTTS) }
            ivInfo.setOnClickListener { showInfoDialog() }
            btnBack.setOnClickListener {
                finish()
            }
            btnChecked.setOnClickListener {
                checkSelectedAnswer()
            }
            // The check button stays off until selectOption picks an answer.
            disableCheckButton()
        }


    }



    private fun initializeTTS() {
        americanTTS = TextToSpeechHelper(this, Locale.US, 0.85f)
        britishTTS = TextToSpeechHelper(this, Locale.UK, 1.0f)
    }

    private fun setupObservers() {
        viewModel.loadGlossariesByStatus(this, courseId, "E1")
        viewModel.glossaries.observe(this) { glossaries ->
            if (glossaries.isNotEmpty()) {
                // The index may have no value yet on the first load, so it falls back to the first
                // entry.
                showGlossary(glossaries, viewModel.currentGlossaryIndex.value ?: 0)

            } else {
                soundManager.playWinSound()
                showCompletionDialog()
            }
        }

        // This observer drives advancing: once the index equals the list size, the last entry is
        // done and completion runs.
        viewModel.currentGlossaryIndex.observe(this) { index ->
            viewModel.glossaries.value?.let { glossaries ->
                if (index < glossaries.size) {
                    updateProgress(index, glossaries.size)
                    showGlossary(glossaries, index)
                } else {
                    soundManager.playWinSound()
                    showCompletionDialog()
                }
            }
        }
    }


    private fun showToastAndFinish(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun pronounceText(tts: TextToSpeechHelper) {
        // Stops sound effects and both voices first, so a new pronunciation never overlaps one
        // still playing.
        stopSound()
        tts.speak(binding.tvContent.text.toString())
    }

    private fun showInfoDialog() {
        val infoDialog = ExamTypeOneInfoAlertDialog().apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
        }
        infoDialog.show(supportFragmentManager, "ExamTypeOneInfoAlertDialog")
        infoDialog.isCancelable = false

    }

    private fun showGlossary(glossaries: List<GlossaryEntity>, index: Int) {
        val glossary = glossaries[index]
        // Only the first line of the content is shown and spoken; split always yields at least one
        // piece, so empty content gives an empty string.
        val firstLineOnly = glossary.content.split("\n").firstOrNull() ?: ""
        binding.tvContent.text = firstLineOnly
        americanTTS.speak(binding.tvContent.text.toString())
        updateProgressAndItemCount(glossaries.size, index + 1)

        // Load wrong answers and display options
        viewModel.wrongAnswers.removeObservers(this)
        viewModel.loadRandomWrongAnswers(glossary.contentMeaning, courseId)
        // The correct meaning shows at once; setupOptions later rewrites all four buttons when the
        // wrong answers arrive.
        binding.btnOption1.text = glossary.contentMeaning
        viewModel.wrongAnswers.observe(this) { wrongAnswers ->
            if (wrongAnswers.isNotEmpty()) {
                setupOptions(wrongAnswers, glossary.contentMeaning)
            }
        }
        // Clears any earlier selection and colours, and re-enables the options that
        // checkSelectedAnswer turned off.
        setOptionClickListeners()
    }

    private fun updateProgressAndItemCount(totalItems: Int, currentItem: Int) {
        with(binding) {
            // For example, with 10 entries and the third shown, the bar's max is 10, its progress
            // is 3 and the text reads "3/10".
            progressBar.max = totalItems
            progressBar.progress = currentItem
            tvNumberOfItem.text = "$currentItem/$totalItems"
        }
    }

    private fun setupOptions(wrongAnswers: List<String>, correctAnswer: String) {
        // The correct answer is placed first, but the shuffle happens before take(4), so with more
        // than three wrong answers the cut can fall on any entry. Both the options and the buttons
        // are shuffled, and the loop indexes options by button position.
        val options = (listOf(correctAnswer) + wrongAnswers).shuffled().take(4)
        // With two wrong answers, options holds three strings, so the button that lands in the
        // fourth shuffled position gets "" and is made invisible.
        listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
            .shuffled()
            .forEachIndexed { index, button ->
                button.text = options.getOrElse(index) { "" }
                // A course with fewer than three other words leaves the spare buttons hidden.
                button.visibility = if (index < options.size) View.VISIBLE else View.INVISIBLE
            }
    }

    private fun setOptionClickListeners() {
        resetButtonColors()
        selectedOption = null
        enableButtons(true)
        listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
            .forEach { button ->
                button.setOnClickListener { selectOption(button) }
            }
    }

    private fun selectOption(button: TextView) {
        // Tapping the already selected button toggles it off again.
        if (selectedOption == button) {
            deselectOption()
        } else {
            resetButtonColors()
            selectedOption = button
            button.setBackgroundResource(R.drawable.style_radius_text_view_selected)
            enableCheckButton()
        }
    }

    private fun deselectOption() {
        selectedOption?.setBackgroundResource(R.drawable.style_radius_text_view)
        selectedOption = null
        disableCheckButton()
    }

    /**
     * If no option is selected, nothing is graded and only the toast appears.
     */
    private fun checkSelectedAnswer() = selectedOption?.let { selected ->
        showProgress()
        // The correct meaning is read again from the current index, not from the values captured
        // when the item was drawn.
        val correctAnswer = viewModel.glossaries.value?.get(viewModel.currentGlossaryIndex.value ?: 0)?.contentMeaning
        // The match is made on the displayed text, not on which button holds it.
        val isCorrect = selected.text == correctAnswer

        // The button holding the correct text turns green even after a wrong pick, so the learner
        // sees the right answer.
        listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
            .find { it.text == correctAnswer }?.setBackgroundResource(R.drawable.style_radius_text_view_success)

        if (!isCorrect) {
            selected.setBackgroundResource(R.drawable.style_radius_text_view_error)
            viewModel.updateGlossaryStatus(
                this, courseId,
                viewModel.glossaries.value?.get(viewModel.currentGlossaryIndex.value ?: 0)!!, "C1"
            )
            soundManager.playErrorSound()

        } else {
            soundManager.playCorrectSound()
            viewModel.updateGlossaryStatus(
                this, courseId,
                viewModel.glossaries.value?.get(viewModel.currentGlossaryIndex.value ?: 0)!!, "E2"
            )
        }
        disableCheckButton()
        // Both the check button and the options are disabled until setOptionClickListeners runs
        // for the next item.
        enableButtons(false)

        // The next glossary appears 1.5 seconds later so the success and error colours stay
        // visible. The check button and the options are disabled, so the same item cannot be
        // checked twice in that time.
        lifecycleScope.launch {
            // The progress indicator is dismissed right away, before the pause starts.
            dismissProgress()
            delay(1500)
            // The index observer then shows the next entry or, past the last one, the completion
            // dialog.
            viewModel.moveToNextGlossary()
        }
    } ?: Toast.makeText(this, "Please select an option first", Toast.LENGTH_SHORT).show()


    private fun stopSound() {
        soundManager.stopSound()
        britishTTS.stop()
        americanTTS.stop()
    }

    // UI Helpers
    private fun resetButtonColors() {
        listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
            .forEach { it.setBackgroundResource(R.drawable.style_radius_text_view) }
    }

    private fun enableButtons(enabled: Boolean) {
        listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
            .forEach { it.isEnabled = enabled }
    }

    private fun enableCheckButton() {
        binding.btnChecked.isEnabled = true
    }

    private fun disableCheckButton() {
        binding.btnChecked.isEnabled = false
    }

    private fun updateProgress(currentIndex: Int, totalItems: Int) {
        // Integer percent: index 3 of 10 gives 30, and index 0 always gives 0.
        binding.progressBar.progress = (currentIndex * 100) / totalItems
        binding.tvNumberOfItem.text = "${currentIndex + 1}/$totalItems"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both helpers are assigned together, so checking one covers both.
        if (::americanTTS.isInitialized) listOf(americanTTS, britishTTS).forEach { it.shutdown() }
        soundManager.releaseSounds()
    }


    private fun showCompletionDialog() {
        // The coroutine is tied to the activity's lifecycle, so the three-second wait is cancelled
        // if the activity is destroyed.
        lifecycleScope.launch {
            successFinishDialog = SuccessFinishDialog().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
            }
            successFinishDialog?.show(supportFragmentManager, "CompletionDialog")
            successFinishDialog?.isCancelable = false
            delay(3000)
            // Dismissing while allowing state loss still works if the activity's state was already
            // saved during the wait.
            successFinishDialog?.dismissAllowingStateLoss()
            remainingSteps?.let {
                if (it.isNotEmpty()) {
                    startNextActivity(it.iterator())
                } else {
                    finish()
                }
            } ?: finish()
        }
    }

    private fun startNextActivity(remainingSteps: Iterator<ActivityStep>) {
        if (remainingSteps.hasNext()) {
            // The first step is taken off the iterator and the rest are passed on: for steps [A,
            // B, C], A starts and gets [B, C].
            val next = remainingSteps.next()
            try {
                val nextClass = Class.forName(next.activityClassName)
                val intent = Intent(this, nextClass)
                intent.putExtra("courseId", courseId)
                intent.putParcelableArrayListExtra("remainingSteps", ArrayList(remainingSteps.asSequence().toList()))
                startActivity(intent)
                finish()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        } else {
            finish()
        }
    }

}
