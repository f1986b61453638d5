package com.cyrilia.ui.login

import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class LoginViewModelFactory(networkRepository: NetworkRepository) :
    SingleViewModelFactory<LoginViewModel>(LoginViewModel::class.java, { LoginViewModel(networkRepository) })
