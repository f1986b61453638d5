package com.cyrilia.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the one view model class it is made for through the given constructor call; any other
 * requested class is rejected.
 */
open class SingleViewModelFactory<VM : ViewModel>(
    private val viewModelClass: Class<VM>,
    private val create: () -> VM
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the class itself or any supertype, such as ViewModel; a request for another
        // class, even a subclass, throws below.
        if (modelClass.isAssignableFrom(viewModelClass)) {
            @Suppress("UNCHECKED_CAST")
            return create() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
