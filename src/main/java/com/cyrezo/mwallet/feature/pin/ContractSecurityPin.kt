package com.cyrezo.mwallet.feature.pin

/**
 * The security PIN screen's presenter side; its view is PinScreenListener.
 */
interface ContractSecurityPin {
    /**
     * What FragmentSecurityPin calls on its presenter (injected under "view securityPin").
     */
    interface Action {
        fun startCreatePin()
        fun startChangePin()
        fun submitRegisterPin(pin: String)
        fun submitSignUpPin(pin: String)
        fun submitPendingPin(pin: String)
        fun submitChangePin(pin: String)
        fun stop()
    }
}
