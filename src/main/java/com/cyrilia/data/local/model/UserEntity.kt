/*
 * Room row for the users table, holding a user's profile and referral fields.
 */
package com.cyrilia.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val id: Long = 0,
    val phoneNumber: String,
    var firstName: String,
    var lastName: String,
    var job: String,
    var gender: String,
    var birthDate: String,
    val referralCode: String,
    val referredBy: String
)
