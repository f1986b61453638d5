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
class ConsolidationTypeThreeInfoAlertDialog : CaeInfoAlertDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.apply {
            findViewById<TextView>(R.id.tvDescriptionInfo).text = "در تثبیت 3 لغت انگلیسی را حرف به حرف می‌نویسید. اگر اشتباه کنید، فرصت دوباره دارید."
        }
}
