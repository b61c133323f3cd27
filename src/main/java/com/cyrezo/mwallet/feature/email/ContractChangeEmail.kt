package com.cyrezo.mwallet.feature.email

/**
 * The change email screen's presenter side; its view is ChangeEmailView.
 */
interface ContractChangeEmail {
    /**
     * What FragmentChangeEmail calls on its presenter (injected under "view account").
     */
    interface Action {
        fun validateEmail(email: String)
        fun submitEmail(email: String, pin: String?)
        fun clearEmail()
        fun stop()
    }
}
