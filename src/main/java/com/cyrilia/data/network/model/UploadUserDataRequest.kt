/*
 * Body of the user/data POST, serialized as one user_data array.
 */
package com.cyrilia.data.network.model

data class UploadUserDataRequest(
    val user_data: List<UserDataModel>
)
