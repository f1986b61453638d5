/*
 * Holds one profile menu row: a title string ID and an icon ID.
 */
package com.cyrilia.ui.main.fragments

data class ProfileItem(
    val titleStringRes: Int,
    val iconResId: Int
)
