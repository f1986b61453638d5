/*
 * Reply to tip-of-day; Gson fills each field from its same-named key.
 */
package com.cyrilia.data.network.model

data class TipOfDayResponse(
    val content: String,
    val content_message: String,
    val package_name: String
)
