package com.cyrilia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyrilia.R

/**
 * Tells that the day's review is done; the text may be set before the dialog is shown.
 */
class CompletedCaeDialog : DialogFragment() {
    /**
     * Stays empty unless setDescriptionText is called, so the dialog then shows no description.
     */
    private var descriptionText = ""

    /**
     * Only takes effect if called before the view is created, since the text is read just once in
     * onCreateView.
     */
    fun setDescriptionText(text: String) {
        descriptionText = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_layout_completed_cae, container, false)
        // Later calls to setDescriptionText do not update this view.
        root.findViewById<TextView>(R.id.tvDescription).text = descriptionText
        root.findViewById<Button>(R.id.btnGotIt).setOnClickListener { dismiss() }
        return root
    }
}
