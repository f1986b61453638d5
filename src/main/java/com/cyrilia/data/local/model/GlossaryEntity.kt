/*
 * Room row for one glossary item that is also Parcelable, so it can travel in a Bundle or Intent.
 * The Parcel constructor and writeToParcel must handle the fields in the same order and types.
 * CREATOR lets the platform rebuild instances from that data.
 */
package com.cyrilia.data.local.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because of autoGenerate, inserting with id 0 lets SQLite assign the next id. glossaryStatusDate
 * defaults to 0, which every branch of the DAO's date filter accepts.
 */
@Entity(tableName = "glossary")
data class GlossaryEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "course_id") val courseId: Long,
    @ColumnInfo(name = "lesson_id") val lessonId: Long,
    @ColumnInfo(name = "content") val content: String,
    @ColumnInfo(name = "content_meaning") val contentMeaning: String,
    @ColumnInfo(name = "example") val example: String,
    @ColumnInfo(name = "example_meaning") val exampleMeaning: String,
    @ColumnInfo(name = "glossary_favorite") var glossaryFavorite: String,
    @ColumnInfo(name = "glossary_status") var glossaryStatus: String,
    @ColumnInfo(name = "glossary_status_date") var glossaryStatusDate: Long = 0L,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: three longs, six strings, then
     * the status date. Any mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(courseId)
        parcel.writeLong(lessonId)
        parcel.writeString(content)
        parcel.writeString(contentMeaning)
        parcel.writeString(example)
        parcel.writeString(exampleMeaning)
        parcel.writeString(glossaryFavorite)
        parcel.writeString(glossaryStatus)
        parcel.writeLong(glossaryStatusDate)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GlossaryEntity> {
        override fun createFromParcel(parcel: Parcel): GlossaryEntity {
            return GlossaryEntity(parcel)
        }

        /**
         * Allocates an array of nulls for the platform to fill when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<GlossaryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
