/*
 * Shows the confirmation step of a transfer inquiry and carries it through PIN entry to
 * submission, relaying the outcome to the host activity. On attach the host activity is kept as
 * the InquiryListener. On view creation the inquiry and action arguments go to the presenter
 * before it loads data and builds its options. The presenter then calls back through the view
 * methods to fill the bill form, report results or open other screens. A submit tap either goes
 * straight to the presenter or first opens a security PIN dialog. Success, failure, pending and
 * abandon outcomes are also sent to the screen tracker.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.inquiry

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetFormBuilder
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending
import com.cyrezo.mwallet.model.ModelTransaction
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import org.koin.android.ext.android.inject

/**
 * Implements DialogSecurityPin.Listener so the PIN dialog reports back here through
 * onPinSubmitted, onPinSelected and onErrorAction.
 */
open class FragmentPTPInquiry : BaseFragment(), InquiryView, DialogSecurityPin.Listener {

    override val isBackEnabled: Boolean = false

    override val layoutId: Int

        get() = R.layout.fragment_ptp_inquiry

    private var listener: InquiryListener? = null

    /**
     * Koin injects the presenter with this fragment under the key "view transaction", which is how
     * the presenter gets the view it calls back into.
     */
    open val presenter: ContractPTPInquiry.Action by inject { mapOf("view transaction" to this) }

    /**
     * Read from the fragment arguments; onPinSubmitted uses it to choose which submit call to
     * make, and it is sent as the "Type" value of every screen event.
     */
    private val action: String by argument("argument_action")
    private val inquiry: ModelTransaction.Inquiry? by argument("argument_inquiry")

    private var securityPinDialog: DialogSecurityPin? = null
    override fun onStop() {
        // The presenter is stopped before the base class handles onStop.
        presenter.stop()
        super.onStop()
    }

    override fun onResume() {
        // This fires on every resume, not only on the first display, so one visit can log "Confirm
        // Transaction" more than once.
        trackScreenEvent("Confirm Transaction", action)

        super.onResume()
    }

    fun trackScreenEvent(eventName: String, action: String?) {
        screenTracker.trackEvent(eventName,
            Pair("Screen", "Fragment PTP Inquiry"),
            Pair("Type", action))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast leaves the listener null when the host does not implement InquiryListener,
        // and every relay below then does nothing.
        listener = activity as? InquiryListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter gets the inquiry and action before takeData, so the data loading can use
        // them.
        initializePresenter()
    }

    private fun initializePresenter() {
        presenter.takeArgument(inquiry = inquiry)
        presenter.takeAction(action = action)
        presenter.takeData()

        presenter.setupQuickAmountOption()
        presenter.setupTransactionMethod()
    }

    override fun onConfirmAction(action: String?) {
        listener?.onConfirmAction(action)
    }

    override fun onDismissAction(action: String?) {
        listener?.onDismissAction(action)
    }

    override fun onTransactionSuccess(data: ModelTransaction.Confirm?) {

        listener?.onTransactionSuccess(data)
        trackScreenEvent("Success Transaction", action)
    }

    override fun onTransactionPending(data: ModelTransaction.Confirm?, canceled: Boolean) {
        trackScreenEvent("Pending Transaction",action )
        listener?.onTransactionPending(data, canceled)
    }

    override fun onTransactionFailed() {
        // No message is available here, so both business and attribute tracking get the default
        // empty description.
        listener?.onTransactionFailed()
        trackScreenEvent("Failed Transaction", action)
        trackBusinessEvent("Failed Transaction")
        trackUserAttributes("Failed Transaction")
    }


    override fun closeScreen() {
        requireActivity().finish()
    }

    override fun openSupportBlocking() {
        ActivitySupportBlocking.startBlocking(requireContext(), -75L)
        // The host activity finishes as soon as the blocking screen is started, so going back does
        // not return to this screen.
        requireActivity().finish()
    }

    override fun disableSubmitButton() {
        view?.findViewById<AppCompatButton>(R.id.view_ptp_inquiry_action_submit_button)?.isEnabled = false
    }

    override fun showTransactionFailed(code: Int?, message: String?) {

        // The message is tracked and then shown through the host's showMessage, but only when the
        // host is a BaseActivity.
        trackBusinessEvent("Failed Transaction", message)
        trackUserAttributes("Failed Transaction", message)

        (activity  as? BaseActivity)?.showMessage(  message)

    }

    override fun setupForm() {
        // The bill sections come from the presenter's inquiry; each fund choice made in the form
        // is stored in the presenter and re-evaluates the submit button.
        view!!.findViewById<WidgetFormBuilder>(R.id.form_builder).run {
            val bills = presenter.getInquiry()?.toBillSectionArray(requireContext())

            createBill(bills) {
                presenter.setSelectedFunds(it)
                view?.findViewById<AppCompatButton>(R.id.view_ptp_inquiry_action_submit_button)?.run {
                    // A null choice leaves the button enabled through the elvis default; a choice
                    // whose isValid() is false disables it.
                    isEnabled = it?.isValid() ?: true
                }
            }

        }
    }

