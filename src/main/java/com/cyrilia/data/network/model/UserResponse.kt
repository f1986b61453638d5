/*
 * Holds a user profile of eight strings and lets it travel inside Android Parcels: writeToParcel
 * stores the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.cyrilia.data.network.model

import android.os.Parcel
import android.os.Parcelable

data class UserResponse(
    val phone_number: String,
    val first_name: String = "",
    val last_name: String = "",
    val job: String = "",
    val gender: String = "",
    val birth_date: String = "",
    val referral_code: String = "",
    val referred_by: String = ""
) : Parcelable {

    /**
     * Reads the eight strings in declaration order; a null read becomes an empty string, so no
     * field is null after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.readString() ?: "", parcel.readString() ?: ""
    )

    /**
     * Must keep the same field order as the Parcel constructor, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone_number)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(job)
        parcel.writeString(gender)
        parcel.writeString(birth_date)
        parcel.writeString(referral_code)
        parcel.writeString(referred_by)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse = UserResponse(parcel)
        override fun newArray(size: Int): Array<UserResponse?> = arrayOfNulls(size)
    }
}
