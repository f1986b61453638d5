/*
 * Declares the server's HTTP endpoints, and Retrofit builds the implementation. Each method
 * suspends and returns the raw Response, so a non-2xx status comes back as a value for
 * NetworkRepository to inspect rather than as an exception. Paths resolve against the base URL.
 * Methods that need a user take the full Authorization header value, which the caller has already
 * prefixed.
 */
package com.cyrilia.data.network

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
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiService {
    /**
     * checkVersion, refreshToken, sendOtp and verifyOtp send no Authorization header.
     */
    @GET("version")
    suspend fun checkVersion(): Response<VersionResponse>

    @GET("user/data")
    suspend fun fetchUserData(
        @Header("Authorization") token: String,
        @Query("last_fetch_date") lastFetchDate: Long
    ): Response<UserInfoResponse>

    @POST("auth/refresh")
    suspend fun refreshToken(@Body body: Map<String, String>): Response<RefreshTokenResponse>

    @POST("auth/send-otp")
    suspend fun sendOtp(@Body body: Map<String, String>): Response<OTPResponse>

    @POST("auth/verify-otp")
    suspend fun verifyOtp(@Body request: VerifyOtpRequest): Response<VerifyOtpResponse>

    @GET("banners")
    suspend fun getSliderData(@Header("Authorization") token: String): Response<SliderDataResponse>

    @GET("tip-of-day")
    suspend fun getTipOfDay(@Header("Authorization") token: String): Response<TipOfDayResponse>

    @PUT("user/profile")
    suspend fun updateUserInfo(
        @Header("Authorization") token: String,
        @Body body: Map<String, String>
    ): Response<UpdateUserInfoResponse>

    /**
     * Uses the same path as fetchUserData, but with POST. The body is returned unparsed because
     * the caller checks only the status.
     */
    @POST("user/data")
    suspend fun uploadUserData(
        @Header("Authorization") token: String,
        @Body request: UploadUserDataRequest
    ): Response<ResponseBody>
}
