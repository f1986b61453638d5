/*
 * Makes CaeHomeViewModel instances for a ViewModelProvider, each built with the given
 * DatabaseRepository.
 */
package com.cyrilia.ui.cae

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class CaeHomeViewModelFactory(databaseRepository: DatabaseRepository) :
    SingleViewModelFactory<CaeHomeViewModel>(CaeHomeViewModel::class.java, { CaeHomeViewModel(databaseRepository) })
