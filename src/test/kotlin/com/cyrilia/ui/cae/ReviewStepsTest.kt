/*
 * Runs each review step screen, three consolidations and three exams, and checks how answers move
 * a word's status along C1, C2, C3, E1, E2, E3 and F. setUp seeds five words of course 1 so each
 * question has enough other meanings to fill its options. Each screen is opened with a course id
 * and a list of remaining steps; when it has no words left it shows CompletionDialog and starts
 * the next step in that list. Tests click the option buttons or letter views, press check where
 * the step has one, give the looper time for the answer's pause, then wait for the stored status.
 */
package com.cyrilia.ui.cae

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrilia.R
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.nextStarted
import com.cyrilia.startInitializers
import com.cyrilia.ui.base.ActivityStep
import com.cyrilia.ui.cae.consolidationTypeOne.ConsolidationTypeOneActivity
import com.cyrilia.ui.cae.consolidationTypeThree.ConsolidationTypeThreeActivity
import com.cyrilia.ui.cae.consolidationTypeTwo.ConsolidationTypeTwoActivity
import com.cyrilia.ui.cae.examTypeOne.ExamTypeOneActivity
import com.cyrilia.ui.cae.examTypeThree.ExamTypeThreeActivity
import com.cyrilia.ui.cae.examTypeTwo.ExamTypeTwoActivity
import com.cyrilia.useInMemoryDatabase
import com.cyrilia.utils.SharedPrefsHelper
import com.cyrilia.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReviewStepsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    /** Four words besides each asked one: the steps show three wrong answers next to the right one. */
    @Before
    fun setUp() {
        startInitializers()
        db = useInMemoryDatabase(app)
        // Only cat (C1) and dog (E1) can be asked; the three F words only fill options.
        runBlocking {
            db.glossaryDao().insertGlossaries(
                listOf(GlossaryEntity(1, 1, 1, "cat", "گربه", "", "", "0", "C1", 0),
                    GlossaryEntity(2, 1, 1, "dog", "سگ", "", "", "0", "E1", 0),
                    GlossaryEntity(3, 1, 1, "sun", "خورشید", "", "", "0", "F", 0),
                    GlossaryEntity(4, 1, 1, "sea", "دریا", "", "", "0", "F", 0),
                    GlossaryEntity(5, 1, 1, "sky", "آسمان", "", "", "0", "F", 0))
            )
        }
    }

    /**
     * Reads one word's current status from course 1; single throws if the id is not there.
     */
    private fun status(id: Long) = runBlocking { db.glossaryDao().getCourseGlossaries(1) }.single { it.id == id }.glossaryStatus

    /**
     * Passes courseId 1 and the given steps as remainingSteps; with no steps the list is empty.
     */
    private fun intentFor(step: Class<*>, vararg rest: ActivityStep) = Intent(app, step).putExtra("courseId", 1L)
        .putParcelableArrayListExtra("remainingSteps", arrayListOf(*rest))

    /**
     * The four answer buttons in order, found on the steps that show options.
     */
    private fun options(activity: android.app.Activity) =
        listOf(R.id.btnOption1, R.id.btnOption2, R.id.btnOption3, R.id.btnOption4).map { activity.findViewById<TextView>(it) }

    @Test
    fun aRightAnswerMovesTheWordOnWithAUserDataRowAndTodaysCount() {
        val step = Robolectric.buildActivity(ConsolidationTypeOneActivity::class.java, intentFor(ConsolidationTypeOneActivity::class.java)).setup().get()
        // Options fill in after the question, so the test waits for the right meaning and at least
        // one other option.
        waitUntil { options(step).any { it.text == "گربه" } && options(step).count { it.text.isNotEmpty() } > 1 }
        options(step).first { it.text == "گربه" }.performClick()
        // One second of looper time covers the pause after an answer before the next word or the
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The C1 word moves to C2 and gets a user-data row keyed by its id.
        waitUntil { status(1) == "C2" }
        assertTrue(runBlocking { db.userDataDao().getUserData() }.any { it.keyId == 1L && it.value == "C2" })
        // The answer also counts as one C1 read today for course 1.
        assertEquals(1, SharedPrefsHelper.getReadCountToday(app, 1, "C1"))
    }

    @Test
    fun eachExamMovesARightAnswerToItsNextStatus() {
        runBlocking {
            db.glossaryDao().insertGlossaries(
                listOf(GlossaryEntity(6, 1, 1, "tree", "درخت", "", "", "0", "E2", 0), GlossaryEntity(7, 1, 1, "book", "کتاب", "", "", "0", "E3", 0))
            )
        }
        // Last step first, so a word moved on is not asked again by the next exam.
        listOf(Triple(ExamTypeThreeActivity::class.java, 7L to "book", "F"), Triple(ExamTypeTwoActivity::class.java, 6L to "tree", "E3"),
            Triple(ExamTypeOneActivity::class.java, 2L to "سگ", "E2")).forEach { (screen, asked, next) ->
            val exam = Robolectric.buildActivity(screen, intentFor(screen)).setup().get()
            // All four options must be filled before answering, so the right one is not clicked
            // while others are still empty.
            waitUntil { options(exam).any { it.text == asked.second } && options(exam).all { it.text.isNotEmpty() } }
            // Exam one shows meanings as options, exams two and three show the words themselves,
            // which is why asked holds either.
            options(exam).first { it.text == asked.second }.performClick()
            // Exams need check pressed after picking an option; picking alone saves nothing.
            exam.findViewById<TextView>(R.id.btnChecked).performClick()
            // No other option can be picked and checked again while the result shows.
            assertTrue(options(exam).none { it.isEnabled })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // The asked word moves to the status named in the triple.
            waitUntil { status(asked.first) == next }
            // Each move also writes a user-data row with the word's id and new status.
            assertTrue(runBlocking { db.userDataDao().getUserData() }.any { it.keyId == asked.first && it.value == next })
        }
    }

    @Test
    fun consolidationTwoMovesAWordBuiltLetterByLetterToC3() {
        runBlocking { db.glossaryDao().insertGlossaries(listOf(GlossaryEntity(9, 1, 1, "cat", "گربه", "", "", "0", "C2", 0))) }
        val step = Robolectric.buildActivity(ConsolidationTypeTwoActivity::class.java, intentFor(ConsolidationTypeTwoActivity::class.java)).setup().get()
        val letters = step.findViewById<RecyclerView>(R.id.rvUnselected)
        // Looks a letter up among the unselected letter views currently laid out; null while it is
        // not there yet.
        fun letter(c: Char) = (0 until letters.childCount).map { letters.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvContent).text == c.toString() }
        "cat".forEach { c ->
            waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); letter(c) != null }
            letter(c)!!.performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Spelling cat in order moves the C2 word 9 to C3.
        waitUntil { status(9) == "C3" }
    }

    @Test
    fun consolidationThreeMovesACorrectlySpelledWordToE1() {
        runBlocking { db.glossaryDao().insertGlossaries(listOf(GlossaryEntity(8, 1, 1, "up", "بالا", "", "", "0", "C3", 0))) }
        val step = Robolectric.buildActivity(ConsolidationTypeThreeActivity::class.java, intentFor(ConsolidationTypeThreeActivity::class.java)).setup().get()
        val rows = step.findViewById<LinearLayout>(R.id.letterContainer)
        waitUntil { rows.childCount > 0 }
        // The first row holds two boxes, one for each letter of up.
        assertEquals(2, (rows.getChildAt(0) as LinearLayout).childCount)
        // Collects every letter box across all rows in order, so typing can fill them by index.
        val boxes = (0 until rows.childCount).flatMap { r -> (rows.getChildAt(r) as LinearLayout).let { row -> (0 until row.childCount).map { row.getChildAt(it) } } }
            .filterIsInstance<EditText>()
        "up".forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        step.findViewById<TextView>(R.id.btnChecked).performClick()
        // Check turns disabled at once after being pressed, so the answer cannot be sent twice.
        assertFalse(step.findViewById<TextView>(R.id.btnChecked).isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { status(8) == "E1" }
        // The spelled word moves to E1 and counts as one C3 read today.
        assertEquals(1, SharedPrefsHelper.getReadCountToday(app, 1, "C3"))
    }

    @Test
    fun aWrongExamAnswerSendsTheWordBackToC1AndTheNextQuestionStartsUnselected() {
        runBlocking { db.glossaryDao().insertGlossaries(listOf(GlossaryEntity(6, 1, 1, "tree", "درخت", "", "", "0", "E1", 0))) }
        val exam = Robolectric.buildActivity(ExamTypeOneActivity::class.java, intentFor(ExamTypeOneActivity::class.java)).setup().get()
        val word = exam.findViewById<TextView>(R.id.tvContent)
        waitUntil { options(exam).all { it.text.isNotEmpty() } }
        val asked = word.text.toString()
        // Picks an option that is neither dog's nor tree's meaning, so the answer is wrong
        // whichever of the two E1 words is asked.
        val picked = options(exam).first { it.text != "سگ" && it.text != "درخت" }
        picked.performClick()
        exam.findViewById<TextView>(R.id.btnChecked).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The asked word, dog (id 2) or tree (id 6), goes back to C1.
        waitUntil { status(if (asked == "dog") 2 else 6) == "C1" }

        // The button picked for the last question selects on the first tap.
        waitUntil { word.text != asked }
        picked.performClick()
        // Check being enabled shows the reused button was selected by that single tap.
        assertTrue(exam.findViewById<TextView>(R.id.btnChecked).isEnabled)
    }

    @Test
    fun aStepWithNoWordsShowsItsFinishDialogAndGoesOnToTheNextStep() {
        // setUp has no C2 word in course 1, so consolidation two has nothing to ask and goes
        // straight to finishing.
        val intent = intentFor(ConsolidationTypeTwoActivity::class.java, ActivityStep("E1", ExamTypeOneActivity::class.java.name))
        val step = Robolectric.buildActivity(ConsolidationTypeTwoActivity::class.java, intent).setup().get()
        waitUntil { step.supportFragmentManager.findFragmentByTag("CompletionDialog") != null }
        // Four seconds cover the completion dialog's pause before the next step starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(ExamTypeOneActivity::class.java.name, nextStarted(step).component!!.className)
    }

    @Test
    fun aCourseWithOneOtherWordShowsTwoOptions() {
        listOf(ConsolidationTypeOneActivity::class.java to "C1", ExamTypeOneActivity::class.java to "E1",
            ExamTypeTwoActivity::class.java to "E2", ExamTypeThreeActivity::class.java to "E3").forEachIndexed { i, (screen, asked) ->
            val course = 10L + i
            runBlocking {
                db.glossaryDao().insertGlossaries(listOf(GlossaryEntity(20 + 2 * course, course, 1, "red", "قرمز", "", "", "0", asked, 0),
                    GlossaryEntity(21 + 2 * course, course, 1, "blue", "آبی", "", "", "0", "F", 0)))
            }
            val step = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("courseId", course)).setup().get()
            // With one other word in the course, exactly two options are visible and filled.
            waitUntil { options(step).count { it.visibility == View.VISIBLE && it.text.isNotEmpty() } == 2 }
        }
    }

    @Test
    fun stepsOpenedWithoutACourseCloseAndAreDestroyedWithoutCrashing() {
        listOf(ConsolidationTypeOneActivity::class.java, ConsolidationTypeThreeActivity::class.java, ExamTypeOneActivity::class.java,
            ExamTypeTwoActivity::class.java).forEach { screen ->
            val controller = Robolectric.buildActivity(screen, Intent(app, screen)).setup()
            // Without a courseId extra each of these screens is already finishing when setup
            // returns.
            assertTrue(controller.get().isFinishing)
            // Destroying the finishing screen afterwards must not throw.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aStepLeftDuringItsFinishPauseStillGoesOn() {
        listOf(ConsolidationTypeOneActivity::class.java, ConsolidationTypeTwoActivity::class.java, ConsolidationTypeThreeActivity::class.java,
            ExamTypeOneActivity::class.java, ExamTypeTwoActivity::class.java, ExamTypeThreeActivity::class.java).forEach { screen ->
            val intent = Intent(app, screen).putExtra("courseId", 9L)
                .putParcelableArrayListExtra("remainingSteps", arrayListOf(ActivityStep("E1", ExamTypeOneActivity::class.java.name)))
            val controller = Robolectric.buildActivity(screen, intent).setup()
            waitUntil { controller.get().supportFragmentManager.findFragmentByTag("CompletionDialog") != null }
            // Stopped during the completion pause, the screen must still start the E1 step once
            // four seconds have passed.
            controller.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            assertEquals(ExamTypeOneActivity::class.java.name, nextStarted(controller.get()).component!!.className)
        }
    }

    @Test
    fun aRecreatedStepGoesOnFromTheFirstWordLeft() {
        runBlocking {
            db.glossaryDao().insertGlossaries(listOf(GlossaryEntity(6, 1, 1, "tree", "درخت", "", "", "0", "E2", 0), GlossaryEntity(7, 1, 1, "book", "کتاب", "", "", "0", "E2", 0),
                GlossaryEntity(8, 1, 1, "up", "بالا", "", "", "0", "C2", 0), GlossaryEntity(9, 1, 1, "on", "روی", "", "", "0", "C2", 0)))
        }
        // The first of two exam words answered, the screen recreated: the other word is 1 of 1.
        val exam = Robolectric.buildActivity(ExamTypeTwoActivity::class.java, intentFor(ExamTypeTwoActivity::class.java)).setup()
        // The screen shows a meaning and offers the words, so the meaning decides which word is
        // the right answer.
        val meaning = exam.get().findViewById<TextView>(R.id.tvContentMeaning)
        waitUntil { options(exam.get()).all { it.text.isNotEmpty() } }
        // Either E2 word may come first; the test answers whichever is shown.
        val asked = if (meaning.text == "درخت") "tree" else "book"
        options(exam.get()).first { it.text == asked }.performClick()
        exam.get().findViewById<TextView>(R.id.btnChecked).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Recreating after one answer must resume from the word left, shown as 1 of 1.
        exam.recreate()
        waitUntil { exam.get().findViewById<TextView>(R.id.tvNumberOfItem).text == "1/1" }

        // Consolidation 2 recreated on its first word shows that word again.
        val step = Robolectric.buildActivity(ConsolidationTypeTwoActivity::class.java, intentFor(ConsolidationTypeTwoActivity::class.java)).setup()
        // Reads the question the consolidation screen shows right now.
        fun question() = step.get().findViewById<TextView>(R.id.tvContentQuestion).text.toString()
        waitUntil { question().isNotEmpty() }
        val first = question()
        step.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreated before any answer, the consolidation shows the same first question again.
        assertEquals(first, question())
    }
}
