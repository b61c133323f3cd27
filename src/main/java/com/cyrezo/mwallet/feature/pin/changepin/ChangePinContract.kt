package com.cyrezo.mwallet.feature.pin.changepin

/**
 * The change PIN flow's contract (ActivityChangePin).
 */
interface ChangePinContract {
    /**
     * What the change PIN steps call on ActivityChangePin.
     */
    interface Listener {
        fun showOldPinFragment()
        fun showPinFragment()
        fun showPinConfirmation(newPinNumber: String?)
        fun onBlockedOne()
        fun onBlockedAll()
        fun onCancelled()
    }
}
