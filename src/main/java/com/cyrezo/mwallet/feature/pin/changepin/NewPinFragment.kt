package com.cyrezo.mwallet.feature.pin.changepin

import android.view.View
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.pin.base.BaseSecurityPin

/**
 * The PIN change's second page: the new PIN (one easy to guess is refused), handed to the host to
 * be confirmed; back returns to the current PIN.
 */
class NewPinFragment : BaseSecurityPin<BaseSecurityPin.PinSubmitListener>() {

    override fun findChildView(id: Int): View? = view?.findViewById(id)

    override fun getSectionTitleResId(): Int? = R.string.TCASH_TITLE_CREATE_PIN

    override fun getSectionDescResId(): Int? = R.string.TCASH_DESC_SECTION_CREATE_PIN

    override fun isWeakPinCheckEnabled(): Boolean = true

    override fun submitPin(pinInput: String) {
        (activity as? Listener)?.showPinConfirmation(pinInput)
    }

    override fun onBackPressed(): Boolean {
        (activity as? ChangePinContract.Listener)?.showPinFragment()
        return true
    }

    interface Listener {
        fun showPinConfirmation(newPinNumber: String?)
    }
}
