/*
 * Shows a cardless cash-out inquiry for one denomination and drives it through an injected
 * presenter. On view creation the fragment gives the presenter the denomination argument, starts
 * it and requests the inquiry. The presenter then calls back through the View contract to fill in
 * the amounts, report errors or move to another screen. The click handler opens a security PIN
 * dialog, whose submitted PIN goes back to the presenter. Results are forwarded to the host
 * activity only while it is attached and only when it implements InquiryListener.
 */
package com.cyrezo.mwallet.feature.transaction.cardless.inquiry

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending
import com.cyrezo.mwallet.model.ModelDenom
import org.koin.android.ext.android.inject

open class FragmentCardlessInquiry : BaseFragment(), ContractCardlessInquiry.View, DialogSecurityPin.Listener {

    // region Factory
    companion object Factory {
        /**
         * The cardless model is stored under "argument_inquiry", which is the key denom reads
         * back, so the two keys must stay in sync.
         */
        fun create(cardless: ModelDenom.Cardless): FragmentCardlessInquiry =
            FragmentCardlessInquiry().apply {
                withArguments("argument_action" to "action_cash_out_cardless", "argument_inquiry" to cardless)
            }
    }
    // endregion

    // region Argument
    private val denom: ModelDenom.Cardless by
        argument("argument_inquiry")
    // endregion

    // region View
    override val layoutId = R.layout.fragment_cardless_inquiry
    private var securityPinDialog: DialogSecurityPin? = null
    private var keepState: Boolean = false
    override val keepAlive: Boolean get() = keepState
    // endregion

    // region Presenter
    open val presenter by inject<ContractCardlessInquiry.Action> {
        // Passes this fragment as the "view transaction" parameter so the injected presenter can
        // call back into it.
        mapOf(Pair("view transaction", this))
    }
    // endregion

    // region View Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so a recreated view sets the denomination and requests the
        // inquiry again.
        presenter.setDenom(denom)
        presenter.start()
        presenter.requestInquiry()
    }

    override fun onPause() {
        // The presenter is stopped on each pause, but start is only called again when the view is
        // recreated.
        presenter.stop()
        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host does not implement InquiryListener, and
        // the forwarding callbacks then do nothing.
        this.listener = activity as? InquiryListener
    }

    override fun onDetach() {
        this.listener = null
        super.onDetach()
    }
    // endregion

    // region Contract View
    override fun showNominal(nominal: String?) {
        // A null nominal clears the text, and a null view makes the call a no-op.
        view?.findViewById<AppCompatTextView>(R.id.view_cardless_inquiry_nominal_textview)
            ?.text = nominal?.let { CurrencyFormatter.formatToCurrency(it) }
    }

    override fun showAdminCharge(amount: String?) {
        // The amount goes through formatText and then formatToCurrency, and a null at either step
        // clears the field.
        view?.findViewById<AppCompatTextView>(R.id.view_cardless_inquiry_admin_charge_textview)
            ?.text =
            amount?.let { CurrencyFormatter.formatText(it) }?.let { CurrencyFormatter.formatToCurrency(it) }
    }

    override fun showPaymentTotal(amount: String?) {
        view?.findViewById<AppCompatTextView>(R.id.view_cardless_inquiry_payment_total_textview)
            ?.text = amount?.let { CurrencyFormatter.formatText(it) }
            ?.let { CurrencyFormatter.formatToCurrency(it) }
    }

    override fun showBlocking() {
        ActivitySupportBlocking.startBlocking(
            requireContext(),
            -75L
        )
        // The current activity is finished after the blocking screen is launched, so the user
        // cannot go back to the inquiry.
        requireActivity().finish()
    }

    override fun showSuccess(result: Any?) {
        // Dismisses the PIN dialog, if one was created, before the result goes to the host.
        securityPinDialog?.dismiss()
        listener?.onInquirySuccess(result)
    }

    override fun showError(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showInquiryResult(data: Any?, isSuccess: Boolean) {
        listener?.onInquiryResult(data, isSuccess)
    }

    override fun showInquiryError(message: String?) {
        listener?.onInquiryError(message)
    }

    override fun closeInquiry() {
        listener?.onInquiryClosed()
    }

    override fun showInvalidPin(attempt: Int?) {
        // A null attempt count is shown as 0.
        securityPinDialog?.showInvalidPin(attempt ?: 0)
    }

    override fun onErrorAction() {
        // Error action from the PIN dialog opens the reset PIN screen.
        ActivityResetPin.LAUNCHER.start(requireContext())
    }

    override fun onPinSubmitted(action: String, pin: String) {
        presenter.submitPin(pin)
    }

    /**
     * Re-enables the submit button that was disabled when the dialog opened, so the user can
     * confirm again after cancelling.
     */
    override fun onCancelled() {
        view?.findViewById<AppCompatButton>(R.id.view_cardless_inquiry_action_submit_button)
            ?.isEnabled = true
    }

    override fun closeScreen() {
        requireActivity().finish()
    }

    override fun openPendingScreen() {
        ActivityTransactionPending.openProgress(requireActivity())
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }
    // endregion

    // region Listener
    private var listener: InquiryListener? = null

    interface InquiryListener {
        fun onInquirySuccess(data: Any?)
        fun onInquiryResult(data: Any?, isSuccess: Boolean)
        fun onInquiryError(message: String?)
        fun onInquiryClosed()
    }
    // endregion

    // region Action Listener
    @OnClick(R.id.view_ptp_inquiry_action_confirm_transaction_button)
    protected fun onActionConfirmCardlessTransactionSelected() {
        // The run block gives a label, so a null fragmentManager ends it through return@run with
        // the button left disabled and no dialog shown.
        run {
            view?.findViewById<AppCompatButton>(R.id.view_cardless_inquiry_action_submit_button)
                ?.isEnabled = false
            securityPinDialog = DialogSecurityPin.newInstance(
                this@FragmentCardlessInquiry,
                "action_cash_out_cardless"
            )
            // The comparison with false also skips the show call when the dialog reference is
            // null.
            if (securityPinDialog?.isAdded == false) {
                securityPinDialog?.show(fragmentManager ?: return@run, "Dialog Security Pin")
            }
        }
    }
    // endregion
}
