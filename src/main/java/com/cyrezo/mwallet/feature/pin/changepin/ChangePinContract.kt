package com.cyrezo.mwallet.feature.pin.changepin

import androidx.fragment.app.Fragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.pin.base.BaseSecurityPin
import com.cyrezo.mwallet.feature.pin.base.SecurityPinView
import org.koin.android.ext.android.inject

/**
 * The change PIN flow's contract (ActivityChangePin).
 */
interface ChangePinContract {
    /**
     * What the change PIN steps call on ActivityChangePin.
     */
    interface Listener : BaseSecurityPin.PinSubmitListener {
        fun showOldPinFragment()
        fun showPinFragment()
        fun showPinConfirmation(newPinNumber: String?)
        fun onBlockedOne()
        fun onBlockedAll()
        fun onCancelled()

        /** The steps hand their PINs on through their own listeners. */
        override fun onPinSubmitted(pin: String) {
        }
    }

    /**
     * What the change PIN presenter calls on the confirmation page.
     */
    interface View : SecurityPinView {
        fun onPinChanged()
        fun onBlocked()
    }

    /**
     * What the confirmation page calls on its presenter (injected under "view securityPin").
     */
    interface Action {
        fun changePin(oldPin: String?, newPin: String)
    }

    companion object {
        /** The confirmation page of the new PIN, which changes the current PIN to it. */
        fun newInstance(oldPin: String?, newPin: String?): Fragment =
                ConfirmChangePinFragment().withArguments("argument_old_pin" to oldPin, "argument_new_pin" to newPin)
    }
}

/**
 * The PIN change's last page: the new PIN typed again. The same PIN changes the current one
 * through the presenter, another is shown as not matching. The outcome goes to the host: changed
 * (onBlockedOne, which shows it) or the account blocked (onBlockedAll).
 */
class ConfirmChangePinFragment : BaseSecurityPin<BaseSecurityPin.PinSubmitListener>(), ChangePinContract.View {

    private val oldPin: String? by argument("argument_old_pin")
    private val newPin: String? by argument("argument_new_pin")

    private val presenter: ChangePinContract.Action by inject { mapOf("view securityPin" to this) }

    override fun findChildView(id: Int): android.view.View? = view?.findViewById(id)

    override fun getSectionTitleResId(): Int? = R.string.TCASH_TITLE_PIN_CONFIRMATION

    override fun getSectionDescResId(): Int? = R.string.TCASH_DESC_SECTION_CONFIRM_PIN

    override fun submitPin(pinInput: String) {
        if (pinInput == newPin) presenter.changePin(oldPin, pinInput) else showErrorMessage(getString(R.string.TCASH_SIGN_ERROR_PIN_NOT_MATCH))
    }

    override fun onPinChanged() {
        (activity as? ChangePinContract.Listener)?.onBlockedOne()
    }

    override fun onBlocked() {
        (activity as? ChangePinContract.Listener)?.onBlockedAll()
    }

    override fun onBackPressed(): Boolean {
        (activity as? ChangePinContract.Listener)?.showOldPinFragment()
        return true
    }
}
