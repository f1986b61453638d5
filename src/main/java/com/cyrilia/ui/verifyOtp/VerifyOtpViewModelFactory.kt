package com.cyrilia.ui.verifyOtp

import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.ui.base.SingleViewModelFactory

class VerifyOtpViewModelFactory(networkRepository: NetworkRepository) :
    SingleViewModelFactory<VerifyOtpViewModel>(VerifyOtpViewModel::class.java, { VerifyOtpViewModel(networkRepository) })
