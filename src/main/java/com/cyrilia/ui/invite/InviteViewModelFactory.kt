package com.cyrilia.ui.invite

import com.cyrilia.data.repository.DatabaseRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class InviteViewModelFactory(databaseRepository: DatabaseRepository) :
    SingleViewModelFactory<InviteViewModel>(InviteViewModel::class.java, { InviteViewModel(databaseRepository) })
