package com.cyrilia.data.network.model

/**
 * Field names mirror the JSON keys of the token reply.
 */
data class VerifyOtpResponse (
    val access_token: String,
    val refresh_token: String,
    val token_type: String
)

/**
 * A token refresh answers with the same fields as the code check.
 */
typealias RefreshTokenResponse = VerifyOtpResponse
