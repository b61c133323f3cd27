package com.cyrezo.mwallet.feature.neoboarding

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.withArguments

/**
 * The boarding flow's first page in ActivityBoarding, for a new user or (argument_payload true)
 * for validating the PIN.
 */
class FragmentNeoBoarding : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_support_neo_boarding

    /**
     * What the page asks of its host: the OTP page, the suspended-account page, this page again,
     * or leaving the app.
     */
    interface NeoBoardingListener {
        fun showOtpNeo()
        fun showSuspendedInfo()
        fun showNeoBoarding()
        fun exitApp()
    }

    companion object {
        fun newInstance(isPinValidate: Boolean = false): FragmentNeoBoarding =
                FragmentNeoBoarding().withArguments("argument_payload" to isPinValidate)
    }
}
