/*
 * Shows a direct-purchase inquiry as a bill form and confirms the purchase. The arguments are read
 * lazily and handed to the presenter when the view is created. The presenter then drives the
 * screen through the View callbacks here, and each outcome is passed on to an InquiryListener
 * found in onAttach. The submit button either opens a PIN dialog or submits with an empty PIN,
 * depending on the selected funds. The submitted PIN goes to an airtime or package purchase,
 * chosen from the action string, and failure and abandonment are also recorded through the screen
 * tracker.
 */
package com.cyrezo.mwallet.feature.transaction.direct.inquiry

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
import com.cyrezo.mwallet.model.ModelFunds
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import org.koin.android.ext.android.inject

open class FragmentDirectInquiry : BaseFragment(), ContractDirectInquiry.View, DialogSecurityPin.Listener {

    // PRESENTER INITIALIZER
    open val presenter: ContractDirectInquiry.Action by inject {
        // The fragment itself is passed as a Koin injection parameter, so the presenter receives
        // this view when it is lazily created on first access.
        mapOf("view transaction" to this)
    }

    /**
     * The values are read from the fragment arguments under the companion keys; accountNo is
     * stored under ARGUMENT_ACCOUNT_TYPE.
     */
    private val action: String by argument(ARGUMENT_ACTION)
    private val accountNo: String by argument(ARGUMENT_ACCOUNT_TYPE)
    private val inquiry: ModelTransaction.Inquiry? by argument(ARGUMENT_INQUIRY)
    private val menu: ModelMenu.Menu? by argument(ARGUMENT_MENU)

    /**
     * The host implements this to receive the outcome of the transaction; onAbandoned has an empty
     * default body, so hosts may leave it out.
     */
    interface InquiryListener {
        fun onTransactionSuccess(confirm: ModelTransaction.Confirm?)
        fun onTransactionPending(confirm: ModelTransaction.Confirm?, showPendingTransaction: Boolean)
        fun onAbandoned(message: String?) {}
        fun onInquiryFailed(message: String?)
        fun onTransactionError(message: String?)
    }

    /**
     * Only read through isBackEnabled; it starts as false.
     */
    private var backNavigationEnabled = false
    private var listener: InquiryListener? = null
    /**
     * Holds the most recent dialog so onPinRequested can report an invalid PIN; while it is null,
     * that report is dropped.
     */
    private var securityPinDialog: DialogSecurityPin? = null

