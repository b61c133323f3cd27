package com.cyrezo.mwallet.feature.email

/**
 * The email management screen's presenter side; its view is EmailManagementView.
 */
interface ContractEmailManagement {
    /**
     * What FragmentEmailManagement calls on its presenter (injected under "view account").
     */
    interface Action {
        fun attach()
        fun load()
        fun submitPin(email: String?, pin: String?)
        fun stop()
    }
}