    override fun trackAbandoned() {
        trackBusinessEvent("Abandoned Transaction")
        trackUserAttributes("Abandoned Transaction")
    }


    override fun openTransactionPending() {
        ActivityTransactionPending.openProgress(requireActivity())
    }

    companion object {}

    override fun dismissLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }


    override fun openSupportSettings(message: String?) {
        ActivitySupportSettings.startPartnerContent(
            context = requireContext(),
            title = getString(R.string.TCASH_TITLE_PAYMENT),
            question = message
        )
    }

    /**
     * Dialog security
     */
    @OnClick(R.id.view_ptp_inquiry_action_submit_button)
    protected fun onConfirmTransactionMerchantSelected() {
        // No biometric gate in this version: the PIN dialog below is the check.
        run {
            // The PIN step is skipped only when funds are selected and their isInputPin is exactly
            // false; then an empty PIN is submitted. No selection, or a null flag, leads to the
            // dialog.
            if (presenter.getSelectedFunds()?.isInputPin == false) {
                onPinSubmitted(action, "")
            } else {
                securityPinDialog = DialogSecurityPin.newInstance(this@FragmentPTPInquiry, action)
                securityPinDialog?.run {
                    if(!isAdded) {
                        // With no fragment manager, for example when the fragment is detached, the
                        // dialog is simply not shown.
                        this@FragmentPTPInquiry.fragmentManager?.let { fragmentManager ->
                            securityPinDialog?.show(fragmentManager, "Dialog Security Pin")
                        }
                    }
                }
            }
        }
    }

    override fun onErrorAction() {
        // The PIN dialog's error action sends the user to PIN reset.
        ActivityResetPin.LAUNCHER.start(requireContext())
    }

    override fun onPinSelected(pin: Int?) {
        securityPinDialog?.run {
            showInvalidPin(0)
        }
    }

    override fun onPinSubmitted(action: String, pin: String) {
        // Any action string other than these three submits nothing.
        when (action) {
            "action_transaction_p2p" -> {
                presenter.submitP2PTransaction(pin)
            }
            "action_transaction_bank" -> {
                presenter.submitBankTransaction(pin)
            }
            "action_transaction_buy_goods" ->
                presenter.submitBuyGoodsTransaction(pin)
        }
    }

    /**
     * Failure and abandon send the same fields, except that failure adds an empty "af order id".
     * "product name" is always empty, and other event names are ignored.
     */
    private fun trackBusinessEvent(eventName: String, failedDescription: String? = "") {
        when (eventName) {
            "Failed Transaction" -> {
                screenTracker.trackBusiness(requireActivity(),
                    eventName,
                    inquiry?.transactionType,
                    Pair("transaction type", inquiry?.transactionType),
                    Pair("merchant name", inquiry?.destinationName),
                    Pair("product name", ""),
                    Pair("amount", inquiry?.amount),
                    Pair("failed description", failedDescription),
                    Pair("af order id", "")
                )
            }
            "Abandoned Transaction" -> {
                screenTracker.trackBusiness(requireActivity(),
                    eventName,
                    inquiry?.transactionType,
                    Pair("transaction type", inquiry?.transactionType),
                    Pair("merchant name", inquiry?.destinationName),
                    Pair("product name", ""),
                    Pair("amount", inquiry?.amount),
                    Pair("failed description", failedDescription)
                )
            }
        }
    }

    /**
     * Tracker User Attributes
     */
    private fun trackUserAttributes(eventName: String,
                                    failedDescription: String? = "") {
        // The abandoned attributes leave out the description, even though a value for it is
        // accepted.
        when (eventName) {
            "Failed Transaction" -> {
                screenTracker.trackUserAttribute(
                    eventName = eventName,
                    properties = *arrayOf(
                        Pair("last failed transaction type", inquiry?.transactionType),
                        Pair("last failed transaction merchant name", inquiry?.destinationName),
                        Pair("last failed transaction amount", inquiry?.amount),
                        Pair("last failed transaction description", failedDescription))
                )
            }
            "Abandoned Transaction" -> {
                screenTracker.trackUserAttribute(
                    eventName = eventName,
                    properties = *arrayOf(
                        Pair("last abandoned transaction type", inquiry?.transactionType),
                        Pair("last abandoned transaction merchant name", inquiry?.destinationName),
                        Pair("last abandoned transaction amount", inquiry?.amount)
                    )
                )
            }
        }
    }

    /**
     * The host activity implements this to receive outcomes and confirm or dismiss actions from
     * this fragment.
     */
    interface InquiryListener {

        fun onTransactionSuccess(data: ModelTransaction.Confirm?)

        fun onTransactionPending(data: ModelTransaction.Confirm?, canceled: Boolean)

        fun onConfirmAction(action: String?)

        fun onDismissAction(action: String?)

        fun onTransactionFailed()
    }
}