    override val layoutId: Int = R.layout.fragment_direct_transaction_detail

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence; the activity is only used when there is no parent fragment
        listener = (parentFragment ?: activity) as? InquiryListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that presenter callbacks arriving after detach reach no stale host.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPresenter()
    }

    /**
     * The setters run before init, start and refresh, so the presenter already has the action,
     * account and inquiry when it starts working.
     */
    private fun setupPresenter() {
        with(presenter) {
            setAction(action)
            setAccountNo(accountNo)
            setInquiry(inquiry)
            init()
            start()
            refresh()
        }
    }

    override fun onResume() {
        trackEvent("Confirm Transaction", action)
        super.onResume()
    }

    /**
     * A null type is passed through as is; the screen label is fixed for every event.
     */
    fun trackEvent(eventName: String, type: String?) {
        screenTracker.trackEvent(eventName,
                "Screen" to "Fragment Direct Transaction Detail",
                "Type" to type
        )
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun openSupportPage(url: String?) {
        val title = getString(R.string.TCASH_TITLE_PAYMENT)
        ActivitySupportSettings.startPartnerContent(requireContext(), title, url)
    }

    /**
     * The code is ignored, and nothing is shown if the host activity is not a BaseActivity.
     */
    override fun showMessage(code: Int?, message: String?) {
        val activity = activity as? BaseActivity
        activity?.showMessage(message)
    }

    private fun initializeUserAttributeTracker(
            eventName: String?,
            failedDescription: String? = ""
    ) {
        // Only the two named events record attributes; any other name records nothing. Callers that
        // pass no description record it as empty.
        when (eventName) {
            "Abandoned Transaction" -> screenTracker.trackUserAttribute(
                    eventName,
                    "last abandoned transaction type" to inquiry?.transactionType,
                    "last abandoned transaction merchant name" to inquiry?.destinationName,
                    "last abandoned transaction amount" to inquiry?.amount
            )
            "Failed Transaction" -> screenTracker.trackUserAttribute(
                    eventName,
                    "last failed transaction type" to inquiry?.transactionType,
                    "last failed transaction merchant name" to inquiry?.destinationName,
                    "last failed transaction amount" to inquiry?.amount,
                    "last failed transaction description" to failedDescription
            )
        }
    }

    /**
     * "Abandoned Transaction" is only called without a description, so its "failed description" is
     * recorded as empty. "Failed Transaction" also sends an empty "af order id"; any other name
     * sends nothing.
     */
    private fun initializeBusinessTracker(
            eventName: String?,
            failedDescription: String? = ""
    ) {
        when (eventName) {
            "Abandoned Transaction" -> screenTracker.trackScreen(
                    requireActivity(),
                    eventName,
                    menu?.name,
                    "transaction type" to inquiry?.transactionType,
                    "merchant name" to inquiry?.destinationName,
                    "product name" to menu?.name,
                    "amount" to inquiry?.amount,
                    "failed description" to failedDescription
            )
            "Failed Transaction" -> screenTracker.trackScreen(requireActivity(),
                    eventName,
                    menu?.name,
                    "transaction type" to inquiry?.transactionType,
                    "merchant name" to inquiry?.destinationName,
                    "product name" to menu?.name,
                    "amount" to inquiry?.amount,
                    "failed description" to failedDescription,
                    "af order id" to ""
            )
        }
    }

    override fun onTransactionSuccess(confirm: ModelTransaction.Confirm?) {
        trackEvent("Success Transaction", action)
        listener?.onTransactionSuccess(confirm)
    }

    override fun onTransactionPending(confirm: ModelTransaction.Confirm?, showPendingTransaction: Boolean) {
        trackEvent("Pending Transaction", action)
        listener?.onTransactionPending(confirm, showPendingTransaction)
    }

    override fun closeScreen() {
        requireActivity().finish()
    }

    /**
     * The form is built from the inquiry's bill sections. Each funds result from the form is
     * stored in the presenter and toggles the submit button. For example, a result with isValid
     * false disables it, while a null result leaves it enabled. With no inquiry, null sections are
     * passed to createBill.
     */
    override fun populateFundsForm() {
        val form = view?.findViewById<WidgetFormBuilder>(R.id.form_builder)
        val sections = inquiry?.toBillSectionArray(requireContext())
        form?.createBill(sections) { result: ModelFunds.Funds? ->
            presenter.setFunds(result)
            val button = view?.findViewById<AppCompatButton>(R.id.view_prepaid_transaction_detail_action_submit_button)
            button?.isEnabled = result?.isValid ?: true
        }
    }

    override fun onInquiryFailed(message: String?) {
        listener?.onInquiryFailed(message)
    }

    override fun showBlockingScreen() {
        // The blocking screen is started before this activity finishes.
        ActivitySupportBlocking.startBlocking(requireContext(), -75L)
        requireActivity().finish()
    }

    override fun onErrorAction() {
        ActivityResetPin.LAUNCHER.start(requireContext())
    }

    override fun onPinRequested(failedCount: Int?) {
        // A null count is shown as 0; nothing happens if no dialog has been created yet.
        securityPinDialog?.showInvalidPin(failedCount ?: 0)
    }

    override fun hideLoading() {
        val activity = activity as? BaseActivity
        activity?.hideLoading()
    }

    /**
     * The type argument is ignored; the choice rests on action alone. "AIRTIME" is checked first,
     * so an action containing both words buys airtime, and an action containing neither does
     * nothing.
     */
    override fun onPinSubmitted(type: String, pin: String) {
        when {
            action.contains("AIRTIME") -> presenter.purchaseAirtime(pin, menu)
            action.contains("PACKAGE") -> presenter.purchasePackage(pin, menu)
        }
    }

    override val isBackEnabled: Boolean
        get() = backNavigationEnabled

    /**
     * Only the business and user-attribute trackers are called here, with no trackEvent, unlike a
     * failure.
     */
    override fun reportAbandonedTransaction() {
        initializeBusinessTracker("Abandoned Transaction")
        initializeUserAttributeTracker("Abandoned Transaction")
    }

    override fun openPendingScreen() {
        ActivityTransactionPending.openProgress(requireActivity())
    }

    /**
     * All three trackers run before the listener is told, so the failure is recorded even if the
     * host closes the screen in response.
     */
    override fun onTransactionFailed(message: String?) {
        initializeBusinessTracker("Failed Transaction", message)
        trackEvent("Failed Transaction", action)
        initializeUserAttributeTracker("Failed Transaction", message)
        listener?.onTransactionError(message)
    }

    override fun onAbandoned(message: String?) {
        listener?.onAbandoned(message)
    }

    @OnClick(R.id.view_prepaid_transaction_detail_action_submit_button)
    protected fun onConfirmTransactionMerchantSelected() {
        // Only an explicit false skips the PIN and submits with an empty one. True, or null when
        // no funds are selected or the flag is unset, opens the dialog.
        when(presenter.selectedFunds()?.isInputPin) {
            false -> onPinSubmitted(action, "")
            else -> {
                // A new dialog is created on each click and replaces the stored one. If there is
                // no fragment manager, nothing is shown, but the field still points at the unshown
                // dialog.
                securityPinDialog = DialogSecurityPin.newInstance(this@FragmentDirectInquiry, action)
                securityPinDialog?.let {
                    if (!it.isAdded) it.show(fragmentManager ?: return@let, "Dialog Security Pin")
                }
            }
        }
    }

    companion object {

        /**
         * These keys must match the ones used when the arguments bundle is written for this
         * fragment.
         */
        private const val ARGUMENT_ACCOUNT_TYPE = "argument_account_type"
        private const val ARGUMENT_INQUIRY = "argument_inquiry"
        private const val ARGUMENT_ACTION = "argument_action"

        private const val ARGUMENT_MENU = "argument_menu"
    }

}
