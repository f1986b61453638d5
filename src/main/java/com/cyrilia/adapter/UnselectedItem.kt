/*
 * Immutable value pairing an item's id with its display text.
 */
package com.cyrilia.adapter

data class UnselectedItem(
    val id: Int,
    val text: String
)
