package com.cyrilia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyrilia.R

/**
 * The review guide, with the given text of one step in place of the general one.
 */
abstract class StepInfoAlertDialog(private val description: String) : CaeInfoAlertDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.apply {
            findViewById<TextView>(R.id.tvDescriptionInfo).text = description
        }
}
