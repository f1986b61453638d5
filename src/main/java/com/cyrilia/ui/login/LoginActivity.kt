package com.cyrilia.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.cyrilia.R
import com.cyrilia.data.network.RetrofitInstance
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.databinding.BottomSheetDialogLoginBinding
import com.cyrilia.ui.dialog.ContactSupportDialog
import com.cyrilia.ui.verifyOtp.VerifyOtpActivity
import com.cyrilia.utils.Resource
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Asks for the phone number in a bottom sheet and sends the one-time code to it.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var sheet: BottomSheetDialogLoginBinding

    private val viewModel: LoginViewModel by viewModels {
        LoginViewModelFactory(NetworkRepository(RetrofitInstance.api))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        sheet = BottomSheetDialogLoginBinding.inflate(layoutInflater)
        BottomSheetDialog(this).apply {
            setContentView(sheet.root)
            setCancelable(false)
            show()
        }
        sheet.tvInvalidPhoneNumber.visibility = View.GONE
        sheet.btnContinue.setOnClickListener { sendOtp() }
        sheet.tvContactSupport.setOnClickListener {
            ContactSupportDialog().show(supportFragmentManager, "ContactSupportDialog")
        }
        observeViewModel()
    }

    private fun sendOtp() {
        val phoneNumber = sheet.etPhoneNumber.text.toString().trim()
        // An Iranian mobile number: 09 and nine more digits.
        if (!phoneNumber.matches(Regex("09\\d{9}"))) {
            sheet.tvInvalidPhoneNumber.visibility = View.VISIBLE
            return
        }
        sheet.tvInvalidPhoneNumber.visibility = View.GONE
        viewModel.sendOtp(phoneNumber)
    }

    private fun observeViewModel() {
        viewModel.otpRequestState.observe(this) { result ->
            sheet.btnContinue.isEnabled = result !is Resource.Loading
            when (result) {
                is Resource.Success -> {
                    startActivity(
                        Intent(this, VerifyOtpActivity::class.java)
                            .putExtra("phoneNumber", sheet.etPhoneNumber.text.toString().trim())
                    )
                    finish()
                }

                is Resource.Error -> Toast.makeText(this, R.string.there_is_a_problem, Toast.LENGTH_SHORT).show()

                is Resource.Loading -> {}
            }
        }
    }
}
