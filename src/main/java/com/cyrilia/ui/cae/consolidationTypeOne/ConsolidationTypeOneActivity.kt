/*
 * Runs a vocabulary quiz for one course: the course ID and the list of follow-up steps come from
 * the launching intent, and the view model loads the course's glossary rows with status "C1". Each
 * row's first content line is shown and spoken in the American voice. Its meaning is offered among
 * shuffled wrong answers. A correct pick updates that row's status and advances the view model's
 * index, which the index observer turns into the next word. An empty list or an index past the end
 * plays the win sound and shows a timed completion dialog. The activity then launches the next
 * step or finishes.
 */
package com.cyrilia.ui.cae.consolidationTypeOne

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
import com.cyrilia.databinding.ActivityConsolidationTypeOneBinding
import com.cyrilia.ui.base.ActivityStep
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.dialog.ConsolidationTypeOneInfoAlertDialog
import com.cyrilia.ui.dialog.SuccessFinishDialog
import com.cyrilia.utils.SoundManager
import com.cyrilia.utils.TextToSpeechHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.properties.Delegates

class ConsolidationTypeOneActivity : BaseActivity<ActivityConsolidationTypeOneBinding>() {

    /**
     * Created lazily on first access, with a factory that wraps a repository around the app
     * database; the first access is in setupObservers.
     */
    private val viewModel: ConsolidationTypeOneViewModel by viewModels {
        ConsolidationTypeOneViewModelFactory(
            DatabaseRepository(AppDatabase.getDatabase(this))
        )
    }

    /**
     * Reading this before setupViews assigns it throws, so observers and listeners are only set up
     * after the assignment.
     */
    private var courseId by Delegates.notNull<Long>()

    private val soundManager = SoundManager(this)
    private lateinit var americanTTS: TextToSpeechHelper
    private lateinit var britishTTS: TextToSpeechHelper
    private var successFinishDialog: SuccessFinishDialog? = null
    /**
     * Stays null when the intent carries no steps, which makes the completion path simply finish.
     */
    private var remainingSteps: ArrayList<ActivityStep>? = null

    override fun getViewBinding() = ActivityConsolidationTypeOneBinding.inflate(layoutInflater)

    override fun setupViews() {

        remainingSteps = intent.getParcelableArrayListExtra<ActivityStep>("remainingSteps")

        courseId = intent.getLongExtra("courseId", -1L)

        // -1 is the default passed to getLongExtra, so it marks an intent without a course ID.
        if (courseId == -1L) {
            showToastAndFinish("Invalid course ID")
            return
        }
        // Sounds and speech helpers are prepared before observers and listeners, because their
        // callbacks play sounds and speak.
        soundManager.initializeSounds()
        initializeTTS()
        setupObservers()
        setupClickListeners()
    }

    private fun initializeTTS() {
        americanTTS = TextToSpeechHelper(this, Locale.US, 0.85f)
        britishTTS = TextToSpeechHelper(this, Locale.UK, 1.0f)
    }

