/*
 * Subclasses supply the binding and wire their views; the dialog helpers need only this activity
 * and its fragment manager.
 */
package com.cyrilia.ui.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cyrilia.R
import com.cyrilia.databinding.DialogErrorBinding
import com.cyrilia.ui.dialog.ContactSupportDialog
import com.cyrilia.ui.dialog.NoInternetDialog

/**
 * Inflates the screen's binding, sets it as the content and hands over to setupViews; also holds
 * the progress and message dialogs the screens share.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    private var progressDialog: Dialog? = null

    abstract fun getViewBinding(): VB

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the binding is made after super.onCreate and set as content, and only
        // then handed to setupViews, so listeners attach to views already on screen.
        binding = getViewBinding()
        setContentView(binding.root)
        setupViews()
    }

    fun showProgress() {
        // Built on first use and reused, so repeated calls show the same non-cancelable dialog;
        // only dismissProgress closes it.
        val dialog = progressDialog ?: Dialog(this).apply {
            setContentView(R.layout.dialog_layout_progress)
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        progressDialog = dialog
        dialog.show()
    }

    fun dismissProgress() {
        progressDialog?.dismiss()
    }

    fun showErrorDialog() {
        // A new dialog is built on each call, and the retry button only dismisses it.
        val dialog = Dialog(this)
        val errorBinding = DialogErrorBinding.inflate(layoutInflater)
        dialog.setContentView(errorBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        errorBinding.btnRetry.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun showNoInternetDialog() {
        NoInternetDialog().show(supportFragmentManager, "NoInternetDialog")
    }

    fun showContactSupportDialog() {
        ContactSupportDialog().show(supportFragmentManager, "ContactSupportDialog")
    }
}
