/*
 * Requests a one-time code for a phone number through the network repository and exposes the
 * request's progress as observable state. Observers first see Loading, then whatever Resource the
 * repository returns.
 */
package com.cyrilia.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrilia.data.network.model.OTPResponse
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.utils.Resource
import kotlinx.coroutines.launch

class LoginViewModel(private val networkRepository: NetworkRepository) : ViewModel() {

    private val _otpRequestState: MutableLiveData<Resource<OTPResponse>> = MutableLiveData()
    val otpRequestState: LiveData<Resource<OTPResponse>> = _otpRequestState

    /**
     * Each call starts its own coroutine and earlier ones are not cancelled, so with overlapping
     * calls the last to finish sets the final value.
     */
    fun sendOtp(phoneNumber: String) {
        viewModelScope.launch {
            _otpRequestState.value = Resource.Loading
            val result = networkRepository.sendOtp(phoneNumber)
            _otpRequestState.value = result
        }
    }
}
