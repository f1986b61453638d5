/*
 * Reads and writes app settings in one private SharedPreferences file: auth tokens, fetch and
 * backup times, a completed-info flag, the last version check time, and per-course daily read
 * counts. Getters fall back to 0, false or null when a key is absent. Setters save with apply,
 * which writes to disk asynchronously.
 */
package com.cyrilia.utils

import android.content.Context
import android.content.SharedPreferences
import com.cyrilia.SHARED_PREFERENCES_NAME

object SharedPrefsHelper {
    private const val LAST_FETCH_DATE = "last_fetch_date"
    private const val LAST_BACKUP_DATE = "last_backup_date"
    private const val ACCESS_TOKEN ="access_token"
    private const val REFRESH_TOKEN = "refresh_token"
    private const val TOKEN_TYPE = "token_type"
    private const val COMPLETED_INFO = "completed_info"
    private const val KEY_LAST_VERSION_CHECK_TIME = "last_version_check_time"

    private fun getSharedPreferences(context: Context): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and every method here opens the same named
        // file.
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }


    fun setLastVersionCheckTime(context: Context, time: Long) {
        getSharedPreferences(context)
            .edit()
            .putLong(KEY_LAST_VERSION_CHECK_TIME, time)
            .apply()
    }

    fun getLastVersionCheckTime(context: Context): Long {
        return getSharedPreferences(context).getLong(KEY_LAST_VERSION_CHECK_TIME, 0L)
    }

    fun setAccessToken(context: Context, accessToken: String, refreshToken: String, tokenType: String) {
        // All three token values go into one editor, so they are saved together by a single apply.
        getSharedPreferences(context).edit().apply {
            putString(ACCESS_TOKEN, accessToken)
            putString(REFRESH_TOKEN, refreshToken)
            putString(TOKEN_TYPE, tokenType)
            apply()
        }
    }

    fun setLastFetchDate(context: Context, lastFetchDate: Long) {
        getSharedPreferences(context).edit().apply {
            putLong(LAST_FETCH_DATE, lastFetchDate)
            apply()
        }
    }

    fun setLastBackupDate(context: Context, lastBackupDate: Long) {
        getSharedPreferences(context).edit().apply {
            putLong(LAST_BACKUP_DATE, lastBackupDate)
            apply()
        }
    }

    fun setCompletedInfo(context: Context, completed: Boolean) {
        getSharedPreferences(context).edit().apply {
            putBoolean(COMPLETED_INFO, completed)
            apply()
        }
    }

    fun getAccessToken(context: Context): String? {
        return getSharedPreferences(context).getString(ACCESS_TOKEN, null)
    }

    fun getRefreshToken(context: Context): String? {
        return getSharedPreferences(context).getString(REFRESH_TOKEN, null)
    }

    fun getLastFetchDate(context: Context): Long {
        return getSharedPreferences(context).getLong(LAST_FETCH_DATE, 0)
    }

    fun getLastBackupDate(context: Context): Long {
        return getSharedPreferences(context).getLong(LAST_BACKUP_DATE, 0)
    }

    fun getCompletedInfo(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean(COMPLETED_INFO, false)
    }

    /**
     * Removes every key in the file, including tokens, timestamps and the per-course read
     * counters.
     */
    fun clear(context: Context) {
        getSharedPreferences(context).edit().apply {
            clear()
            apply()
        }
    }

    private const val PREFIX_LAST_ACCESS_DATE = "last_access_date_"
    private const val PREFIX_READ_COUNT_TODAY = "read_count_today_"

    fun getReadCountToday(context: Context, courseId: Long, glossaryStatus: String): Int {
        val prefs = getSharedPreferences(context)
        val currentDate = DateUtil.getCurrentDate()
        // Keys pair a course with a status. For example, course 7 with status "new" gives
        // "last_access_date_7-new" and "read_count_today_7-new".
        val lastAccessDateKey = "${PREFIX_LAST_ACCESS_DATE}${courseId}-${glossaryStatus}"
        val readCountTodayKey = "${PREFIX_READ_COUNT_TODAY}${courseId}-${glossaryStatus}"

        val lastAccessDate = prefs.getString(lastAccessDateKey, null)
        // A count stored under an earlier date reads as 0 without being deleted; it stays until
        // the next increment or clear.
        return if (lastAccessDate == currentDate) {
            prefs.getInt(readCountTodayKey, 0)
        } else {
            0
        }
    }

    fun incrementReadCountToday(context: Context, courseId: Long, glossaryStatus: String) {
        val prefs = getSharedPreferences(context)
        val currentDate = DateUtil.getCurrentDate()
        val lastAccessDateKey = "${PREFIX_LAST_ACCESS_DATE}${courseId}-${glossaryStatus}"
        val readCountTodayKey = "${PREFIX_READ_COUNT_TODAY}${courseId}-${glossaryStatus}"

        val lastAccessDate = prefs.getString(lastAccessDateKey, null)
        val editor = prefs.edit()
        // On the first increment of a new day the date is stamped and the count restarts. The put
        // of 0 is then replaced by the put below, since the last put for a key in one editor wins.
        if (lastAccessDate != currentDate) {
            editor.putString(lastAccessDateKey, currentDate)
            editor.putInt(readCountTodayKey, 0)
        }
        // The count comes from the stored value, read before this edit is applied. On the same
        // day, a stored 3 gives 4; after an earlier stored date with 5, the result is 1.
        val currentCount = if (lastAccessDate == currentDate) prefs.getInt(readCountTodayKey, 0) else 0
        editor.putInt(readCountTodayKey, currentCount + 1)
        editor.apply()
    }
}
