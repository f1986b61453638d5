/*
 * Immutable value holding an item's id, text and correct-position flag.
 */
package com.cyrilia.adapter

data class SelectedItem(
    val id: Int,
    val text: String,
    val isCorrectPosition: Boolean
)
