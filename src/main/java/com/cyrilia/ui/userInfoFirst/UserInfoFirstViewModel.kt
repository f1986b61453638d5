/*
 * Sends a user's profile edits to the server and copies the same fields into the locally stored
 * user. updateUserProfile starts both at once: a one-shot observer on the database LiveData writes
 * the edited row back, while a coroutine publishes Loading and then the network result to the
 * LiveData the screen reads. The local copy neither waits for nor depends on the network outcome.
 */
package com.cyrilia.ui.userInfoFirst

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyrilia.data.local.model.UserEntity
import com.cyrilia.data.network.model.UpdateUserInfoResponse
import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.utils.Resource

import kotlinx.coroutines.launch

class UserInfoFirstViewModel(
    private val networkRepository: NetworkRepository,
    private val databaseRepository: DatabaseRepository
) : ViewModel() {

    /**
     * Written only inside updateUserProfile and exposed as read-only LiveData, so the screen can
     * observe results but not post its own.
     */
    private val _updateUserProfileResult = MutableLiveData<Resource<UpdateUserInfoResponse>>()

    fun getUser() = databaseRepository.getUser()

    fun getUpdateUserProfileResult(): LiveData<Resource<UpdateUserInfoResponse>> = _updateUserProfileResult

    fun updateUserProfile(
        token: String,
        firstName: String,
        lastName: String,
        birthdate: String,
        gender: String,
        job: String,
        invitedReferralCode: String
    ) {
        // Mirror the new profile fields into the locally stored user, once: the observer removes
        // itself at the first value, or each write would bring the row back to it.
        val user = getUser()
        user.observeForever(object : Observer<UserEntity?> {
            override fun onChanged(value: UserEntity?) {
            user.removeObserver(this)
            // A null value means no stored user yet: nothing is written, but the observer has
            // already detached.
            value?.let {
                it.firstName = firstName
                it.lastName = lastName
                it.job = job
                it.gender = gender
                it.birthDate = birthdate
                // Only these five fields are copied locally; invitedReferralCode goes to the
                // server alone.
                viewModelScope.launch {
                    databaseRepository.updateUser(it)
                }
            }
        }})
        viewModelScope.launch {
            // Set before the suspending call so observers show a pending state until the result
            // replaces it.
            _updateUserProfileResult.value = Resource.Loading
            _updateUserProfileResult.value =
                networkRepository.updateUserInfo(
                    token,
                    firstName,
                    lastName,
                    job,
                    birthdate,
                    gender,
                    invitedReferralCode
                )
        }
    }

}