    private fun setupObservers() {
        viewModel.loadGlossariesByStatus(this, courseId, "C1")

        viewModel.glossaries.observe(this) { glossaries ->
            if (glossaries.isNotEmpty()) {
                // Falls back to index 0 while the index LiveData holds no value yet.
                showGlossary(glossaries, viewModel.currentGlossaryIndex.value ?: 0)
            } else {
                soundManager.playWinSound()
                showCompletionDialog()
            }
        }

        // With 5 glossaries, index 5 fails the size check and leads to the win sound and the
        // completion dialog instead of another word.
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

    private fun setupClickListeners() {
        binding.apply {
            btnAmericanPronunciation.setOnClickListener { pronounceText(americanTTS) }
            btnBritishPronunciation.setOnClickListener { pronounceText(britishTTS) }
            ivInfo.setOnClickListener { showInfoDialog() }
            btnBack.setOnClickListener { finish() }
        }
    }

    /**
     * Stops any playing effect or speech first so voices don't overlap, then speaks whatever word
     * tvContent currently shows.
     */
    private fun pronounceText(tts: TextToSpeechHelper) {
        stopSound()
        tts.speak(binding.tvContent.text.toString())
    }

    private fun showInfoDialog() {
        val dialog = ConsolidationTypeOneInfoAlertDialog()
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
        dialog.show(this.supportFragmentManager, "ConsolidationTypeOneInfoAlertDialog")
        dialog.isCancelable = false
    }

    private fun showGlossary(glossaries: List<GlossaryEntity>, index: Int) {
        val glossary = glossaries[index]
        // Only the first line of the content is shown, so "run\nran" displays "run"; split always
        // yields at least one element, so empty content shows an empty string.
        binding.tvContent.text = glossary.content.split("\n").firstOrNull() ?: ""
        pronounceText(americanTTS)
        // The item count is one-based, so index 0 of 10 shows "1/10".
        updateProgressAndItemCount(glossaries.size, index + 1)

        // Load random incorrect answers
        viewModel.wrongAnswers.removeObservers(this)
        viewModel.loadRandomWrongAnswers(glossary.contentMeaning, courseId)

        // Set the correct answer immediately
        binding.btnOption1.text = glossary.contentMeaning

        // Add observer for wrong answers and setup the rest of the options
        viewModel.wrongAnswers.observe(this) { wrongAnswers ->
            setupOptions(wrongAnswers, glossary.contentMeaning)
        }

        // New listeners capture this glossary, replacing the ones bound to the previous word.
        setOptionClickListeners(glossary)
    }

    private fun updateProgressAndItemCount(totalItems: Int, currentItem: Int) {
        binding.progressBar.max = totalItems
        binding.progressBar.progress = currentItem
        binding.tvNumberOfItem.text = "$currentItem/$totalItems"
    }

    private fun setupOptions(wrongAnswers: List<String>, correctAnswer: String) {
        // With no wrong answers the buttons keep their old text, apart from btnOption1, which
        // showShowGlossary has just set to the correct meaning.
        if (wrongAnswers.isNotEmpty()) {
            // Correct answer plus wrong answers, shuffled and cut to four.
            val allOptions = (listOf(correctAnswer) + wrongAnswers).shuffled().take(4)
            // Buttons are shuffled separately from the options, so the correct answer can land on
            // any button, and which buttons stay hidden is also random.
            val optionButtons = listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
            optionButtons.shuffled().forEachIndexed { index, button ->
                button.text = allOptions.getOrElse(index) { "" }
                // A course with fewer than three other words leaves the spare buttons hidden.
                button.visibility = if (index < allOptions.size) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun setOptionClickListeners(correctGlossary: GlossaryEntity) {
        resetButtonColors()
        enableButtons(true)
        val optionButtons = listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
        optionButtons.forEach { button ->
            button.setOnClickListener { checkAnswer(it as TextView, correctGlossary) }
        }
    }

    private fun checkAnswer(selectedButton: TextView, correctGlossary: GlossaryEntity) {
        stopSound()
        enableButtons(false)
        // Correctness is a plain text match, so any option whose text equals the meaning counts as
        // correct.
        val isCorrect = selectedButton.text == correctGlossary.contentMeaning
        val backgroundRes =
            if (isCorrect) R.drawable.style_radius_text_view_success else R.drawable.style_radius_text_view_error
        selectedButton.setBackgroundResource(backgroundRes)
        if (isCorrect) {
            soundManager.playCorrectSound()
        } else {
            soundManager.playErrorSound()
        }
        // Reset the buttons after one second
        selectedButton.postDelayed({
            resetButtonColors()
            if (isCorrect) {
                viewModel.updateGlossaryStatus(this, courseId, correctGlossary)
                viewModel.moveToNextGlossary()
            }
            enableButtons(true)
        }, 1000)
    }

    private fun stopSound() {
        soundManager.stopSound()
        // Both voices are stopped, whichever one is speaking.
        britishTTS.stop()
        americanTTS.stop()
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

    private fun updateProgress(currentIndex: Int, totalItems: Int) {
        // The bar gets a percentage here, for example index 3 of 12 gives 36 / 12 = 25.
        binding.progressBar.progress = (currentIndex * 100) / totalItems
        binding.tvNumberOfItem.text = "${currentIndex + 1}/$totalItems"
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the early finish for an invalid course ID the lateinit TTS helpers were never set.
        if (::americanTTS.isInitialized) listOf(americanTTS, britishTTS).forEach { it.shutdown() }
        soundManager.releaseSounds()
    }

    private fun showCompletionDialog() {
        // The coroutine runs in lifecycleScope, so destroying the activity during the three-second
        // wait cancels it before any navigation.
        lifecycleScope.launch {
            successFinishDialog = SuccessFinishDialog()
            successFinishDialog?.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
            successFinishDialog?.show(supportFragmentManager, "CompletionDialog")
            successFinishDialog?.isCancelable = false
            delay(3000)
            // Allowing state loss lets the dismiss succeed even if the activity state was already
            // saved during the delay.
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

    /**
     * The first step is taken from the iterator and the rest are copied into the next intent. So
     * [A, B, C] starts A with [B, C], and each activity in the chain consumes one step.
     */
    private fun startNextActivity(iterator: Iterator<ActivityStep>) {
        if (iterator.hasNext()) {
            val nextStep = iterator.next()
            try {
                val nextActivityClass = Class.forName(nextStep.activityClassName)
                val intent = Intent(this, nextActivityClass)
                intent.putExtra("courseId", courseId)
                intent.putParcelableArrayListExtra("remainingSteps", ArrayList(iterator.asSequence().toList()))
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
