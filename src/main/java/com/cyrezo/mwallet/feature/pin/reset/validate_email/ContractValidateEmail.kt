package com.cyrezo.mwallet.feature.pin.reset.validate_email

/**
 * The email validation screen's presenter side; its view is EmailValidateView.
 */
interface ContractValidateEmail {
    /**
     * What FragmentValidateEmail calls on its presenter (injected under "view account").
     */
    interface Action {
        fun validateEmailFormat(email: String)
        fun submitEmail(email: String?)
        fun stop()
    }
}
