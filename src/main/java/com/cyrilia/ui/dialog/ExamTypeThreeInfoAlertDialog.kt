package com.cyrilia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyrilia.R

/**
 * The review guide, with the text of this step.
 */
class ExamTypeThreeInfoAlertDialog : CaeInfoAlertDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.apply {
            findViewById<TextView>(R.id.tvDescriptionInfo).text = "در آزمون 3، آخرین مرحله، با پاسخ درست لغت برای همیشه یادگرفته‌شده محسوب می‌شود و با پاسخ نادرست به تثبیت 1 برمی‌گردد."
        }
}
