/*
 * Sits between callers and ApiService. Each public method builds the request, adds the Bearer
 * prefix wherever the endpoint takes a token, and runs it through call, which turns either the
 * Response or a thrown exception into a Resource. uploadUserData is the exception: it returns a
 * Kotlin Result and ignores the reply body.
 */
package com.cyrilia.data.repository

import com.cyrilia.data.network.ApiService
import com.cyrilia.data.network.model.OTPResponse
import com.cyrilia.data.network.model.RefreshTokenResponse
import com.cyrilia.data.network.model.SliderDataResponse
import com.cyrilia.data.network.model.TipOfDayResponse
import com.cyrilia.data.network.model.UpdateUserInfoResponse
import com.cyrilia.data.network.model.UploadUserDataRequest
import com.cyrilia.data.network.model.UserInfoResponse
import com.cyrilia.data.network.model.VerifyOtpRequest
import com.cyrilia.data.network.model.VerifyOtpResponse
import com.cyrilia.data.network.model.VersionResponse
import com.cyrilia.utils.Resource
import retrofit2.HttpException
import retrofit2.Response

/**
 * Wraps each API call in a Resource: an HTTP error keeps its status code, and a failure without a
 * reply, such as a lost connection, has the status code -1.
 */
class NetworkRepository(private val api: ApiService) {

    private fun bearer(token: String) = "Bearer $token"

    /**
     * Success needs both a 2xx status and a parsed body. For example, a 204 reply with no body
     * becomes an Error with code 204.
     */
    private suspend fun <T> call(request: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = request()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.Error(response.message(), response.code())
            }
        } catch (e: Exception) {
            // Reached on any thrown exception, including network failures and body-parsing errors.
            // When the exception has no message, its toString text is kept instead.
            Resource.Error(e.message ?: e.toString(), -1)
        }
    }

    suspend fun checkVersion(): Resource<VersionResponse> = call { api.checkVersion() }

    suspend fun fetchUserData(token: String, lastFetchDate: Long): Resource<UserInfoResponse> =
        call { api.fetchUserData(bearer(token), lastFetchDate) }

    suspend fun refreshToken(refreshToken: String): Resource<RefreshTokenResponse> =
        call { api.refreshToken(mapOf("refresh_token" to refreshToken)) }

    suspend fun sendOtp(phoneNumber: String): Resource<OTPResponse> =
        call { api.sendOtp(mapOf("phone_number" to phoneNumber)) }

    /**
     * The parameters arrive as otp, then phone number, but VerifyOtpRequest takes the phone number
     * first.
     */
    suspend fun verifyOtp(otp: String, phoneNumber: String, deviceId: String): Resource<VerifyOtpResponse> =
        call { api.verifyOtp(VerifyOtpRequest(phoneNumber, otp, deviceId)) }

    suspend fun getSliderData(token: String): Resource<SliderDataResponse> =
        call { api.getSliderData(bearer(token)) }

    suspend fun getTipOfDay(token: String): Resource<TipOfDayResponse> =
        call { api.getTipOfDay(bearer(token)) }

    suspend fun updateUserInfo(
        token: String,
        firstName: String,
        lastName: String,
        job: String,
        birthDate: String,
        gender: String,
        invitedReferralCode: String
    ): Resource<UpdateUserInfoResponse> = call {
        // All six profile fields are sent on every call, as strings in one JSON object under
        // snake_case keys.
        api.updateUserInfo(
            bearer(token), mapOf(
                "first_name" to firstName,
                "last_name" to lastName,
                "job" to job,
                "birth_date" to birthDate,
                "gender" to gender,
                "invited_referral_code" to invitedReferralCode
            )
        )
    }

    /**
     * Any 2xx reply succeeds whatever its body. A 500 throws HttpException inside runCatching,
     * which gives a failure whose code() is 500. A network exception also becomes a failure rather
     * than being thrown.
     */
    suspend fun uploadUserData(token: String, request: UploadUserDataRequest): Result<Unit> =
        runCatching {
            val response = api.uploadUserData(bearer(token), request)
            if (!response.isSuccessful) throw HttpException(response)
        }
}
