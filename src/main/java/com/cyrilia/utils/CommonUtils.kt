/*
 * Supplies the device's Android ID and styles multi-line text so everything after the first
 * newline shows at 70% size in italics. The String and SpannableString overloads apply the same
 * logic.
 */
package com.cyrilia.utils

import android.content.Context
import android.graphics.Typeface
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

object CommonUtils {
    fun getDeviceId(context: Context): String {
        return getAndroidId(context)
    }

    private fun getAndroidId(context: Context): String {
        // Settings.Secure.getString can return null, so a fixed fallback string keeps the return
        // type non-null.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "000000"
    }

    fun formatSubsequentText(content: String): SpannableString {

        val spannable = SpannableString(content)
        val firstNewlineIndex = content.indexOf('\n')

        // Styling needs text after the newline. For "Word\nhint" the newline is at 4 and the spans
        // cover 5 to 9. "Word\n", or text with no newline, comes back unstyled.
        if (firstNewlineIndex != -1 && firstNewlineIndex < content.length - 1) {
            val start = firstNewlineIndex + 1
            val end = content.length

            spannable.setSpan(
                RelativeSizeSpan(0.7f),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                StyleSpan(Typeface.ITALIC),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    fun formatSubsequentText(content: SpannableString): SpannableString {

        // The spans are set on a new SpannableString built from the input, so the caller's object
        // is not changed.
        val spannable = SpannableString(content)
        val firstNewlineIndex = content.indexOf('\n')

        if (firstNewlineIndex != -1 && firstNewlineIndex < content.length - 1) {
            val start = firstNewlineIndex + 1
            val end = content.length

            spannable.setSpan(
                RelativeSizeSpan(0.7f),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                StyleSpan(Typeface.ITALIC),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }
}
