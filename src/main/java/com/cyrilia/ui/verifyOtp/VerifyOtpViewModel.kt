/*
 * Runs an OTP check for a phone number and device, and publishes its progress and outcome as one
 * observable Resource stream for the screen.
 */
package com.cyrilia.ui.verifyOtp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyrilia.data.network.model.VerifyOtpResponse
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.utils.Resource

import kotlinx.coroutines.launch

class VerifyOtpViewModel(
    private val networkRepository: NetworkRepository
) : ViewModel() {

    private val _verifyOtpState = MutableLiveData<Resource<VerifyOtpResponse>>()
    val verifyOtpState: LiveData<Resource<VerifyOtpResponse>> get() = _verifyOtpState

    fun verifyOtp(phoneNumber: String, otp: String, deviceId: String) {
        viewModelScope.launch {
            // Loading is set before the suspending call so observers can show progress; the
            // repository's Success or Error then replaces it.
            _verifyOtpState.value = Resource.Loading
            val response = networkRepository.verifyOtp(otp, phoneNumber, deviceId)
            _verifyOtpState.value = response
        }
    }
}
