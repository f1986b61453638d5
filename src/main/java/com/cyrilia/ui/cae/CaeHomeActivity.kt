/*
 * Shows one course's review dashboard: it counts the course's words by status, works out how many
 * words each of the three consolidation steps and three exam steps may take today, and opens those
 * step screens. Data flows from the view model's glossaries LiveData into countGlossaries. The
 * resulting GlossaryCounts drives the counters, the enabled state of buttons and rows, the pulse
 * on the first due step and the countdown labels. The course id from the launching intent must be
 * read before the list is loaded, and every screen started from here gets it back as an extra. The
 * start button chains all due steps: it opens the first one and hands the rest on as
 * remainingSteps.
 */
package com.cyrilia.ui.cae

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.cyrilia.LIMIT_OF_GLOSSARY
import com.cyrilia.ONE_DAY_IN_SECOND
import com.cyrilia.R
import com.cyrilia.T1
import com.cyrilia.T2
import com.cyrilia.T3
import com.cyrilia.T4
import com.cyrilia.T5
import com.cyrilia.T6
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.databinding.ActivityCaeHomeBinding
import com.cyrilia.ui.base.ActivityStep
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.cae.consolidationTypeOne.ConsolidationTypeOneActivity
import com.cyrilia.ui.cae.consolidationTypeThree.ConsolidationTypeThreeActivity
import com.cyrilia.ui.cae.consolidationTypeTwo.ConsolidationTypeTwoActivity
import com.cyrilia.ui.cae.examTypeOne.ExamTypeOneActivity
import com.cyrilia.ui.cae.examTypeThree.ExamTypeThreeActivity
import com.cyrilia.ui.cae.examTypeTwo.ExamTypeTwoActivity
import com.cyrilia.ui.dialog.CaeInfoAlertDialog
import com.cyrilia.ui.dialog.CompletedCaeDialog
import com.cyrilia.utils.DateUtil
import com.cyrilia.utils.SharedPrefsHelper
import com.cyrilia.utils.SoundManager
import java.util.Calendar
import java.util.TimeZone
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class CaeHomeActivity : BaseActivity<ActivityCaeHomeBinding>() {

    /**
     * Backed by Delegates.notNull, so any read before validateCourseId assigns it throws
     * IllegalStateException. This is why validateCourseId runs before setupObservers.
     */
    private var courseId by Delegates.notNull<Long>()
    /**
     * Built lazily on first access by viewModels, so the database-backed repository is only
     * created once the activity is running.
     */
    private val viewModel: CaeHomeViewModel by viewModels {
        CaeHomeViewModelFactory(DatabaseRepository(AppDatabase.getDatabase(this)))
    }
    /**
     * Holds the most recently shown completion dialog. Each call to showCompletionDialog replaces
     * it.
     */
    private var completedCaeDialog: CompletedCaeDialog? = null
    private val soundManager = SoundManager(this)

    override fun getViewBinding(): ActivityCaeHomeBinding {
        return ActivityCaeHomeBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: courseId has to be assigned before setupObservers passes it to
     * loadGlossaries. The titles are disabled first, so they stay grey until the first list
     * arrives.
     */
    override fun setupViews() {

        initializeSoundManager()

        validateCourseId()

        initializeTextViewStates()

        setupClickListeners()

        setupObservers()

    }

    private fun initializeSoundManager() {
        soundManager.initializeSounds()
    }

    private fun validateCourseId() {
        // A missing extra becomes -1. Setup still continues after the toast, so the load and any
        // launched screen receive -1 as the course id.
        courseId = intent.getLongExtra("courseId", -1L)
        if (courseId == -1L) {
            showToast( "Invalid course ID")
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun initializeTextViewStates() {
        val textViews = listOf(
            binding.tvTitle1,
            binding.tvTitle2,
            binding.tvTitle3,
            binding.tvTitle4,
            binding.tvTitle5,
            binding.tvTitle6
        )
        // Only the six titles are disabled here. Their question and count views are left alone
        // until updateTitleStates runs on the first emission.
        textViews.forEach { it.isEnabled = false }
    }

    private fun setupClickListeners() {
        binding.ivInfo.setOnClickListener {
            showInfoDialog()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnStart.setOnClickListener {
            startConsolidationOrExamActivities()
        }

        binding.btnStartC1.setOnClickListener {
            startSpecificActivity(ConsolidationTypeOneActivity::class.java)
        }

        binding.btnStartC2.setOnClickListener {
            startSpecificActivity(ConsolidationTypeTwoActivity::class.java)
        }

        binding.btnStartC3.setOnClickListener {
            startSpecificActivity(ConsolidationTypeThreeActivity::class.java)
        }

        binding.btnStartE1.setOnClickListener {
            startSpecificActivity(ExamTypeOneActivity::class.java)
        }

        binding.btnStartE2.setOnClickListener {
            startSpecificActivity(ExamTypeTwoActivity::class.java)
        }

        binding.btnStartE3.setOnClickListener {
            startSpecificActivity(ExamTypeThreeActivity::class.java)
        }

    }

    /**
     * Opens a single step with just the course id. Unlike the start button, it passes no
     * remainingSteps, so no chain follows.
     */
    private fun startSpecificActivity(activityClass: Class<*>) {
        val intent = Intent(this, activityClass)
        intent.putExtra("courseId", courseId)
        startActivity(intent)
    }

    /**
     * Runs from setupViews and again from every onResume. Each run reloads the list, so counts
     * reflect progress made in a step screen once the user comes back.
     */
    private fun setupObservers() {
        // The earlier observer goes before the load, or a list that comes at once would reach both.
        viewModel.glossaries.removeObservers(this)
        viewModel.loadGlossaries(courseId)
        viewModel.glossaries.observe(this) { glossaries ->
            updateTextViews(glossaries)
            // Recomputes the same counts that updateTextViews already built, because each helper
            // calls countGlossaries on its own.
            updateTitleStates(glossaries)
        }
    }

    private fun updateTextViews(glossaries: List<GlossaryEntity>) {
        val counts = countGlossaries(glossaries)

        binding.tvAnsweredValue.text = counts.answered.toString()
        binding.tvTotalQuestion.text = counts.total.toString()

        updateTextView(binding.tvNumberOfQuestion1, counts.c1)
        updateTextView(binding.tvNumberOfQuestion2, counts.c2)
        updateTextView(binding.tvNumberOfQuestion3, counts.c3)
        updateTextView(binding.tvNumberOfQuestion4, counts.e1)
        updateTextView(binding.tvNumberOfQuestion5, counts.e2)
        updateTextView(binding.tvNumberOfQuestion6, counts.e3)

        updateTextView(binding.tvNumberOfQuestionAllowed1, counts.c1Allowed)
        updateTextView(binding.tvNumberOfQuestionAllowed2, counts.c2Allowed)
        updateTextView(binding.tvNumberOfQuestionAllowed3, counts.c3Allowed)
        updateTextView(binding.tvNumberOfQuestionAllowed4, counts.e1Allowed)
        updateTextView(binding.tvNumberOfQuestionAllowed5, counts.e2Allowed)
        updateTextView(binding.tvNumberOfQuestionAllowed6, counts.e3Allowed)

        // Per-step buttons are enabled by how many words hold the status at all, not by the
        // allowed count. So a step can be opened even when its allowed value is 0.
        updateButtonStatus(binding.btnStartC1, counts.c1)
        updateButtonStatus(binding.btnStartC2, counts.c2)
        updateButtonStatus(binding.btnStartC3, counts.c3)
        updateButtonStatus(binding.btnStartE1, counts.e1)
        updateButtonStatus(binding.btnStartE2, counts.e2)
        updateButtonStatus(binding.btnStartE3, counts.e3)

        // Must come after the updateTextView calls above, because updateTimeRemaining reads its
        // numbers back from the text just written into those views.
        updateTimeRemaining(binding.tvRemind1 , binding.tvNumberOfQuestion1 , binding.tvNumberOfQuestionAllowed1)
        updateTimeRemaining(binding.tvRemind2 , binding.tvNumberOfQuestion2 , binding.tvNumberOfQuestionAllowed2)
        updateTimeRemaining(binding.tvRemind3 , binding.tvNumberOfQuestion3 , binding.tvNumberOfQuestionAllowed3)
        updateTimeRemaining(binding.tvRemind4 , binding.tvNumberOfQuestion4 , binding.tvNumberOfQuestionAllowed4)
        updateTimeRemaining(binding.tvRemind5 , binding.tvNumberOfQuestion5 , binding.tvNumberOfQuestionAllowed5)
        updateTimeRemaining(binding.tvRemind6 , binding.tvNumberOfQuestion6 , binding.tvNumberOfQuestionAllowed6)
    }

    /**
     * Picks one of three label states. With 0 words and 0 allowed, the label is shown empty. With
     * words present but 0 allowed (for example 3 and 0), it shows a countdown to midnight. In
     * every other case, such as 3 and 2, the label is hidden.
     */
    private fun updateTimeRemaining(tvRemind: TextView, tvNumberOfQuestion: TextView, tvNumberOfQuestionAllowed: TextView) {
        // بررسی و مدیریت null
        val numberOfQuestion = tvNumberOfQuestion.text.toString().toIntOrNull() ?: 0
        val numberOfQuestionAllowed = tvNumberOfQuestionAllowed.text.toString().toIntOrNull() ?: 0

        when {
            numberOfQuestion == 0 && numberOfQuestionAllowed == 0 -> {
                tvRemind.text = ""
                tvRemind.visibility = View.VISIBLE
            }
            numberOfQuestion != 0 && numberOfQuestionAllowed == 0 -> {
                tvRemind.visibility = View.VISIBLE
                startCountdownToMidnight(tvRemind)
            }
            else -> {
                tvRemind.visibility = View.INVISIBLE
            }
        }
    }

    private fun startCountdownToMidnight(tvRemind: TextView) {
        val currentTimeMillis = System.currentTimeMillis()
        // The target is 23:59:59.000 of the current day in the Asia/Tehran zone, not in the
        // device's zone.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 0)
        val endTimeMillis = calendar.timeInMillis

        // Computed once. Later ticks subtract 1000 from it instead of reading the clock again. For
        // example, at 23:00:00.000 in that zone it starts at 3,599,000 ms.
        var remainingTimeMillis = endTimeMillis - currentTimeMillis

        // The handler posts to the main looper, so the TextView is updated on the UI thread. The
        // loop re-posts itself every second until the remaining time reaches 0 or below.
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                if (remainingTimeMillis > 0) {
                    val formattedTime = formatRemainingTime(remainingTimeMillis)
                    tvRemind.text = formattedTime
                    remainingTimeMillis -= 1000
                    handler.postDelayed(this, 1000)
                } else {
                    // Once the remaining time is 0 or less, a fixed message replaces the time and
                    // no further tick is posted.
                    tvRemind.text = "زمان به پایان رسید"
                }
            }
        })
    }

    // تابع فرمت‌دهی زمان باقی‌مانده
    private fun formatRemainingTime(remainingMillis: Long): String {
        // Integer division drops the leftover milliseconds. For example, 3,725,400 ms gives 3725
        // s, which is 1 h, 2 min and 5 s, formatted as 01:02:05.
        val totalSeconds = remainingMillis / 1000
        val hours = (totalSeconds / 3600).toInt()
        val minutes = ((totalSeconds % 3600) / 60).toInt()
        val seconds = (totalSeconds % 60).toInt()

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun updateTextView(textView: TextView, count: Int) {
        textView.text = count.toString()
    }

    private fun updateButtonStatus(button: AppCompatButton, status: Int) {
        // A button is enabled for any nonzero value and disabled only for exactly 0.
        button.isEnabled = status != 0
    }

    private fun updateTitleStates(glossaries: List<GlossaryEntity>) {
        val counts = countGlossaries(glossaries)
        val pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse_with_shadow)
        // Ensures that only the first step, in C1 to E3 order, with an allowed count above 0 gets
        // the pulse.
        var animationAssigned = false

        val tvStepIds = arrayOf(
            R.id.tvStep1, R.id.tvStep2, R.id.tvStep3,
            R.id.tvStep4, R.id.tvStep5, R.id.tvStep6
        )
        // These names are kept in the same order as tvStepIds. The when below maps each name to
        // its field, and any unknown name counts as 0.
        val countFields =
            arrayOf("c1Allowed", "c2Allowed", "c3Allowed", "e1Allowed", "e2Allowed", "e3Allowed")

        for (i in tvStepIds.indices) {
            val textView = findViewById<TextView>(tvStepIds[i])
            val countField = countFields[i]
            val count = when (countField) {
                "c1Allowed" -> counts.c1Allowed
                "c2Allowed" -> counts.c2Allowed
                "c3Allowed" -> counts.c3Allowed
                "e1Allowed" -> counts.e1Allowed
                "e2Allowed" -> counts.e2Allowed
                "e3Allowed" -> counts.e3Allowed
                else -> 0
            }

            // Every step label loses its old animation first, so the pulse moves when the first
            // due step changes between emissions.
            textView.clearAnimation()
            if (count > 0 && !animationAssigned) {
                textView.startAnimation(pulseAnimation)
                animationAssigned = true
            }
            textView.isEnabled = count > 0
        }

        // The start button needs at least one step with words due and read quota left. Otherwise
        // its click would have nothing to launch.
        val isAnyButtonEnabled = listOf(
            counts.c1Allowed, counts.c2Allowed, counts.c3Allowed,
            counts.e1Allowed, counts.e2Allowed, counts.e3Allowed
        ).any { it > 0 }
        binding.btnStart.isEnabled = isAnyButtonEnabled

        // Each row's title, question label and both counters follow that step's allowed count, not
        // its raw word count.
        binding.tvTitle1.isEnabled = counts.c1Allowed > 0
        binding.tvQuestion1.isEnabled = counts.c1Allowed > 0
        binding.tvNumberOfQuestion1.isEnabled = counts.c1Allowed > 0
        binding.tvQuestionAllowed1.isEnabled = counts.c1Allowed > 0
        binding.tvNumberOfQuestionAllowed1.isEnabled = counts.c1Allowed > 0

        binding.tvTitle2.isEnabled = counts.c2Allowed > 0
        binding.tvQuestion2.isEnabled = counts.c2Allowed > 0
        binding.tvNumberOfQuestion2.isEnabled = counts.c2Allowed > 0
        binding.tvQuestionAllowed2.isEnabled = counts.c2Allowed > 0
        binding.tvNumberOfQuestionAllowed2.isEnabled = counts.c2Allowed > 0

        binding.tvTitle3.isEnabled = counts.c3Allowed > 0
        binding.tvQuestion3.isEnabled = counts.c3Allowed > 0
        binding.tvNumberOfQuestion3.isEnabled = counts.c3Allowed > 0
        binding.tvQuestionAllowed3.isEnabled = counts.c3Allowed > 0
        binding.tvNumberOfQuestionAllowed3.isEnabled = counts.c3Allowed > 0

        binding.tvTitle4.isEnabled = counts.e1Allowed > 0
        binding.tvQuestion4.isEnabled = counts.e1Allowed > 0
        binding.tvNumberOfQuestion4.isEnabled = counts.e1Allowed > 0
        binding.tvQuestionAllowed4.isEnabled = counts.e1Allowed > 0
        binding.tvNumberOfQuestionAllowed4.isEnabled = counts.e1Allowed > 0

        binding.tvTitle5.isEnabled = counts.e2Allowed > 0
        binding.tvQuestion5.isEnabled = counts.e2Allowed > 0
        binding.tvNumberOfQuestion5.isEnabled = counts.e2Allowed > 0
        binding.tvQuestionAllowed5.isEnabled = counts.e2Allowed > 0
        binding.tvNumberOfQuestionAllowed5.isEnabled = counts.e2Allowed > 0

        binding.tvTitle6.isEnabled = counts.e3Allowed > 0
        binding.tvQuestion6.isEnabled = counts.e3Allowed > 0
        binding.tvNumberOfQuestion6.isEnabled = counts.e3Allowed > 0
        binding.tvQuestionAllowed6.isEnabled = counts.e3Allowed > 0
        binding.tvNumberOfQuestionAllowed6.isEnabled = counts.e3Allowed > 0
    }

    private fun countGlossaries(glossaries: List<GlossaryEntity>): GlossaryCounts {
        // Words with status F are counted as answered. The total counts every word, whatever its
        // status.
        val answered =
            glossaries.count { it.glossaryStatus == "F" }
        val total = glossaries.size

        val c1 = glossaries.count { it.glossaryStatus == "C1" }
        // Each allowed value counts only the words due again (T1..T6 days after their status date),
        // up to what today's read limit leaves.
        val c1Allowed =
            calculateAllowedCount(glossaries, "C1", T1 * ONE_DAY_IN_SECOND)

        val c2 = glossaries.count { it.glossaryStatus == "C2" }
        val c2Allowed =
            calculateAllowedCount(glossaries, "C2", T2 * ONE_DAY_IN_SECOND)

        val c3 = glossaries.count { it.glossaryStatus == "C3" }
        val c3Allowed =
            calculateAllowedCount(glossaries, "C3", T3 * ONE_DAY_IN_SECOND)

        val e1 = glossaries.count { it.glossaryStatus == "E1" }
        val e1Allowed =
            calculateAllowedCount(glossaries, "E1", T4 * ONE_DAY_IN_SECOND)

        val e2 = glossaries.count { it.glossaryStatus == "E2" }
        val e2Allowed =
            calculateAllowedCount(glossaries, "E2", T5 * ONE_DAY_IN_SECOND)

        val e3 = glossaries.count { it.glossaryStatus == "E3" }
        val e3Allowed =
            calculateAllowedCount(glossaries, "E3", T6 * ONE_DAY_IN_SECOND)

        return GlossaryCounts(
            answered,
            total,
            c1,
            c1Allowed,
            c2,
            c2Allowed,
            c3,
            c3Allowed,
            e1,
            e1Allowed,
            e2,
            e2Allowed,
            e3,
            e3Allowed
        )
    }

    /**
     * Counts the words with this status whose status date plus timeLimit falls on or before
     * DateUtil.getStartOfDay(). The result is then capped by what remains of today's read quota
     * for this course and status.
     */
    private fun calculateAllowedCount(
        glossaries: List<GlossaryEntity>,
        status: String,
        timeLimit: Long,
    ): Int {
        val filteredGlossaries = glossaries.count { glossary ->
            glossary.glossaryStatus == status && glossary.glossaryStatusDate + timeLimit <= DateUtil.getStartOfDay()
        }
        val dynamicLimit = LIMIT_OF_GLOSSARY - SharedPrefsHelper.getReadCountToday(this, courseId, status)
        // The remaining quota is floored at 0. For example, with 12 due words and a quota leaving
        // 5, the result is 5. If today's reads already exceed LIMIT_OF_GLOSSARY, the quota goes
        // negative, becomes 0, and so does the result.
        return filteredGlossaries.coerceAtMost(dynamicLimit.coerceAtLeast(0))
    }

    private fun showInfoDialog() {
        val dialog = CaeInfoAlertDialog()
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
        dialog.show(supportFragmentManager, "CaeInfoAlertDialog")
        // Setting this flag means the back button and taps outside the dialog do not dismiss it.
        dialog.isCancelable = false
    }

    private fun startConsolidationOrExamActivities() {
        // If the list has not arrived yet, the click does nothing.
        val glossaries = viewModel.glossaries.value ?: return
        val counts = countGlossaries(glossaries)

        val activities = getFilteredActivities(counts)

        if (activities.isNotEmpty()) {
            // Only the first due step is started. Suppose only C2 (4) and E1 (2) have allowed
            // counts. Then ConsolidationTypeTwoActivity opens with remainingSteps holding one
            // entry, for E1 and ExamTypeOneActivity.
            startNextActivity(activities.iterator())
        } else {
            // When no step has any allowed count, the completion dialog is shown instead of a
            // screen.
            showCompletionDialog("شما همه ی تثبیت ها و آزمون ها را با موفقیت تمام کردید.")
        }

    }

    private fun getFilteredActivities(counts: GlossaryCounts): List<Pair<String, Class<*>>> {
        // The list order fixes the chain order: C1, C2, C3, then E1, E2, E3. Steps with 0 allowed
        // are dropped before the status and class pairs are kept.
        return listOf(
            Triple("C1", ConsolidationTypeOneActivity::class.java, counts.c1Allowed),
            Triple("C2", ConsolidationTypeTwoActivity::class.java, counts.c2Allowed),
            Triple("C3", ConsolidationTypeThreeActivity::class.java, counts.c3Allowed),
            Triple("E1", ExamTypeOneActivity::class.java, counts.e1Allowed),
            Triple("E2", ExamTypeTwoActivity::class.java, counts.e2Allowed),
            Triple("E3", ExamTypeThreeActivity::class.java, counts.e3Allowed)
        ).filter { it.third > 0 }.map { Pair(it.first, it.second) }
    }

    private fun startNextActivity(iterator: Iterator<Pair<String, Class<*>>>) {
        if (iterator.hasNext()) {
            val (status, activityClass) = iterator.next()
            // The iterator has already moved past the started step, so createRemainingSteps sees
            // only the later ones.
            val remainingActivities = createRemainingSteps(iterator)
            startActivity(createIntent(activityClass, remainingActivities))
        } else {
            showCompletionDialog("شما همه ی تثبیت ها و آزمون ها مربوط به امروز را با موفقیت تمام کردید.")
        }
    }

    private fun createIntent(
        activityClass: Class<*>,
        remainingSteps: ArrayList<ActivityStep>,
    ): Intent {
        return Intent(this, activityClass).apply {
            putExtra("courseId", courseId)
            // The remaining steps travel as a Parcelable list, so the started screen can continue
            // the chain without coming back here.
            putParcelableArrayListExtra("remainingSteps", remainingSteps)
        }
    }

    private fun createRemainingSteps(iterator: Iterator<Pair<String, Class<*>>>): ArrayList<ActivityStep> {
        val remainingSteps = ArrayList<ActivityStep>()
        // This empties the iterator. Each class is stored by its name string, because a Class
        // object is not put into the Parcelable step.
        iterator.forEachRemaining { (status, activityClass) ->
            remainingSteps.add(ActivityStep(status, activityClass.name))
        }
        return remainingSteps
    }

    private fun navigateToActivity(status: String, activityClass: Class<*>) {
        val glossaries = viewModel.glossaries.value ?: return
        val glossaryExists = glossaries.any { it.glossaryStatus == status }

        if (glossaryExists) {
            val intent = Intent(this, activityClass).apply {
                putExtra("courseId", courseId)
            }
            startActivity(intent)
        } else {
            showCompletionDialog("شما قبلا با موفقیت این مرحله را به پایان رساندید.")
        }
    }

    private fun showCompletionDialog(message: String) {
        // The win sound plays before the dialog is built.
        soundManager.playWinSound()
        // lifecycleScope is tied to this activity, so the launch is cancelled if the activity is
        // destroyed before the block runs.
        lifecycleScope.launch {
            completedCaeDialog = CompletedCaeDialog().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
                setDescriptionText(message)
                show(supportFragmentManager, "CompletionDialog")
                // The dialog cannot be dismissed with the back button or by tapping outside it.
                isCancelable = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupObservers()
    }

    /**
     * Holds, for each status, how many words have it (c1 to e3) and how many of them may be taken
     * today (the Allowed fields), along with the answered and total counts.
     */
    private data class GlossaryCounts(
        val answered: Int,
        val total: Int,
        val c1: Int,
        val c1Allowed: Int,
        val c2: Int,
        val c2Allowed: Int,
        val c3: Int,
        val c3Allowed: Int,
        val e1: Int,
        val e1Allowed: Int,
        val e2: Int,
        val e2Allowed: Int,
        val e3: Int,
        val e3Allowed: Int
    )
}
