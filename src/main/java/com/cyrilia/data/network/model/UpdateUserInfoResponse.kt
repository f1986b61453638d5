/*
 * Reply to the user/profile PUT, carrying only the server's message.
 */
package com.cyrilia.data.network.model

data class UpdateUserInfoResponse(
    val message: String
)
