/*
 * Takes the current PIN as the first page of a PIN change. The typed PIN goes to whichever
 * activity implements this file's Listener, and back goes to ChangePinContract.Listener's
 * onCancelled. Both use as?, so a host that implements neither interface gets no call.
 */
package com.cyrezo.mwallet.feature.pin.changepin

import android.view.View
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.pin.base.BaseSecurityPin

/**
 * The PIN change's first page: the current PIN, handed to the host; back cancels the change.
 */
class OldPinFragment : BaseSecurityPin<BaseSecurityPin.PinSubmitListener>() {

    override fun findChildView(id: Int): View? = view?.findViewById(id)

    override fun getSectionTitleResId(): Int? = R.string.TCASH_TITLE_CURRENT_PIN

    override fun getSectionDescResId(): Int? = R.string.TCASH_DESC_SECTION_CURRENT_PIN

    /**
     * The PIN handed on is the current one typed on this page, whatever the callback's name says.
     */
    override fun submitPin(pinInput: String) {
        (activity as? Listener)?.onNewPinChosen(pinInput)
    }

    override fun onBackPressed(): Boolean {
        (activity as? ChangePinContract.Listener)?.onCancelled()
        return true
    }

    interface Listener {
        fun onNewPinChosen(pin: String)
    }
}
