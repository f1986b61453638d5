/*
 * Carries a phone number, one-time code and device id for code verification.
 */
package com.cyrilia.data.network.model

data class VerifyOtpRequest(
    val phone_number: String,
    val otp_code: String,
    val device_id: String
)
