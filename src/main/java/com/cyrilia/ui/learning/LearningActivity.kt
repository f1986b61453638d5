/*
 * Runs the study screen for one lesson: it reads course and lesson ids from the launching intent,
 * asks the view model to load that lesson's glossary items, and shows whatever item, lesson name,
 * progress and counter the view model's LiveData publish. Buttons either call the view model
 * (next, previous, finish, favorite) or act on its current item (speech, share), so the displayed
 * fields change only through the observers. Two speech helpers are created in setupViews and shut
 * down in onDestroy. Every navigation and speech button stops both helpers first, so two
 * utterances never overlap.
 */
package com.cyrilia.ui.learning

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import com.cyrilia.R
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.databinding.ActivityLearningBinding
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.dialog.SuccessFinishLearningDialog
import com.cyrilia.utils.CommonUtils
import com.cyrilia.utils.SoundManager
import com.cyrilia.utils.TextToSpeechHelper
import java.util.Locale

class LearningActivity : BaseActivity<ActivityLearningBinding>() {

    /**
     * viewModels builds the view model lazily on first access, so the factory sees an activity
     * already usable as a database context.
     */
    private val viewModel: LearningViewModel by viewModels {
        LearningViewModelFactory(DatabaseRepository(AppDatabase.getDatabase(this)))
    }

    private lateinit var americanTTS: TextToSpeechHelper
    private lateinit var britishTTS: TextToSpeechHelper
    private var successFinishDialog : SuccessFinishLearningDialog? = null
    /**
     * Built at field initialization, but sounds are loaded only in setupViews, which must run
     * before playWinSound.
     */
    private val soundManager = SoundManager(this)


    override fun getViewBinding(): ActivityLearningBinding {
        return ActivityLearningBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Initialize TTS
        americanTTS = TextToSpeechHelper(this, Locale.US, 0.85f)
        // The two helpers differ only in locale and in the float passed as the third argument,
        // 0.85 versus 1.0.
        britishTTS = TextToSpeechHelper(this, Locale.UK, 1.0f)

        // Observers are attached before any load is requested, and LiveData hands them the latest
        // value once the activity is started.
        setupObservers()

        // initialize sounds
        soundManager.initializeSounds()

        // load glossary item
        val courseId = intent.getLongExtra("courseId", -1L)
        val lessonId = intent.getLongExtra("lessonId", -1L)
        // -1 is the default for a missing extra, so if either id is absent nothing is loaded and
        // the views keep their layout text.
        if (courseId != -1L && lessonId != -1L) {
            viewModel.getGlossaryItems(courseId, lessonId)
        }

        // Navigation buttons
        binding.btnNext.setOnClickListener {
            stopAllTTS()
            viewModel.showNextGlossary()
        }

        binding.btnPrevious.setOnClickListener {
            stopAllTTS()
            viewModel.showPreviousGlossary()
        }

        binding.btnFinish.setOnClickListener {
            stopAllTTS()
            viewModel.finishLearning()
            // The result is set before the dialog appears, so the caller receives RESULT_OK when
            // the delayed finish() runs.
            setResult(RESULT_OK)
            showFinishLearningDialog()
        }

        binding.btnBack.setOnClickListener {
            stopAllTTS()
            finish()
        }

        // Pronunciation buttons
        binding.btnAmericanPronunciation.setOnClickListener {
            stopAllTTS()
            // Only the first line of the content is spoken; for example, for "apple\n/ˈæp.əl/" the
            // helper speaks "apple".
            viewModel.currentGlossary.value?.let { glossary ->
                val wordToSpeak = glossary.content.split("\n").firstOrNull() ?: ""
                americanTTS.speak(wordToSpeak)
            }
        }

        binding.btnBritishPronunciation.setOnClickListener {
            stopAllTTS()
            viewModel.currentGlossary.value?.let { glossary ->
                val wordToSpeak = glossary.content.split("\n").firstOrNull() ?: ""
                britishTTS.speak(wordToSpeak)
            }
        }

        binding.btnAmericanExamplePronunciation.setOnClickListener {
            stopAllTTS()
            viewModel.currentGlossary.value?.let { glossary ->
                americanTTS.speak(glossary.example)
            }
        }

        binding.btnBritishExamplePronunciation.setOnClickListener {
            stopAllTTS()
            viewModel.currentGlossary.value?.let { glossary ->
                britishTTS.speak(glossary.example)
            }
        }

        // Favorite button
        binding.ivFavorite.setOnClickListener {
            // Speech is not stopped here, and the icon is not changed directly; it is redrawn only
            // by the currentGlossary observer.
            viewModel.toggleGlossaryFavoriteStatus()
        }

        // Share button
        binding.ivShare.setOnClickListener {
            viewModel.currentGlossary.value?.let { glossary ->
                shareGlossary(glossary)
            }
        }
    }

