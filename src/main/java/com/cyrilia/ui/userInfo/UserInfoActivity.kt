/*
 * Shows and edits the user's profile: the form is filled from the view model's user LiveData, and
 * edits are sent through updateUserProfile. Text changes in the four required fields recheck
 * whether Save is enabled. Job and referral code are not edited on this screen; they are copied
 * from the loaded user into the save request. A successful update closes the screen, and a failure
 * shows an error dialog.
 */
package com.cyrilia.ui.userInfo

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.cyrilia.R
import com.cyrilia.data.local.AppDatabase
import com.cyrilia.data.network.RetrofitInstance
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.databinding.ActivityUserInfoBinding
import com.cyrilia.ui.base.BaseActivity
import com.cyrilia.utils.Resource
import com.cyrilia.utils.SharedPrefsHelper
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import java.util.Locale

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    /**
     * Created lazily on first access; the factory gets a network repository over the shared
     * Retrofit api and a database repository over the app database.
     */
    private val viewModel: UserInfoViewModel by viewModels {
        UserInfoViewModelFactory(
            NetworkRepository(RetrofitInstance.api),
            DatabaseRepository(AppDatabase.getDatabase(this))
        )
    }

    private lateinit var datePicker: PersianDatePickerDialog

    override fun getViewBinding(): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(layoutInflater)
    }

    /**
     * Set when the user LiveData emits a non-null value; empty until then.
     */
    private var job: String = ""
    /**
     * Like job, this is copied from the loaded user and sent back unchanged on save, so it stays
     * empty if no user was loaded.
     */
    private var invitedReferralCode: String = ""

    /**
     * Listeners are attached before the user is populated, so the setText calls in the observer
     * fire the watcher, and Save becomes enabled when the stored fields are filled. The birthdate
     * click uses datePicker, which this same call assigns before any click can arrive.
     */
    override fun setupViews() {
        setListeners()
        observeViewModel()
        initializeDatePicker()
        populateUserInfo()
    }

    private fun populateUserInfo() {
        viewModel.user.observe(this) { userInfo ->
            if (userInfo == null) return@observe

            job = userInfo.job
            invitedReferralCode = userInfo.referredBy
            binding.etFirstName.setText(userInfo.firstName)
            binding.etLastName.setText(userInfo.lastName)
            binding.etPhoneNumber.setText(userInfo.phoneNumber)
            binding.etBirthdate.setText(userInfo.birthDate)

            // Any other gender value leaves the radio group as it was.
            when (userInfo.gender) {
                "Male" -> binding.radioGroupGender.check(R.id.rbMale)
                "Female" -> binding.radioGroupGender.check(R.id.rbFemale)
            }
        }
    }


    private val fieldTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateSaveButtonState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Fields are checked after trim, so a field holding only spaces counts as empty; for example,
     * a first name of "  " keeps Save disabled even when the other fields are filled.
     */
    private fun updateSaveButtonState() {
        val isPhoneNotEmpty = binding.etPhoneNumber.text.toString().trim().isNotEmpty()
        val isFirstNameNotEmpty = binding.etFirstName.text.toString().trim().isNotEmpty()
        val isLastNameNotEmpty = binding.etLastName.text.toString().trim().isNotEmpty()
        val isBirthdateNotEmpty = binding.etBirthdate.text.toString().trim().isNotEmpty()

        val allFieldsNotEmpty =
            isPhoneNotEmpty && isFirstNameNotEmpty && isLastNameNotEmpty && isBirthdateNotEmpty

        binding.btnSave.isEnabled = allFieldsNotEmpty
    }

    private fun setListeners() {
        binding.btnSave.setOnClickListener {
            saveUserData()
        }

        binding.etBirthdate.setOnClickListener {
            datePicker.show()
        }

        binding.etPhoneNumber.addTextChangedListener(fieldTextWatcher)
        binding.etFirstName.addTextChangedListener(fieldTextWatcher)
        binding.etLastName.addTextChangedListener(fieldTextWatcher)
        binding.etBirthdate.addTextChangedListener(fieldTextWatcher)
    }


    private fun saveUserData() {
        // Without a stored access token the save does nothing and shows no message.
        val accessToken = SharedPrefsHelper.getAccessToken(this) ?: return
        // Female is sent whenever Male is not checked, including when neither button is checked.
        val gender = if (binding.rbMale.isChecked) "Male" else "Female"
        viewModel.updateUserProfile(
            token = accessToken,
            firstName = binding.etFirstName.text.toString(),
            lastName = binding.etLastName.text.toString(),
            birthDate = binding.etBirthdate.text.toString(),
            gender = gender,
            job = job,          // Cached value
            invitedReferralCode = invitedReferralCode  // Cached value
        )
    }

    private fun observeViewModel() {
        // Loading shows progress; both Success and Error dismiss it, then either finish the
        // activity or show the dialog.
        viewModel.updateUserProfileResult.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    dismissProgress()
                    finish()
                }

                is Resource.Error -> {
                    dismissProgress()
                    showErrorDialog()
                }

                is Resource.Loading -> showProgress()
            }
        }
    }

    private fun initializeDatePicker() {
        // The picker opens on year 1370, month 1, day 1, allows 1300 as the earliest year and is
        // not cancelable.
        datePicker = PersianDatePickerDialog(this).setPositiveButtonString("ثبت").setMinYear(1300)
            .setMaxYear(-1).setInitDate(1370, 1, 1).setActionTextColor(R.color.primary)
            .setTitleType(2).setCancelable(false).setListener(object : PersianPickerListener {
                override fun onDateSelected(date: PersianPickerDate) {
                    // Writes the date zero-padded with ASCII digits; for example, year 1370, month
                    // 3, day 7 gives "1370-03-07". This setText also fires the watcher, which
                    // updates Save.
                    binding.etBirthdate.setText(
                        String.format(
                            Locale.US,
                            "%d-%02d-%02d",
                            date.persianYear,
                            date.persianMonth,
                            date.persianDay
                        )
                    )

                }

                // Dismissing without a choice leaves the birthdate field unchanged.
                override fun onDismissed() {}
            })
    }


}
