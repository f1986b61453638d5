package com.cyrilia.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyrilia.databinding.DialogContactSupportBinding

/**
 * Offers the support channel; closing it tells an activity that implements ExitListener.
 */
class ContactSupportDialog : DialogFragment() {

    interface ExitListener {
        fun onExitClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val binding = DialogContactSupportBinding.inflate(inflater, container, false)
        binding.btnContactSupport.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/")))
        }
        binding.btnClose.setOnClickListener {
            dismiss()
            (activity as? ExitListener)?.onExitClick()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
