package com.cyrilia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.cyrilia.R

/**
 * Shown when there is no connection; Retry closes it and asks the activity to try again.
 */
class NoInternetDialog : DialogFragment() {

    interface RetryListener {
        fun onRetryNoInternet()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val root = inflater.inflate(R.layout.dialog_no_internet, container, false)
        root.findViewById<Button>(R.id.btnRetry).setOnClickListener {
            dismiss()
            (activity as? RetryListener)?.onRetryNoInternet()
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
