/*
 * Reply to the auth/send-otp request, carrying only the server's message.
 */
package com.cyrilia.data.network.model

data class OTPResponse(
    val message: String
)
