/*
 * Builds a ConsolidationTypeTwoViewModel for a ViewModelProvider, handing on the repository,
 * context and course id the factory was given; a request for any other class throws
 * IllegalArgumentException.
 */
package com.cyrilia.ui.cae.consolidationTypeTwo

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyrilia.data.repository.DatabaseRepository

class ConsolidationTypeTwoViewModelFactory(
    private val databaseRepository: DatabaseRepository,
    private val context: Context,
    private val courseId: Long
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(ConsolidationTypeTwoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ConsolidationTypeTwoViewModel(databaseRepository,context, courseId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
