/*
 * Saves an edited profile along two independent paths. It edits the stored user in the local
 * database and sends the same fields to the server through the network repository. Only the server
 * outcome is exposed as observable state: updateUserProfileResult shows Loading, then the
 * repository's result.
 */
package com.cyrilia.ui.userInfo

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

class UserInfoViewModel(
    private val networkRepository: NetworkRepository,
    private val databaseRepository: DatabaseRepository
) : ViewModel() {
    private val _updateUserProfileResult = MutableLiveData<Resource<UpdateUserInfoResponse>>()

    val user: LiveData<UserEntity>
        get() {
            // Each read of user calls getUser again. updateUserProfile reads it once into
            // storedUser so that it adds and removes its observer on the same object.
            return databaseRepository.getUser()
        }

    val updateUserProfileResult: LiveData<Resource<UpdateUserInfoResponse>>
        get() = _updateUserProfileResult

    fun updateUserProfile(
        token: String,
        firstName: String,
        lastName: String,
        birthDate: String,
        gender: String,
        job: String,
        invitedReferralCode: String
    ) {
        // The local record is rewritten once, at the user's first emission, separately from the
        // server call, so the stored profile changes even if the network update fails.
        val storedUser = user
        storedUser.observeForever(object : Observer<UserEntity?> {
            override fun onChanged(value: UserEntity?) {
            // The observer is removed before the edit, so only the first emission is handled and
            // later emissions never re-apply the fields or launch another update.
            storedUser.removeObserver(this)
            // A null value means no stored user, so the local write is skipped;
            // invitedReferralCode goes only to the server.
            value?.let {
                it.firstName = firstName
                it.lastName = lastName
                it.job = job
                it.gender = gender
                it.birthDate = birthDate
                viewModelScope.launch {
                    databaseRepository.updateUser(it)
                }
            }
        }})

        viewModelScope.launch {
            // viewModelScope runs on the main thread, which setting value requires. Loading is set
            // before the suspending call so observers can show progress.
            _updateUserProfileResult.value = Resource.Loading
            _updateUserProfileResult.value =
                networkRepository.updateUserInfo(token, firstName, lastName, job, birthDate, gender, invitedReferralCode)
        }
    }
}
