package com.cyrezo.mwallet.feature.pin.newpin

import android.view.View
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.pin.base.BaseSecurityPin

/**
 * The new PIN's first entry: the PIN typed (one easy to guess is refused) goes to the host, which
 * asks for it again; back cancels the new PIN.
 */
class FragmentNewPin : BaseSecurityPin<BaseSecurityPin.PinSubmitListener>() {

    override fun findChildView(id: Int): View? = view?.findViewById(id)

    override fun getSectionTitleResId(): Int? = R.string.TCASH_TITLE_CREATE_PIN

    override fun getSectionDescResId(): Int? = R.string.TCASH_DESC_SECTION_CREATE_PIN

    override fun isWeakPinCheckEnabled(): Boolean = true

    override fun submitPin(pinInput: String) {
        (activity as? Listener)?.onPinConfirmed(pinInput)
    }

    override fun onBackPressed(): Boolean {
        (activity as? Listener)?.onNewPinCancelled()
        return true
    }

    interface Listener {
        fun onPinConfirmed(pin: String)
        fun onNewPinCancelled()
    }
}
