/*
 * An exam screen that shows one glossary meaning at a time and asks the learner to pick the
 * matching word from up to four option buttons. The view model supplies three LiveData values: the
 * glossaries with status "E2", the current index and the wrong-answer candidates. Observers on
 * these decide what is drawn. Checking an answer stores a new status, waits, then advances the
 * index. When the list is empty or the index passes its end, a completion dialog shows for three
 * seconds and the next step from the "remainingSteps" extra is launched, or the screen finishes.
 */
package com.cyrilia.ui.cae.examTypeTwo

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
import com.cyrilia.databinding.ActivityExamTypeTwoBinding
import com.cyrilia.ui.base.ActivityStep
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.dialog.ExamTypeOneInfoAlertDialog
import com.cyrilia.ui.dialog.SuccessFinishDialog
import com.cyrilia.utils.SoundManager
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExamTypeTwoActivity : BaseActivity<ActivityExamTypeTwoBinding>() {

    /**
     * Built lazily through a factory on first access, so the database is opened with this activity
     * as context only once the activity exists.
     */
    private val viewModel: ExamTypeTwoViewModel by viewModels {
        ExamTypeTwoViewModelFactory(DatabaseRepository(AppDatabase.getDatabase(this)))
    }
    /**
     * Sounds are loaded in setupViews and released in onDestroy, so they are usable only between
     * those two calls.
     */
    private val soundManager = SoundManager(this)
    /**
     * The option currently chosen; null means nothing is chosen and the check button stays
     * disabled.
     */
    private var selectedOption: TextView? = null
    /**
     * The notNull delegate throws if this is read before setupViews assigns it.
     */
    private var courseId: Long by Delegates.notNull()
    /**
     * Steps still to run after this exam; each launch passes on the list minus the step it starts.
     */
    private var remainingSteps: ArrayList<ActivityStep>? = null
    private var successFinishDialog: SuccessFinishDialog? = null

    override fun getViewBinding() = ActivityExamTypeTwoBinding.inflate(layoutInflater)

    override fun setupViews() {
        remainingSteps = intent.getParcelableArrayListExtra("remainingSteps")
        courseId = intent.getLongExtra("courseId", -1)
        // A missing extra yields the -1 default, and returning here skips sound and observer setup
        // entirely.
        if (courseId == -1L) return showToastAndFinish("Invalid course ID")

        soundManager.initializeSounds()
        // Must come after courseId is assigned, because the load inside uses it.
        setupObservers()

        binding.ivInfo.setOnClickListener { showInfoDialog() }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnChecked.setOnClickListener { checkSelectedAnswer() }
        disableCheckButton()
    }

    private fun setupObservers() {
        // Requests only the course's glossaries whose status is "E2"; results arrive through the
        // glossaries observer.
        viewModel.loadGlossariesByStatus(this, courseId, "E2")
        viewModel.glossaries.observe(
            this) { glossaries ->
            if (glossaries.isNotEmpty()) {
                // The index may still be null before the view model sets it, so the first item is
                // shown.
                showGlossary(glossaries, viewModel.currentGlossaryIndex.value ?: 0)
            } else {
                soundManager.playWinSound()
                showCompletionDialog()
            }
        }
        // Does nothing until glossaries are loaded; for example, index 5 with 5 glossaries leads
        // to the completion path.
        viewModel.currentGlossaryIndex.observe(this) { index ->
            viewModel.glossaries.value?.let { glossaries ->
                if (index < glossaries.size) {
                    // showGlossary, called next, overwrites the bar and counter with its own max
                    // and value.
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

    private fun showInfoDialog() {
        // The dialog cannot be dismissed by back or by an outside touch.
        val dialog = ExamTypeOneInfoAlertDialog().apply { setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme) }
        dialog.show(supportFragmentManager, "ExamTypeOneInfoAlertDialog")
        dialog.isCancelable = false
    }

    private fun showGlossary(glossaries: List<GlossaryEntity>, index: Int) {
        val glossary = glossaries[index]
        // Only the first line of a multi-line meaning is shown; the correct answer is likewise the
        // first line of content.
        binding.tvContentMeaning.text = glossary.contentMeaning.split("\n").firstOrNull() ?: ""
        updateProgressAndItemCount(glossaries.size, index + 1)
        // Dropping the previous item's observer keeps its callback, which captured the old
        // glossary, from refilling the buttons with a stale correct answer.
        viewModel.wrongAnswers.removeObservers(this)
        viewModel.loadRandomWrongContent(glossary.content, courseId)
        // The correct word appears on option 1 at once; setupOptions reshuffles every button when
        // the wrong answers arrive.
        binding.btnOption1.text = glossary.content.split("\n").firstOrNull() ?: ""
        viewModel.wrongAnswers.observe(this) { wrongAnswers ->
            setupOptions(wrongAnswers, glossary.content.split("\n").firstOrNull() ?: "")
        }
        // Clears colours and selection and re-enables the options that the previous check
        // disabled.
        setOptionClickListeners()
    }

    /**
     * For example, total 10 and current 3 give max 10, progress 3 and the text "3/10".
     */
    private fun updateProgressAndItemCount(totalItems: Int, currentItem: Int) {
        binding.progressBar.max = totalItems
        binding.progressBar.progress = currentItem
        binding.tvNumberOfItem.text = "$currentItem/$totalItems"
    }

    private fun setupOptions(wrongAnswers: List<String>, correctAnswer: String) {
        // On an empty list the buttons keep their earlier text, with option 1 holding the correct
        // word.
        if (wrongAnswers.isNotEmpty()) {
            // For example, the correct word plus two wrong ones gives three options. The shuffled
            // buttons put the correct word on a random one, and the fourth button gets "" and is
            // hidden. take(4) caps the options at four.
            val options = (listOf(correctAnswer) + wrongAnswers).shuffled().take(4)
            listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
                .shuffled()
                .forEachIndexed { index, button ->
                    button.text = options.getOrElse(index) { "" }
                    // A course with fewer than three other words leaves the spare buttons hidden.
                    button.visibility = if (index < options.size) View.VISIBLE else View.INVISIBLE
                }
        }
    }

    private fun setOptionClickListeners() {
        resetButtonColors()
        selectedOption = null
        enableButtons(true)
        listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4).forEach { button ->
            button.setOnClickListener { selectOption(button) }
        }
    }

    private fun selectOption(button: TextView) {
        // Tapping the chosen option again clears the choice instead of re-selecting it.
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

    private fun checkSelectedAnswer() {
        selectedOption?.let { selected ->
            showProgress()
            // The option buttons only get listeners once a glossary has been shown, so the list is
            // loaded whenever an option can be selected.
            val glossaries = viewModel.glossaries.value!!
            val currentIndex = viewModel.currentGlossaryIndex.value ?: 0
            val correctAnswer = glossaries[currentIndex].content.split("\n").firstOrNull() ?: ""
            val isCorrect = selected.text == correctAnswer

            // The correct button turns to the success style whichever option was picked, so a
            // wrong pick shows both the right word and the error.
            listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
                .firstOrNull { it.text == correctAnswer }
                ?.setBackgroundResource(R.drawable.style_radius_text_view_success)

            if (!isCorrect) {
                selected.setBackgroundResource(R.drawable.style_radius_text_view_error)
                // A wrong answer stores "C1" and a right one stores "E3", so the item no longer
                // has the "E2" status this screen loads.
                viewModel.updateGlossaryStatus(this, courseId, glossaries[currentIndex], "C1")
                soundManager.playErrorSound()
            } else {
                soundManager.playCorrectSound()
                viewModel.updateGlossaryStatus(this, courseId, glossaries[currentIndex], "E3")
            }

            // Disabling the check button and the options here prevents a second submission for the
            // same item during the delay.
            disableCheckButton()
            enableButtons(false)
            // The coroutine is tied to the activity lifecycle. After 1.5 seconds the index moves
            // on, and its observer shows the next item or the completion dialog.
            lifecycleScope.launch {
                dismissProgress()
                delay(1500)
                viewModel.moveToNextGlossary()
            }
        } ?: Toast.makeText(this, "Please select an option first", Toast.LENGTH_SHORT).show()
    }

    private fun stopSound() {
        soundManager.stopSound()
    }

    private fun resetButtonColors() {
        listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4).forEach {
            it.setBackgroundResource(R.drawable.style_radius_text_view)
        }
    }

    private fun enableButtons(enable: Boolean) {
        listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4).forEach {
            it.isEnabled = enable
        }
    }

    private fun enableCheckButton() {
        binding.btnChecked.isEnabled = true
    }

    private fun disableCheckButton() {
        binding.btnChecked.isEnabled = false
    }

    private fun updateProgress(currentIndex: Int, totalItems: Int) {
        // Integer percent; for example, index 2 of 8 gives 25. The caller checks index < size, so
        // totalItems is at least 1 here.
        binding.progressBar.progress = (currentIndex * 100) / totalItems
        binding.tvNumberOfItem.text = "${currentIndex + 1}/$totalItems"
    }

    override fun onDestroy() {
        super.onDestroy()
        soundManager.releaseSounds()
    }

    /**
     * The dialog stays for three seconds. dismissAllowingStateLoss avoids an exception if the
     * activity's state was already saved meanwhile.
     */
    private fun showCompletionDialog() {
        lifecycleScope.launch {
            successFinishDialog = SuccessFinishDialog().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
            }
            successFinishDialog?.show(supportFragmentManager, "CompletionDialog")
            successFinishDialog?.isCancelable = false

            delay(3000)
            successFinishDialog?.dismissAllowingStateLoss()

            remainingSteps?.let { steps ->
                if (steps.isNotEmpty()) {
                    // The iterator is consumed: its first step is launched and everything after it
                    // is forwarded.
                    val iterator = steps.iterator()
                    startNextActivity(iterator)
                } else {
                    finish()  // Finish if there are no remaining steps
                }
            } ?: finish()  // Finish if remainingSteps is null
        }
    }

    /**
     * For example, steps [A, B, C] start A with remainingSteps [B, C]. The class is looked up by
     * name. If the lookup fails, the stack trace is printed and this activity stays open.
     */
    private fun startNextActivity(iterator: Iterator<ActivityStep>) {
        if (iterator.hasNext()) {
            val nextActivity = iterator.next().activityClassName

            try {
                val activityClass = Class.forName(nextActivity)
                val intent = Intent(this, activityClass).apply {
                    putExtra("courseId", courseId)
                    putParcelableArrayListExtra("remainingSteps", ArrayList(iterator.asSequence().toList()))
                }
                startActivity(intent)
                // Finishing removes the completed exam from the back stack.
                finish()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        } else {
            finish()  // End if no more activities are left
        }
    }
}
