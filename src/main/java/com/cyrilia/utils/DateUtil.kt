/*
 * Converts Gregorian dates to Jalali by integer day counts. Also reports the current epoch second,
 * the epoch second of today's local start, and today's date as yyyy-MM-dd text.
 */
package com.cyrilia.utils

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class DateUtil {
    companion object {

        // Converts a Gregorian date to the Jalali (Solar Hijri) calendar as [year, month, day].
        fun gregorian_to_jalali(gy: Int, gm: Int, gd: Int): IntArray {
            // Cumulative days before each month of a non-leap year, indexed by gm - 1, so gm must
            // be 1 to 12.
            val g_days_in_month = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
            // For months after February the leap-year terms use the next year, so the current
            // year's leap day is counted.
            val gy2: Int = if (gm > 2) gy + 1 else gy
            var j_day_no: Int = 355666 + (365 * gy) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400) +
                gd + g_days_in_month[gm - 1]
            var jalali_year: Int = -1595 + (33 * (j_day_no / 12053))
            j_day_no %= 12053
            jalali_year += 4 * (j_day_no / 1461)
            j_day_no %= 1461
            if (j_day_no > 365) {
                jalali_year += ((j_day_no - 1) / 365)
                j_day_no = (j_day_no - 1) % 365
            }
            val jalali_month: Int
            val jalali_day: Int
            // The first six months have 31 days and later ones 30: day index 185 gives month 6 day
            // 31, and 186 gives month 7 day 1.
            if (j_day_no < 186) {
                jalali_month = 1 + (j_day_no / 31)
                jalali_day = 1 + (j_day_no % 31)
            } else {
                jalali_month = 7 + ((j_day_no - 186) / 30)
                jalali_day = 1 + ((j_day_no - 186) % 30)
            }
            return intArrayOf(jalali_year, jalali_month, jalali_day)
        }

        fun getCurrentTimeSecond(): Long {
            return System.currentTimeMillis() / 1000
        }

        fun getStartOfDay(): Long {
            val currentTime = getCurrentTimeSecond()

            val zoneId = ZoneId.systemDefault()

            val instant = Instant.ofEpochSecond(currentTime)

            val date = instant.atZone(zoneId).toLocalDate()

            val startOfDay = date.atStartOfDay(zoneId)

            return startOfDay.toEpochSecond()
        }

        fun getCurrentDate(): String {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return format.format(Date())
        }
    }
}
