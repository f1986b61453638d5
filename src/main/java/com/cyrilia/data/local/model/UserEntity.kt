package com.cyrilia.data.local.model

/**
 * Id defaults to zero; phone number and referral fields are fixed, while profile fields stay
 * mutable.
 */
data class UserEntity(
    val id: Long = 0,
    val phoneNumber: String,
    var firstName: String,
    var lastName: String,
    var job: String,
    var gender: String,
    var birthDate: String,
    val referralCode: String,
    val referredBy: String
)
