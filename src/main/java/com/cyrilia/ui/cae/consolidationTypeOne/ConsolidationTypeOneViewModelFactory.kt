/*
 * Lets a ViewModelProvider build ConsolidationTypeOneViewModel with the given DatabaseRepository;
 * requests for unrelated view model classes throw IllegalArgumentException.
 */
package com.cyrilia.ui.cae.consolidationTypeOne

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class ConsolidationTypeOneViewModelFactory(databaseRepository: DatabaseRepository) :
    SingleViewModelFactory<ConsolidationTypeOneViewModel>(ConsolidationTypeOneViewModel::class.java, { ConsolidationTypeOneViewModel(databaseRepository) })
