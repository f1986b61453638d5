/*
 * A vocabulary multiple-choice screen for one course. It asks the view model for the course's
 * glossary entries with status "E3" and shows the first line of each entry's content, which is
 * also spoken aloud. It then fills four option buttons with that line plus random wrong contents.
 * After the user picks an option and presses check, the entry's status is set to "F" or "C1" and,
 * after a 1.5 second pause, the view model moves its index on. The two observers on the entry list
 * and the index drive the display. When the list is empty or the index passes its end, a
 * completion dialog plays out and the next step in remainingSteps is started.
 */
package com.cyrilia.ui.cae.examTypeThree

import android.annotation.SuppressLint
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
import com.cyrilia.databinding.ActivityExamTypeThreeBinding
import com.cyrilia.ui.base.ActivityStep
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.dialog.ExamTypeThreeInfoAlertDialog
import com.cyrilia.ui.dialog.SuccessFinishDialog
import com.cyrilia.utils.SoundManager
import com.cyrilia.utils.TextToSpeechHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import java.util.Locale

class ExamTypeThreeActivity : BaseActivity<ActivityExamTypeThreeBinding>() {

    /**
     * Built lazily on first access, which happens in setupObservers, so the database and
     * repository are only created once setupViews gets past the course ID check.
     */
    private val viewModel: ExamTypeThreeViewModel by viewModels {
        val database = AppDatabase.getDatabase(this)
        val repository = DatabaseRepository(database)
        ExamTypeThreeViewModelFactory(repository)
    }

    /**
     * Steps handed in by the previous screen. At completion the head is launched and the tail is
     * forwarded to it.
     */
    private var remainingSteps: List<ActivityStep>? = null
    private var successFinishDialog: SuccessFinishDialog? = null
    /**
     * Null means nothing is selected; the check button is enabled only while this holds a button.
     */
    private var selectedOption: TextView? = null
    /**
     * Reading this before it is assigned throws, so it is set in setupViews before any observer or
     * listener can use it.
     */
    private var courseId by Delegates.notNull<Long>()
    private lateinit var americanTTS: TextToSpeechHelper
    private lateinit var britishTTS: TextToSpeechHelper
    private val soundManager = SoundManager(this)

    override fun getViewBinding(): ActivityExamTypeThreeBinding =
        ActivityExamTypeThreeBinding.inflate(layoutInflater)

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        remainingSteps = intent.getParcelableArrayListExtra("remainingSteps")
        initializeTTS()
        soundManager.initializeSounds()

        // -1 marks a missing extra. The early return leaves no observers or click listeners
        // registered before finish.
        courseId = intent.getLongExtra("courseId", -1L)
        if (courseId == -1L) {
            showToastAndFinish("Invalid course ID")
            return
        }
        setupObservers()

        binding.ivInfo.setOnClickListener { showInfoDialog() }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnChecked.setOnClickListener { checkSelectedAnswer() }
        binding.btnAmericanPronunciation.setOnClickListener {
            pronounceText(americanTTS)
        }

        binding.btnBritishPronunciation.setOnClickListener {
            pronounceText(britishTTS)
        }

