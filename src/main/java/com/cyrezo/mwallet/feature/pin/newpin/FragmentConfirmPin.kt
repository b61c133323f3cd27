package com.cyrezo.mwallet.feature.pin.newpin

import android.view.View
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.pin.base.BaseSecurityPin
import com.cyrezo.mwallet.feature.pin.base.SecurityPinView
import org.koin.android.ext.android.inject

/**
 * The new PIN typed again: the same PIN is saved through the presenter and the host told; another
 * one is shown as not matching. Back asks for a new PIN again.
 */
class FragmentConfirmPin : BaseSecurityPin<BaseSecurityPin.PinSubmitListener>(), NewPinView {

    private val pin: String? by argument("argument_pin")

    private val presenter: NewPinPresenter by inject { mapOf("view securityPin" to this) }

    override fun findChildView(id: Int): View? = view?.findViewById(id)

    override fun getSectionTitleResId(): Int? = R.string.TCASH_TITLE_PIN_CONFIRMATION

    override fun getSectionDescResId(): Int? = R.string.TCASH_DESC_SECTION_CONFIRM_PIN

    override fun submitPin(pinInput: String) {
        if (pinInput == pin) presenter.saveNewPin(pinInput) else showErrorMessage(getString(R.string.TCASH_SIGN_ERROR_PIN_NOT_MATCH))
    }

    override fun onNewPinSaved() {
        (activity as? ConfirmPinListener)?.onNewPinSaved()
    }

    override fun onBackPressed(): Boolean {
        (activity as? ConfirmPinListener)?.onNewPinRequested()
        return true
    }

    interface ConfirmPinListener {
        fun onNewPinRequested()
        fun onNewPinSaved()
    }

    companion object {
        fun newInstance(pin: String): FragmentConfirmPin = FragmentConfirmPin().withArguments("argument_pin" to pin)
    }
}

/**
 * What the new PIN presenter calls on FragmentConfirmPin.
 */
interface NewPinView : SecurityPinView {
    fun onNewPinSaved()
}

/**
 * What FragmentConfirmPin calls on its presenter (injected under "view securityPin").
 */
interface NewPinPresenter {
    fun saveNewPin(pin: String)
}
