/*
 * Lets a ViewModelProvider build ConsolidationTypeThreeViewModel with the given
 * DatabaseRepository; requests for unrelated view model classes throw IllegalArgumentException.
 */
package com.cyrilia.ui.cae.consolidationTypeThree

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class ConsolidationTypeThreeViewModelFactory(databaseRepository: DatabaseRepository) :
    SingleViewModelFactory<ConsolidationTypeThreeViewModel>(ConsolidationTypeThreeViewModel::class.java, { ConsolidationTypeThreeViewModel(databaseRepository) })