        // Check stays off until selectOption picks a button.
        disableCheckButton()
    }


    private fun initializeTTS() {
        americanTTS = TextToSpeechHelper(this, Locale.US, 0.85f)
        britishTTS = TextToSpeechHelper(this, Locale.UK, 1f)
    }

    private fun setupObservers() {
        // The index observer returns early until the entry list has a value, so the first entry is
        // shown by the list observer.
        viewModel.loadGlossariesByStatus(this, courseId, "E3")
        viewModel.glossaries.observe(this) { glossaries ->
            if (glossaries.isNotEmpty()) {
                showGlossary(glossaries, viewModel.currentGlossaryIndex.value ?: 0)
            } else {
                soundManager.playWinSound()
                showCompletionDialog()
            }
        }

        viewModel.currentGlossaryIndex.observe(this) { index ->
            val glossaries = viewModel.glossaries.value ?: return@observe

            // Once the index reaches the list size, every entry has been answered. An empty list
            // reaches the same completion path through the observer above.
            if (index < glossaries.size) {
                // This percentage is overwritten straight away by showGlossary. For example, index
                // 2 of 5 first sets progress 40, then max 5 and progress 3, with the text "3/5".
                updateProgress(index, glossaries.size)
                showGlossary(glossaries, index)
            } else {
                soundManager.playWinSound()
                showCompletionDialog()
            }
        }
    }


    private fun showToastAndFinish(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Sound effects are stopped first so they do not overlap the spoken word.
     */
    private fun pronounceText(tts: TextToSpeechHelper) {
        stopSound()
        tts.speak(binding.tvContent.text.toString())
    }

    private fun showInfoDialog() {
        val dialog = ExamTypeThreeInfoAlertDialog().apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
        }
        dialog.show(supportFragmentManager, "ExamTypeThreeInfoAlertDialog")
        dialog.isCancelable = false
    }

    private fun showGlossary(glossaries: List<GlossaryEntity>, index: Int) {
        val glossary = glossaries[index]
        // Only the first line of the content is shown. setupOptions and checkSelectedAnswer derive
        // the correct answer the same way, so all three must stay in step.
        binding.tvContent.text = glossary.content.split("\n").firstOrNull().orEmpty()
        pronounceText(americanTTS)
        updateProgressAndItemCount(glossaries.size, index + 1)
        // This drops the observer registered for the previous entry. Otherwise its closure,
        // holding the old correct answer, would also refill the buttons.
        viewModel.wrongAnswers.removeObservers(this)
        viewModel.loadRandomWrongContent(glossary.content, courseId)
        // Button 1 shows the correct text until the wrong answers arrive and setupOptions
        // reshuffles every button.
        binding.btnOption1.text = glossary.content.split("\n").firstOrNull().orEmpty()
        viewModel.wrongAnswers.observe(this) { wrongAnswers ->
            setupOptions(wrongAnswers, glossary.content.split("\n").firstOrNull().orEmpty())
        }

        // Clears the previous entry's colours and selection, and re-enables the buttons that
        // checkSelectedAnswer disabled.
        setOptionClickListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgressAndItemCount(totalItems: Int, currentItem: Int) {
        binding.progressBar.max = totalItems
        binding.progressBar.progress = currentItem
        binding.tvNumberOfItem.text = "$currentItem/$totalItems"
    }

    private fun setupOptions(wrongAnswers: List<String>, correctAnswer: String) {
        if (wrongAnswers.isNotEmpty()) {
            // The correct answer is added to the wrong answers before shuffling and taking four.
            // If there are more than three wrong answers, the correct one can be dropped. The
            // buttons are also shuffled, so any button may receive any option.
            val options = (listOf(correctAnswer) + wrongAnswers).shuffled().take(4)
            listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4).shuffled().forEachIndexed { index, button ->
                button.text = options.getOrElse(index) { "" }
                // A course with fewer than three other words leaves the spare buttons hidden.
                button.visibility = if (index < options.size) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOptionClickListeners() {
        resetButtonColors()
        selectedOption = null
        enableButtons(true)

        listOf(
            binding.btnOption1,
            binding.btnOption2,
            binding.btnOption3,
            binding.btnOption4
        ).forEach { button ->
            button.setOnClickListener {
                selectOption(button)
            }
        }
    }

    /**
     * Tapping the already selected button toggles it off.
     */
    private fun selectOption(button: TextView) {
        if (selectedOption == button) {
            deselectOption()
        } else {
            resetButtonColors()
            selectedOption = button
            button.setBackgroundResource(R.drawable.style_radius_text_view_selected)  // Selected state
            enableCheckButton()
        }
    }

    private fun deselectOption() {
        selectedOption?.setBackgroundResource(R.drawable.style_radius_text_view) // Default state
        selectedOption = null
        disableCheckButton()
    }

    private fun checkSelectedAnswer() {
        selectedOption?.let { selected ->
            showProgress()
            // Recomputed from the current index with the same first-line rule used when the entry
            // was shown.
            val correctAnswer = viewModel.glossaries.value?.get(viewModel.currentGlossaryIndex.value ?: 0)?.content!!.split("\n").firstOrNull().orEmpty()

            val isCorrect = selected.text == correctAnswer
            // The button holding the correct text turns green, so after a wrong pick both the
            // right answer and the red wrong one are visible.
            listOf(
                binding.btnOption1,
                binding.btnOption2,
                binding.btnOption3,
                binding.btnOption4
            ).find { it.text == correctAnswer }?.setBackgroundResource(R.drawable.style_radius_text_view_success)
            if (!isCorrect) {
                selected.setBackgroundResource(R.drawable.style_radius_text_view_error)
                // A wrong answer stores "C1" for the entry, while a correct one stores "F" below.
                viewModel.updateGlossaryStatus(
                    this,
                    courseId,
                    viewModel.glossaries.value?.get(viewModel.currentGlossaryIndex.value ?: 0)!!,
                    "C1"
                )
                soundManager.playErrorSound()

            } else {
                soundManager.playCorrectSound()
                viewModel.updateGlossaryStatus(
                    this,
                    courseId,
                    viewModel.glossaries.value?.get(viewModel.currentGlossaryIndex.value ?: 0)!!,
                    "F"
                )

            }
            // Check and every option are disabled so nothing can be answered again during the
            // pause.
            disableCheckButton()
            enableButtons(false)

            // Leave the result visible briefly before moving on
            lifecycleScope.launch {
                dismissProgress()
                delay(1500)
                // Changing the index fires the index observer, which shows the next entry or the
                // completion dialog.
                viewModel.moveToNextGlossary()
            }
        } ?: run {
            Toast.makeText(this, "Please select an option first", Toast.LENGTH_SHORT).show()
        }
    }

    private fun stopSound() {
        soundManager.stopSound()

    }

    private fun resetButtonColors() {
        listOf(
            binding.btnOption1,
            binding.btnOption2,
            binding.btnOption3,
            binding.btnOption4
        ).forEach {
            it.setBackgroundResource(R.drawable.style_radius_text_view) // Default state
        }
    }

    private fun enableButtons(enable: Boolean) {
        listOf(
            binding.btnOption1,
            binding.btnOption2,
            binding.btnOption3,
            binding.btnOption4
        ).forEach { it.isEnabled = enable }
    }

    private fun enableCheckButton() {
        binding.btnChecked.isEnabled = true
    }

    private fun disableCheckButton() {
        binding.btnChecked.isEnabled = false
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(currentIndex: Int, totalGlossaries: Int) {
        // Integer percentage, so index 2 of 5 gives 40 and index 0 gives 0.
        binding.progressBar.progress = currentIndex * 100 / totalGlossaries
        binding.tvNumberOfItem.text = "${currentIndex + 1}/$totalGlossaries"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the sounds loaded by initializeSounds in setupViews.
        soundManager.releaseSounds()
    }

    /**
     * The dialog cannot be cancelled by the user; the coroutine dismisses it after three seconds.
     * dismissAllowingStateLoss avoids an exception if the activity state has already been saved.
     */
    private fun showCompletionDialog() {
        lifecycleScope.launch {
            val dialog = SuccessFinishDialog().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
            }
            dialog.show(supportFragmentManager, "CompletionDialog")
            dialog.isCancelable = false
            successFinishDialog = dialog

            delay(3000)
            successFinishDialog?.dismissAllowingStateLoss()

            // A missing or empty step list simply closes this screen.
            remainingSteps?.let { steps ->
                if (steps.isNotEmpty()) {
                    startNextActivity(steps.iterator())
                } else {
                    finish()
                }
            } ?: finish()
        }
    }
    /**
     * next() takes the first step and the iterator's remaining elements become the forwarded list.
     * For example, steps [A, B, C] start A with [B, C].
     */
    private fun startNextActivity(iterator: Iterator<ActivityStep>) {
        if (iterator.hasNext()) {
            val nextActivityStep = iterator.next()
            try {
                // activityClassName must be a fully qualified class name. If it is not found, the
                // stack trace is printed and this activity stays open.
                val nextActivityClass = Class.forName(nextActivityStep.activityClassName)
                val intent = Intent(this, nextActivityClass).apply {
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




}
