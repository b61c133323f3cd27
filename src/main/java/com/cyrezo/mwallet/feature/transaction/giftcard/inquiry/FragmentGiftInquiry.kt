/*
 * Shows a gift card inquiry screen. It passes its inquiry argument to an injected presenter and
 * relays the presenter's results to the host activity through Listener. Once the view exists, the
 * presenter is bound, attached, started and observed, and it is stopped in onStop. Submitting
 * disables the button and opens a security PIN dialog. The entered PIN goes to the presenter, and
 * cancelling the dialog re-enables the button. The listener is set on attach and cleared on
 * detach, so relays do nothing while it is absent.
 */
package com.cyrezo.mwallet.feature.transaction.giftcard.inquiry

import android.content.Context
import android.os.Bundle
import android.view.View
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
import com.cyrezo.mwallet.model.ModelTransaction
import kotlinx.android.synthetic.main.fragment_gift_inquiry.*
import org.koin.android.ext.android.inject

open class FragmentGiftInquiry : BaseFragment(), GiftInquiryView, DialogSecurityPin.Listener {

    /**
     * Implemented by the host activity. onAttach casts the activity to this type, so an activity
     * that does not implement it receives none of these calls.
     */
    interface Listener {
        fun showConfirmDialog(confirm: ModelTransaction.Confirm?, needInvoice: Boolean)
        fun showBalance(message: String?)
        fun showError(message: String?)
        fun finishFlow()
        fun showConfirm(confirm: ModelTransaction.Confirm?)
    }

    companion object {
        fun newInstance(inquiry: ModelTransaction.Inquiry?) = FragmentGiftInquiry().apply {
            withArguments("argument_inquiry" to inquiry)
        }
    }

    /**
     * Read under the same key that newInstance writes, so instances must be created through
     * newInstance to carry an inquiry.
     */
    private val inquiry by argument<ModelTransaction.Inquiry>("argument_inquiry")
    /**
     * The presenter is given this fragment as its "view feature" parameter, which makes the
     * fragment the presenter's view.
     */
    open val presenter by inject<GiftInquiryPresenter> { mapOf("view feature" to this) }

    private var listener: Listener? = null
    private var securityPinDialog: DialogSecurityPin? = null

    override val layoutId: Int = R.layout.fragment_gift_inquiry

    override val showsToolbar = true

    // Asks for the security PIN before the gift card transaction is confirmed
    @OnClick(R.id.view_gift_card_inquiry_action_submit_button)
    protected
    fun onConfirmTransactionGiftCardSelected() {
        runAction {
            view_gift_card_inquiry_action_submit_button?.let {
                // The button is disabled while the PIN is pending so a second tap cannot start
                // another confirmation, and onCancelled turns it back on.
                it.isEnabled = false
            }
            securityPinDialog =
                    DialogSecurityPin.newInstance(
                        this,
                        "action_transaction_gift_card")
            this.securityPinDialog?.let { sPinDialog ->
                if (!sPinDialog.isAdded) {
                    // If the fragment has no fragment manager, no dialog is shown.
                    fragmentManager?.let { manager ->
                        securityPinDialog?.show(
                                manager,
                                "Dialog Security Pin"
                        )
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.listener = activity as? Listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens only after the view is created, because the presenter's callbacks update
        // views such as the submit button and form_builder.
        bindPresenter()
    }

    private fun bindPresenter() {
        with(presenter) {
            // The inquiry is bound before start so the presenter has it when it begins.
            bindInquiry(inquiry)
            attachView()
            start()
            observe()
        }
    }

    override fun onCancelled() {
        view_gift_card_inquiry_action_submit_button?.let {
            it.isEnabled = true
        }
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onDetach() {
        // Clearing the listener keeps later presenter callbacks from reaching an activity the
        // fragment has left.
        listener = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, including a return from the PIN reset screen.
        trackScreen()
    }

    fun trackScreen() = screenTracker.trackScreen(requireActivity(), "Gift Card/Inquiry")

    override fun closeFlow() {
        listener?.finishFlow()
    }

    override fun onPinSubmitted(action: String, pin: String) = presenter.submitPin(pin)

    override fun onPinInvalid(attempt: Int?) {
        // A null attempt count is shown as 0.
        securityPinDialog?.showInvalidPin(attempt ?: 0)
    }

    override fun onErrorAction() = ActivityResetPin.LAUNCHER.start(requireContext())

    override fun openBlocking() {
        ActivitySupportBlocking.startBlocking(requireContext(), -75L)
        // The host activity is finished after the blocking screen opens, so the user cannot go
        // back into this flow.
        requireActivity().finish()
    }

    override fun openTransactionPending() = ActivityTransactionPending.openProgress(requireActivity())

    override fun showConfirmDialog(confirm: ModelTransaction.Confirm?, needInvoice: Boolean) {
        listener?.showConfirmDialog(confirm, needInvoice)
    }

    override fun showErrorMessage(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showError(message: String?) {
        listener?.showError(message)
    }

    override fun showMessage(message: String?) {
        // Plain messages are forwarded to the listener as a balance message.
        listener?.showBalance(message)
    }

    override fun showConfirm(confirm: ModelTransaction.Confirm?) {
        listener?.showConfirm(confirm)
    }

    override fun disableSubmit(value: Boolean?) {
        view_gift_card_inquiry_action_submit_button?.let {
            it.isEnabled = false
        }
    }

    override fun refreshBills() {
        // The bill section is rebuilt from the presenter's current inquiry. When there is no
        // inquiry, null is passed.
        form_builder.createBill(presenter.currentInquiry()?.toBillSectionArray(requireContext())) {}
    }

    override fun finishActivity() {
        requireActivity().finish()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }
}
