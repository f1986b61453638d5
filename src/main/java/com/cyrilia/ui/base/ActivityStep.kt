package com.cyrilia.ui.base

import android.os.Parcel
import android.os.Parcelable

/**
 * One step of the review chain: the glossary status it works on and the activity that shows it.
 */
data class ActivityStep(val status: String, val activityClassName: String) : Parcelable {

    /**
     * Strings must be read in the order writeToParcel writes them; a null string read back becomes
     * "".
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(activityClassName)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActivityStep> {
        override fun createFromParcel(parcel: Parcel): ActivityStep = ActivityStep(parcel)
        override fun newArray(size: Int): Array<ActivityStep?> = arrayOfNulls(size)
    }
}