    private fun shareGlossary(glossaryItem: GlossaryEntity) {
        val shareText = buildShareMessage(glossaryItem)
        // A plain-text ACTION_SEND is wrapped in a chooser, so the user picks the target app each
        // time.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    private fun buildShareMessage(glossaryItem: GlossaryEntity): String {
        // The message has a fixed heading, the first line of the content, its meaning, and then a
        // fixed closing paragraph.
        val formattedContent = glossaryItem.content.split("\n").firstOrNull()
        return "اپلیکشین واژه‌نگار\n\n" +
                "${formattedContent ?: ""}\n" +
                glossaryItem.contentMeaning +
                "\n\n" +
                "این فقط یک محتوا از اپلیکیشن ما است. با خرید و نصب اپلیکشن به همه آموزش ها دسترسی داشته باشید.\n" +
                "www.vocabapp.example"
    }

    private fun stopAllTTS() {
        // Both helpers are stopped whichever one is speaking; both are lateinit, so this must not
        // run before setupViews.
        americanTTS.stop()
        britishTTS.stop()
    }

    private fun setupObservers() {

        viewModel.lesson.observe(this) { lesson ->
            //  show the lesson name
            binding.tvLesson.text = lesson.lessonName
        }

        viewModel.currentGlossary.observe(this) { glossary ->
            glossary?.let {
                // A null item is skipped and the previous item stays on screen; the favorite flag
                // is a string, and only "1" counts as favorite.
                binding.tvContent.text = CommonUtils.formatSubsequentText(it.content)
                binding.tvContentMeaning.text = it.contentMeaning
                binding.tvExample.text = it.example
                binding.tvExampleMeaning.text = it.exampleMeaning

                // Update favorite icon
                updateFavoriteIcon(it.glossaryFavorite == "1")
            }
        }

        // Previous becomes INVISIBLE and keeps its space, while Next and Finish become GONE, so
        // one can take the other's place.
        viewModel.navigationState.observe(this) { state ->
            binding.btnPrevious.visibility = if (state.showPrevious) View.VISIBLE else View.INVISIBLE
            binding.btnNext.visibility = if (state.showNext) View.VISIBLE else View.GONE
            binding.btnFinish.visibility = if (state.showFinish) View.VISIBLE else View.GONE
        }

        // A null progress shows 0, and a null count shows "0 / 0".
        viewModel.progress.observe(this) { progress ->
            binding.progressBar.progress = progress ?: 0
        }

        viewModel.itemCount.observe(this) { count ->
            binding.tvNumberOfItem.text = count ?: "0 / 0"
        }


    }

    private fun updateFavoriteIcon(isFavorite: Boolean) {
        binding.ivFavorite.setImageResource(
            if (isFavorite) R.drawable.ic_favorite_fill
            else R.drawable.ic_favorite
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both helpers are released here, which relies on setupViews having initialized them.
        americanTTS.shutdown()
        britishTTS.shutdown()
    }

    private fun showFinishLearningDialog() {
        soundManager.playWinSound()
        val successFinishLearningDialog = SuccessFinishLearningDialog()
        successFinishLearningDialog.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogTheme
        )
        successFinishLearningDialog.show(supportFragmentManager, "SuccessFinishLearningDialog")
        // show() commits its fragment transaction later, so this flag is in place before the
        // dialog is built and blocks back presses and outside taps.
        successFinishLearningDialog.isCancelable = false
        successFinishDialog = successFinishLearningDialog
        // After 1500 ms the dialog is dismissed and the activity is finished;
        // dismissAllowingStateLoss avoids an exception if the activity state has already been
        // saved.
        Handler(Looper.getMainLooper()).postDelayed({
            successFinishDialog?.dismissAllowingStateLoss()
            finish()
        }, 1500)

    }

}
