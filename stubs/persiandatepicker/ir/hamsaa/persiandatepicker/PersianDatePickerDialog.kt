// Stand-in for the Persian date picker library, which no package registry serves: only the
// members the app calls, doing their work with plain NumberPickers. See stubs/README.md.
package ir.hamsaa.persiandatepicker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.NumberPicker
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import java.util.Calendar

/**
 * Lets the user choose a Jalali year, month and day, the year between the min and max years (a
 * max of -1 is this year), and hands the date to the listener when the positive button is tapped.
 */
class PersianDatePickerDialog(private val context: Context) {
    private var positiveButtonString = "OK"
    private var minYear = 1300
    private var maxYear = -1
    private var initYear = 0
    private var initMonth = 1
    private var initDay = 1
    private var actionTextColorRes = 0
    private var titleType = 0
    private var cancelable = true
    private var listener: PersianPickerListener? = null

    fun setPositiveButtonString(text: String) = apply { positiveButtonString = text }
    fun setMinYear(year: Int) = apply { minYear = year }
    fun setMaxYear(year: Int) = apply { maxYear = year }
    fun setInitDate(year: Int, month: Int, day: Int) = apply { initYear = year; initMonth = month; initDay = day }
    fun setActionTextColor(colorRes: Int) = apply { actionTextColorRes = colorRes }
    /** 1: a plain title; 2: the title shows the chosen date. */
    fun setTitleType(type: Int) = apply { titleType = type }
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun setListener(listener: PersianPickerListener) = apply { this.listener = listener }

    fun show() {
        val lastYear = if (maxYear == -1) currentJalaliYear() else maxYear
        val year = picker(minYear, lastYear, initYear.coerceIn(minYear, lastYear))
        val month = picker(1, 12, initMonth)
        val day = picker(1, daysInMonth(year.value, month.value), initDay)
        val layout = LinearLayout(context).apply {
            gravity = android.view.Gravity.CENTER
            addView(year)
            addView(month)
            addView(day)
        }
        val dialog = AlertDialog.Builder(context)
            .setView(layout)
            .setCancelable(cancelable)
            .setPositiveButton(positiveButtonString) { _, _ ->
                listener?.onDateSelected(date(year.value, month.value, day.value))
            }
            .setOnDismissListener { listener?.onDismissed() }
            .create()
        val update = NumberPicker.OnValueChangeListener { _, _, _ ->
            day.maxValue = daysInMonth(year.value, month.value)
            if (titleType == 2) dialog.setTitle("${year.value}/${month.value}/${day.value}")
        }
        listOf(year, month, day).forEach { it.setOnValueChangedListener(update) }
        if (titleType == 2) dialog.setTitle("${year.value}/${month.value}/${day.value}")
        dialog.show()
        if (actionTextColorRes != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getColor(actionTextColorRes))
        }
    }

    private fun picker(min: Int, max: Int, value: Int) = NumberPicker(context).apply {
        minValue = min
        maxValue = max
        this.value = value.coerceIn(min, max)
    }

    private fun date(year: Int, month: Int, day: Int) = object : PersianPickerDate {
        override val persianYear = year
        override val persianMonth = month
        override val persianDay = day
    }

    private fun daysInMonth(year: Int, month: Int) = when {
        month <= 6 -> 31
        month <= 11 -> 30
        isLeapYear(year) -> 30
        else -> 29
    }

    /** The 33-year cycle of Jalali leap years. */
    private fun isLeapYear(year: Int) = (year % 33) in setOf(1, 5, 9, 13, 17, 22, 26, 30)

    /** The Jalali year starts at the March equinox, about 21 March. */
    private fun currentJalaliYear(): Int {
        val now = Calendar.getInstance()
        val beforeNowruz = now.get(Calendar.MONTH) < Calendar.MARCH ||
            (now.get(Calendar.MONTH) == Calendar.MARCH && now.get(Calendar.DAY_OF_MONTH) < 21)
        return now.get(Calendar.YEAR) - if (beforeNowruz) 622 else 621
    }
}
