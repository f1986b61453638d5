/*
 * Collects a new user's first name, last name, Persian-calendar birthdate, gender and optional
 * referral code, then sends them with the stored access token to update the profile. setupViews
 * wires the listeners, the result observer and the date picker. The save button tracks whether the
 * required inputs are complete. The view model's result LiveData drives the progress indicator,
 * the error dialog and, on success, marking the info as completed and moving to MainActivity. The
 * date picker must be created before the birthdate field is clicked, because the click listener
 * shows it.
 */
package com.cyrilia.ui.userInfoFirst

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels

import com.cyrilia.R
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.network.RetrofitInstance
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.databinding.ActivityUserInfoFirstBinding
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.ui.main.MainActivity
import com.cyrilia.utils.Resource
import com.cyrilia.utils.SharedPrefsHelper

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener

import java.util.Locale

class UserInfoFirstActivity : BaseActivity<ActivityUserInfoFirstBinding>() {

    private lateinit var datePicker : PersianDatePickerDialog
    /**
     * The factory builds both repositories from the shared API client and database, and the view
     * model is created on first access, which happens in observeViewModel.
     */
    private val viewModel: UserInfoFirstViewModel by viewModels {
        UserInfoFirstViewModelFactory(
            NetworkRepository(RetrofitInstance.api),
            DatabaseRepository(AppDatabase.getDatabase(this))
        )
    }

    override fun getViewBinding(): ActivityUserInfoFirstBinding {
        return ActivityUserInfoFirstBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

        // The button starts disabled, and the watchers only react to later edits, so it stays off
        // until updateSaveButtonState finds all four inputs present.
        binding.btnSave.isEnabled=false
        setListeners()
        observeViewModel()
        initializeDatePicker()

    }

    private fun updateSaveButtonState() {
        // Trimming means a name made only of spaces does not count as filled.
        val isFirstNameFilled = binding.etFirstName.text.toString().trim().isNotEmpty()
        val isLastNameFilled = binding.etLastName.text.toString().trim().isNotEmpty()
        val isBirthdateFilled = binding.etBirthdate.text.toString().trim().isNotEmpty()
        // A value of -1 means no radio button in the group is checked.
        val isGenderSelected = binding.radioGroupGender.checkedRadioButtonId != -1

        // Enable the save button if all fields are filled and a gender is selected
        binding.btnSave.isEnabled = isFirstNameFilled && isLastNameFilled && isBirthdateFilled && isGenderSelected
    }

    /**
     * One watcher is shared by the three fields, and it recomputes the whole button state rather
     * than tracking which field changed.
     */
    private val fieldTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateSaveButtonState()
        }
    }


    private fun setListeners() {
        binding.btnSave.setOnClickListener { saveUserData() }
        binding.etBirthdate.setOnClickListener {
            datePicker.show()
        }

        binding.etFirstName.addTextChangedListener(fieldTextWatcher)
        binding.etLastName.addTextChangedListener(fieldTextWatcher)
        binding.etBirthdate.addTextChangedListener(fieldTextWatcher)

        // Listen for gender changes
        binding.radioGroupGender.setOnCheckedChangeListener { _, _ ->
            updateSaveButtonState()
        }


    }

    private fun saveUserData() {

        // Without a stored token the method returns quietly: no request is sent and nothing is
        // shown.
        val token = SharedPrefsHelper.getAccessToken(this) ?: return
        val firstName = binding.etFirstName.text.toString()
        val lastName = binding.etLastName.text.toString()
        val dob = binding.etBirthdate.text.toString()
        // Any checked option other than rbMale is sent as "Female"; the button only enables once
        // some option is checked.
        val gender = if (binding.rbMale.isChecked) "Male" else "Female"
        // The job is always sent empty from this screen.
        val job = ""
        // The referral code is not required for saving, so it may be sent as an empty string.
        val referralCode = binding.etInvitedReferralCode.text.toString()

        viewModel.updateUserProfile(token, firstName, lastName, dob, gender, job, referralCode)
    }

    private fun observeViewModel() {
        // Loading shows progress, and both Success and Error dismiss it before acting.
        viewModel.getUpdateUserProfileResult().observe(this) { result ->
            when (result) {

                is Resource.Success -> {
                    dismissProgress()
                    navigateToMain()
                }

                is Resource.Error -> {
                    dismissProgress()
                    showErrorDialog()
                }

                is Resource.Loading -> {
                    showProgress()
                }
            }
        }
    }

    private fun initializeDatePicker() {
        datePicker = PersianDatePickerDialog(this)
            .setPositiveButtonString("ثبت")
            .setMinYear(1300)
            .setMaxYear(-1)
            .setInitDate(1370, 1, 1)
            .setActionTextColor(R.color.primary)
            .setTitleType(2)
            .setCancelable(false)
            .setListener(object : PersianPickerListener {



                override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                    // Pads the month and day to two digits, so year 1370, month 1, day 5 becomes
                    // "1370-01-05"; Locale.US keeps the digits ASCII. setText fires the text
                    // watcher, so choosing a date re-checks the save button.
                    binding.etBirthdate.setText("${persianPickerDate.persianYear}-${String.format(Locale.US,"%02d",persianPickerDate.persianMonth)}-${String.format(Locale.US,"%02d",persianPickerDate.persianDay)}")
                }
                override fun onDismissed() {}

            })

    }


    private fun navigateToMain() {
        // The completed flag is saved before MainActivity starts, and finish() removes this screen
        // so Back does not return to it.
        SharedPrefsHelper.setCompletedInfo(this, true)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
