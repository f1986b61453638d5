/*
 * Runs a spelling exercise over glossary entries with status "C3". The view model loads the
 * entries. Each one is shown, spoken in an American voice, and turned into a grid of one-character
 * boxes that wrap into rows. Checking colors each box against the shown text with spaces and
 * slashes removed. When every box is right, the entry's status is updated after one second and the
 * index moves on. Two observers, one on the list and one on the index, redraw the grid, or play
 * the win sound and show the completion dialog. That dialog then hands the remaining activity
 * steps to the next screen.
 */
package com.cyrilia.ui.cae.consolidationTypeThree

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.cyrilia.R
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.databinding.ActivityConsolidationTypeThreeBinding
import com.cyrilia.ui.base.ActivityStep
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.dialog.ConsolidationTypeThreeInfoAlertDialog
import com.cyrilia.ui.dialog.SuccessFinishDialog
import com.cyrilia.utils.SoundManager
import com.cyrilia.utils.TextToSpeechHelper
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConsolidationTypeThreeActivity : BaseActivity<ActivityConsolidationTypeThreeBinding>() {
    /**
     * Created lazily on first access, with a factory that builds the repository from the app
     * database.
     */
    private val viewModel: ConsolidationTypeThreeViewModel by viewModels {
        ConsolidationTypeThreeViewModelFactory(
            DatabaseRepository(AppDatabase.getDatabase(this))
        )
    }
    private val soundManager = SoundManager(this)
    private lateinit var americanTTS: TextToSpeechHelper
    private lateinit var britishTTS: TextToSpeechHelper
    private var successFinishDialog: SuccessFinishDialog? = null

    /**
     * Steps still to run after this exercise; when null or empty, completion simply finishes.
     */
    private var remainingSteps: ArrayList<ActivityStep>? = null
    /**
     * Reading this before setupViews assigns it throws, so observers and the check logic must only
     * run after the assignment.
     */
    private var courseId by Delegates.notNull<Long>()

    /**
     * Main-looper handler used only for the one-second delayed advance after a correct answer.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getViewBinding() = ActivityConsolidationTypeThreeBinding.inflate(layoutInflater)

    override fun setupViews() {
        remainingSteps = intent.getParcelableArrayListExtra("remainingSteps")
        // -1 is the default when the extra is absent, and it is treated as an invalid course.
        courseId = intent.getLongExtra("courseId", -1)
        if (courseId == -1L) {
            showToastAndFinish("Invalid course ID")
            return
        }


        soundManager.initializeSounds()
        initializeTTS()
        setupObservers()

        binding.btnAmericanPronunciation.setOnClickListener { pronounceText(americanTTS) }
        binding.btnBritishPronunciation.setOnClickListener { pronounceText(britishTTS) }
        binding.ivInfo.setOnClickListener { showInfoDialog() }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnChecked.setOnClickListener { checkAllAnswers() }
    }


    /**
     * Casts every child of letterContainer to LinearLayout, which holds because addInputFields
     * only adds rows there; spacer Views inside rows are skipped by the safe cast.
     */
    private fun resetAllTextColors() {
        val rowContainer = binding.letterContainer

        for (rowIndex in 0 until rowContainer.childCount) {
            val row = rowContainer.getChildAt(rowIndex) as LinearLayout
            for (charIndex in 0 until row.childCount) {
                (row.getChildAt(charIndex) as? EditText)?.setTextColor(
                    resources.getColor(
                        android.R.color.black, null
                    )
                )
            }
        }
    }

    /**
     * Boxes are visited row by row, left to right, and matched by position against the content
     * with spaces and slashes stripped. The split in addInputFields drops exactly those
     * characters, so the indices line up. For "ice cream" the expected text is "icecream", and the
     * fourth box is compared with 'c'.
     */
    private fun checkAllAnswers() {
        resetAllTextColors()

        val expectedText = binding.tvContent.text.toString().replace(" ", "").replace("/", "")
        val rowContainer = binding.letterContainer

        var isAllCorrect = true
        var textIndex = 0

        for (rowIndex in 0 until rowContainer.childCount) {
            val row = rowContainer.getChildAt(rowIndex) as LinearLayout
            for (charIndex in 0 until row.childCount) {
                (row.getChildAt(charIndex) as? EditText)?.let { editText ->
                    val userChar = editText.text.toString()
                    // Past the end of the expected text this yields "", so only an empty box would
                    // match there; an empty box inside the range never matches.
                    val expectedChar = expectedText.getOrNull(textIndex)?.toString().orEmpty()

                    if (userChar.equals(expectedChar, ignoreCase = true)) {
                        editText.setTextColor(resources.getColor(R.color.success, null))
                    } else {
                        editText.setTextColor(resources.getColor(R.color.error, null))
                        isAllCorrect = false
                    }
                    textIndex++
                }
            }
        }

        if (isAllCorrect) soundManager.playCorrectSound()
        else soundManager.playErrorSound()

        if (isAllCorrect) {
            // The button stays off until the advance, so a second tap cannot advance twice.
            binding.btnChecked.isEnabled = false
            // Uses index 0 when the index LiveData has no value yet; the status update runs before
            // the index advances.
            handler.postDelayed({
                viewModel.glossaries.value
                    ?.let { glossaries ->
                        glossaries[viewModel.currentGlossaryIndex.value ?: 0]?.let {
                            viewModel.updateGlossaryStatus(this, courseId, it)
                        }
                    }
                // Changing the index triggers the observer in setupObservers, which draws the next
                // entry or ends the exercise.
                viewModel.moveToNextGlossary()
                binding.btnChecked.isEnabled = true
            }, 1000)
        }
    }


    private fun initializeTTS() {
        americanTTS = TextToSpeechHelper(this, Locale.US, 0.85f)
        britishTTS = TextToSpeechHelper(this, Locale.UK, 1.0f)
    }

    private fun setupObservers() {
        // The load is started before observing. Whenever the list is emitted, the entry at the
        // current index is drawn, and an empty list means nothing is left to practise.
        viewModel.loadGlossariesByStatus(this, courseId, "C3")
        viewModel.glossaries.observe(this) { glossaries ->
            if (glossaries.isNotEmpty()) {
                showGlossary(glossaries, viewModel.currentGlossaryIndex.value ?: 0)
            } else {
                soundManager.playWinSound()
                showCompletionDialog()
            }
        }

        // An index equal to the list size means every entry has been completed.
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

    /**
     * Stops any sound or speech already playing first, so two voices never overlap.
     */
    private fun pronounceText(tts: TextToSpeechHelper) {
        stopSound()
        tts.speak(binding.tvContent.text.toString())
    }

    private fun showInfoDialog() {
        // Shown without cancelling, so the user must close it from inside the dialog.
        ConsolidationTypeThreeInfoAlertDialog().apply {
            setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.DialogTheme
            )
        }.also { it.show(supportFragmentManager, "ConsolidationTypeThreeInfoAlertDialog") }.apply {
            isCancelable = false
        }
    }


    /**
     * Only the first line of the entry's content is used; for "apple\nfruit" the exercise shows
     * "apple".
     */
    private fun showGlossary(glossaries: List<GlossaryEntity>, index: Int) {
        val content = glossaries[index].content.split("\n").firstOrNull() ?: ""

        americanTTS.speak(content)
        binding.tvContent.text = content
        binding.letterContainer.removeAllViews()
        addInputFields(content, binding.letterContainer)
        updateProgressAndItemCount(glossaries.size, index + 1)
    }

    /**
     * Wraps whole words into rows, counting 65 px per character and 65 px per space, against the
     * container width minus 20. Trace for "hello world" with a 1060 px limit: "hello" is 325 px,
     * so the used width becomes 325. "world" counts 325 + 65 = 390. Since 715 ≤ 1060, a spacer is
     * added and the used width grows by 65 and then by 390, reaching 780.
     */
    private fun addInputFields(sentence: String, container: LinearLayout) {
        container.orientation = LinearLayout.VERTICAL
        container.removeAllViews()

        val charWidthPx = 65
        // container.width is zero until layout has run; the screen width stands in for it then.
        val maxRowWidth = (container.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels) - 20
        var currentRow = createNewRow()
        var currentRowWidthUsed = 0

        // Space and slash both separate words and get no box; any other non-letter stays inside a
        // word as a prefilled box.
        sentence.split(" |/".toRegex()).forEachIndexed { index, word ->
            val wordWidth =
                calculateGlossaryWidth(word) + (if (index > 0) charWidthPx else 0) // Add space width if not the first word

            // A word is never split across rows; if it does not fit, the current row is closed and
            // the word starts a fresh row without a leading spacer.
            if (currentRowWidthUsed + wordWidth > maxRowWidth) {
                container.addView(currentRow)
                currentRow = createNewRow()
                currentRowWidthUsed = 0 // Reset for new row
            } else if (currentRowWidthUsed > 0) {
                currentRow.addView(createSpaceView(charWidthPx))
                currentRowWidthUsed += charWidthPx
            }

            word.forEach { character ->
                currentRow.addView(createCharacterEditText(character))
            }

            currentRowWidthUsed += wordWidth
        }

        // The last row is only added here, because the loop adds a row only when a word overflows
        // it.
        container.addView(currentRow)
    }

    private fun createSpaceView(widthPx: Int) = View(this).apply {
        layoutParams = LinearLayout.LayoutParams(widthPx, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * 65 matches the fixed box width set in createCharacterEditText.
     */
    private fun calculateGlossaryWidth(glossary: String) = glossary.length * 65

    /**
     * Rows are a fixed 150 px tall, enough for the 65 px boxes.
     */
    private fun createNewRow() = LinearLayout(this).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            150
        )
        gravity = Gravity.CENTER_HORIZONTAL
    }

    // مدیریت رنگ متن و فوکوس برای تکمیل متن
    private fun createCharacterEditText(character: Char): EditText {
        // Non-letters such as hyphens are prefilled and made unfocusable, so the user types only
        // letters. They are still EditTexts and are therefore still counted by checkAllAnswers.
        return EditText(this).apply {
            layoutParams = LinearLayout.LayoutParams(65, 65)
            maxEms = 1
            filters = arrayOf(InputFilter.LengthFilter(1))
            textSize = 18f
            setPadding(0, 0, 0, 0)
            setGravity(Gravity.CENTER)

            if (!character.isLetter()) {
                isFocusable = false
                isFocusableInTouchMode = false
                isClickable = false
                isCursorVisible = false
                setText(character.toString())
            }

            // Any edit clears the colors left by the previous check. Once a box holds its one
            // allowed character, focus moves forward.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                    resetAllTextColors()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.takeIf { it.length == 1 }?.let { moveToNextEditableView(this@apply) }
                }
            })

            // Backspace on an already empty box moves focus back; returning true consumes the key
            // so nothing else handles it.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && text.isEmpty()) {
                    moveToPreviousEditableView(this@apply)
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun moveToNextEditableView(currentEditText: EditText) {
        findNextEditableView(currentEditText)?.requestFocus()
    }

    private fun moveToPreviousEditableView(currentEditText: EditText) {
        findPreviousEditableView(currentEditText)?.requestFocus()
    }

    /**
     * Searches the rest of the current row, then each later row from its start. Spacers and
     * prefilled non-letter boxes are skipped, and null is returned after the last editable box.
     */
    private fun findNextEditableView(currentEditText: EditText): EditText? {
        val currentRow = currentEditText.parent as? LinearLayout ?: return null
        val currentIndex = currentRow.indexOfChild(currentEditText)
        val parentContainer = currentRow.parent as? LinearLayout ?: return null

        for (i in currentIndex + 1 until currentRow.childCount) {
            val nextView = currentRow.getChildAt(i) as? EditText
            if (nextView != null && nextView.isFocusable) return nextView
        }
        for (i in parentContainer.indexOfChild(currentRow) + 1 until parentContainer.childCount) {
            val nextRow = parentContainer.getChildAt(i) as? LinearLayout ?: continue
            for (j in 0 until nextRow.childCount) {
                val nextView = nextRow.getChildAt(j) as? EditText
                if (nextView != null && nextView.isFocusable) return nextView
            }
        }
        return null
    }

    /**
     * Mirror of findNextEditableView, scanning leftward and then each earlier row from its end.
     */
    private fun findPreviousEditableView(currentEditText: EditText): EditText? {
        val currentRow = currentEditText.parent as? LinearLayout ?: return null
        val currentIndex = currentRow.indexOfChild(currentEditText)
        val parentContainer = currentRow.parent as? LinearLayout ?: return null

        for (i in currentIndex - 1 downTo 0) {
            val previousView = currentRow.getChildAt(i) as? EditText
            if (previousView != null && previousView.isFocusable) return previousView
        }
        for (i in parentContainer.indexOfChild(currentRow) - 1 downTo 0) {
            val previousRow = parentContainer.getChildAt(i) as? LinearLayout ?: continue
            for (j in previousRow.childCount - 1 downTo 0) {
                val previousView = previousRow.getChildAt(j) as? EditText
                if (previousView != null && previousView.isFocusable) return previousView
            }
        }
        return null
    }

    /**
     * The bar's maximum is the item count and its progress is the 1-based position; item 2 of 5
     * reads "2/5".
     */
    private fun updateProgressAndItemCount(totalItems: Int, currentItem: Int) {
        binding.progressBar.max = totalItems
        binding.progressBar.progress = currentItem
        binding.tvNumberOfItem.text = "$currentItem/$totalItems"
    }

    private fun stopSound() {
        soundManager.stopSound()
        britishTTS.stop()
        americanTTS.stop()
    }

    /**
     * Progress as a percentage of the items before the current one; index 1 of 4 gives 25.
     */
    private fun updateProgress(currentIndex: Int, totalItems: Int) {
        binding.progressBar.progress = (currentIndex * 100) / totalItems
        binding.tvNumberOfItem.text = "${currentIndex + 1}/$totalItems"
    }

    override fun onDestroy() {
        super.onDestroy()
        // If setupViews finished early on an invalid course ID, these lateinit fields are unset.
        if (::americanTTS.isInitialized) listOf(americanTTS, britishTTS).forEach { it.shutdown() }
        // Released on every destroy, including the early finish on an invalid course ID.
        soundManager.releaseSounds()
    }


    /**
     * Runs in lifecycleScope, so the three-second wait is cancelled if the activity is destroyed.
     * dismissAllowingStateLoss avoids an exception when state has already been saved.
     */
    private fun showCompletionDialog() {
        lifecycleScope.launch {
            successFinishDialog = SuccessFinishDialog().apply {
                setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.DialogTheme
                )
            }.also { it.show(supportFragmentManager, "CompletionDialog") }.apply {
                isCancelable = false
            }

            delay(3000)
            successFinishDialog?.dismissAllowingStateLoss()

            remainingSteps?.let {
                if (it.isNotEmpty()) startNextActivity(it.iterator()) else finish()
            } ?: finish()
        }
    }

    /**
     * Starts the first remaining step and passes the rest on; steps [A, B, C] start A with [B, C].
     * If the class name cannot be loaded, the trace is printed and this activity stays open.
     */
    private fun startNextActivity(steps: Iterator<ActivityStep>) {
        if (steps.hasNext()) {
            val nextStep = steps.next()
            try {
                val nextActivityClass = Class.forName(nextStep.activityClassName)
                Intent(
                    this,
                    nextActivityClass
                ).apply {
                    putExtra("courseId", courseId)
                    // Converting the iterator to a list consumes every remaining step after the
                    // one just taken.
                    putParcelableArrayListExtra("remainingSteps", ArrayList(steps.asSequence().toList())
                    )
                }.also {
                    startActivity(it)
                    finish()
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        } else {
            finish()
        }
    }
}
