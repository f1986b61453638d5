/*
 * Checks the course review hub, which counts a course's words by status and enables only the
 * review steps that have words it may ask. Both tests seed words of course 1, open CaeHomeActivity
 * with that course id and read its totals and step views. The first test also presses start and
 * checks which step opens and which steps are handed on as remaining. The second shows that a word
 * not yet due, or a step that has used up today's reads, leaves its step disabled.
 */
package com.cyrilia.ui.cae

import android.content.Intent
import android.os.Looper
import android.view.View
import com.cyrilia.R
import com.cyrilia.data.local.model.GlossaryEntity
import com.cyrilia.nextStarted
import com.cyrilia.startInitializers
import com.cyrilia.ui.base.ActivityStep
import com.cyrilia.ui.cae.consolidationTypeOne.ConsolidationTypeOneActivity
import com.cyrilia.useInMemoryDatabase
import com.cyrilia.utils.DateUtil
import com.cyrilia.utils.SharedPrefsHelper
import com.cyrilia.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CaeHomeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theHubEnablesTheStepsWithWordsAndStartChainsThem() {
        startInitializers()
        val db = useInMemoryDatabase(app)
        // All words belong to course 1; only the id and status vary.
        fun word(id: Long, status: String) = GlossaryEntity(id, 1, 1, "w$id", "m$id", "", "", "0", status, 0)
        runBlocking { db.glossaryDao().insertGlossaries(listOf(word(1, "C1"), word(2, "C1"), word(3, "E1"), word(4, "F"))) }

        val hub = Robolectric.buildActivity(CaeHomeActivity::class.java, Intent(app, CaeHomeActivity::class.java).putExtra("courseId", 1L))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val total = hub.findViewById<android.widget.TextView>(R.id.tvTotalQuestion)
        // The total counts all four words once the hub has loaded them.
        waitUntil { total.text.toString() == "4" }
        // One of the four words is shown as answered.
        assertEquals("1", hub.findViewById<android.widget.TextView>(R.id.tvAnsweredValue).text.toString())
        val steps = listOf(R.id.tvStep1, R.id.tvStep2, R.id.tvStep3, R.id.tvStep4, R.id.tvStep5, R.id.tvStep6)
        // Steps 1 and 4, the steps for C1 and E1 words, are the only ones enabled; C2, C3, E2 and
        // E3 have no words here.
        assertEquals(listOf(true, false, false, true, false, false), steps.map { hub.findViewById<View>(it).isEnabled })

        hub.findViewById<View>(R.id.btnStart).performClick()
        // Start opens the first enabled step, consolidation one.
        val next = nextStarted(hub)
        assertEquals(ConsolidationTypeOneActivity::class.java.name, next.component!!.className)
        val rest = next.getParcelableArrayListExtra<ActivityStep>("remainingSteps")!!
        // The E1 step is passed on as the only remaining step; the disabled steps are left out.
        assertEquals(listOf("E1"), rest.map { it.status })
    }

    @Test
    fun theHubHoldsBackWordsNotYetDueAndStepsPastTodaysReadLimit() {
        startInitializers()
        val db = useInMemoryDatabase(app)
        fun word(id: Long, status: String, date: Long) = GlossaryEntity(id, 1, 1, "w$id", "m$id", "", "", "0", status, date)
        // C2 comes back a day after its status date; E1 has had its 20 reads today.
        runBlocking { db.glossaryDao().insertGlossaries(listOf(word(1, "C1", DateUtil.getStartOfDay()), word(2, "C2", DateUtil.getStartOfDay()), word(3, "E1", 0))) }
        // Twenty E1 reads recorded today for course 1 reach the limit named in the comment above.
        repeat(20) { SharedPrefsHelper.incrementReadCountToday(app, 1, "E1") }

        val hub = Robolectric.buildActivity(CaeHomeActivity::class.java, Intent(app, CaeHomeActivity::class.java).putExtra("courseId", 1L))
            .setup().get()
        // All three words still count in the total, even those that cannot be asked now.
        waitUntil { hub.findViewById<android.widget.TextView>(R.id.tvTotalQuestion).text.toString() == "3" }
        val steps = listOf(R.id.tvStep1, R.id.tvStep2, R.id.tvStep3, R.id.tvStep4, R.id.tvStep5, R.id.tvStep6)
        // Only step 1 is enabled: the C2 word is not yet due and E1 has reached its read limit.
        assertEquals(listOf(true, false, false, false, false, false), steps.map { hub.findViewById<View>(it).isEnabled })
        // A step with words but none allowed counts down to midnight.
        assertTrue(hub.findViewById<android.widget.TextView>(R.id.tvRemind2).text.contains(":"))
    }
}
