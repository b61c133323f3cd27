/*
 * Shows a payment inquiry screen and runs it through an injected presenter. When the view is
 * created, the presenter gets the inquiry and action taken from the fragment arguments.
 * `loadBillSections` fills the form, and each selection is passed back to the presenter.
 * Submitting either confirms at once with an empty PIN or opens a PIN dialog whose result goes to
 * `presenter.confirm`. Presenter results are forwarded to the host activity through `Callback`,
 * which is bound in `onAttach` and cleared in `onDetach`. Failed and abandoned outcomes are also
 * sent to `screenTracker`.
 */
package com.cyrezo.mwallet.feature.transaction.payment.inquiry

import android.content.Context
import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending
import com.cyrezo.mwallet.model.ModelTransaction
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.custom.widget.setBills
import kotlinx.android.synthetic.main.fragment_pay_inquiry.*
import org.koin.android.ext.android.inject

open class FragmentPaymentInquiry : BaseFragment(), PaymentInquiryView, DialogSecurityPin.Listener {

    override val layoutId: Int = R.layout.fragment_pay_inquiry

    /**
     * The presenter is injected with this fragment passed under the key "view transaction", and is
     * open so subclasses can supply their own.
     */
    open val presenter: PaymentInquiryContract.Action by inject { mapOf("view transaction" to this) }
    /**
     * When the fragment is built by `newInstance`, this is always "action_transaction_direct".
     */
    private val action by argument<String>(ARGUMENT_ACTION)
    /**
     * Set only when the host activity implements `Callback`; while it is null, every `callback?.`
     * forward is skipped.
     */
    private var callback: Callback? = null

    // external dialog
    private var securityPin: DialogSecurityPin? = null

    private val inquiry by argument<ModelTransaction.Inquiry?>(ARGUMENT_INQUIRY)


    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun onPause() {
        // The presenter is stopped before the superclass pause runs.
        presenter.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showErrorMessage(id: Int?, message: String?) {
        // Only the message text is shown, and only when the host is a `BaseActivity`.
        val activity = (activity as? BaseActivity)
        activity?.showMessage(message)
    }

    override fun hideProgress() {
        val activity = (activity as? BaseActivity)
        activity?.hideLoading()

    }

    override fun resetPinAttempts(count: Int?) {
        securityPin?.showInvalidPin(0)
    }


    override fun showBlockingAndFinish() {
        // Opens the blocking screen, then finishes the host activity so the user cannot return to
        // this inquiry.
        ActivitySupportBlocking.startBlocking(requireContext(), -75L)
        requireActivity().finish()
    }

    override fun showMessage(message: String?) {
        callback?.showMessage(message)
    }

    override fun showFailure(message: String?) {
        callback?.showFailureMessage(message)
    }

    override fun openSupport(title: String?) {
        ActivitySupportSettings.startPartnerContent(requireContext(), getString(R.string.TCASH_TITLE_PAYMENT), title)
    }

    override fun openPendingTransaction() {
        ActivityTransactionPending.openProgress(requireActivity())
    }

    override fun onTransactionFailed(description: String?) {
        // A null description is tracked as "". Both trackers run before the host is told.
        initializeBusinessTracker("Failed Transaction", description.orEmpty())
        initializeUserAttributeTracker("Failed Transaction", description.orEmpty())
        callback?.onTransactionFailed(description)
    }

    override fun onTransactionAbandoned() {
        // An abandoned transaction is tracked only; the host activity is not notified.
        initializeBusinessTracker("Abandoned Transaction")
        initializeUserAttributeTracker("Abandoned Transaction")
    }

    override fun closeScreen() {
        requireActivity().finish()
    }


    override fun showConfirm(confirm: ModelTransaction.Confirm?) {
        callback?.showPaymentPin(confirm)
    }

    override fun showConfirmAndStop(confirm: ModelTransaction.Confirm?, stop: Boolean) {
        callback?.showPaymentPin(confirm, stop)
    }

    override fun loadBillSections() {
        // Each selection goes to `presenter.select`; the submit button follows `isValid()`, and a
        // null selection enables it through `?: true`.
        form_builder
            .setBills(presenter.billSectionGroup?.toBillSectionArray(requireContext())) {
                presenter.select(it)
                view_pay_inquiry_action_submit_button?.isEnabled =
                    it?.isValid() ?: true
            }
    }


    @OnClick(R.id.view_pay_inquiry_action_submit_button)
    protected fun onConfirmTransactionMerchantSelected() {
        run {
            // Only an explicit false skips the dialog. A null inquiry or a null flag gives null,
            // which is not false, so the PIN dialog is shown.
            if (presenter.inquiry?.isInputPin == false) {
                onPinSubmitted(action, "")
            } else {
                securityPin = DialogSecurityPin.newInstance(this, action)
                // Checked on a freshly created dialog. The dialog is not shown when
                // `fragmentManager` is null.
                if (securityPin?.isAdded == false) {
                    fragmentManager?.let { securityPin?.show(it, "Dialog Security Pin") }
                }
            }
        }
    }

    // region security pin

    override fun onPinSubmitted(action: String, pin: String) {
        // The `action` parameter is not used. The no-PIN path reaches this point with an empty
        // pin.
        presenter.confirm(pin)
    }

    override fun onErrorAction() {
        // Called by the PIN dialog; opens the reset PIN screen.
        ActivityResetPin.LAUNCHER.start(requireContext())
    }

    // endregion

    interface Callback {
        fun showMessage(message: String?)
        fun onTransactionFailed(message: String?)
        fun showFailureMessage(message: String?)
        fun showPaymentPin(confirm: ModelTransaction.Confirm?)
        fun showPaymentPin(confirm: ModelTransaction.Confirm?, stop: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement `Callback` leaves `callback` null.
        callback = activity as? Callback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    private fun initPresenter() {
        // The inquiry is passed first and then the action, followed by the favorites, contact list
        // and submit button setup.
        presenter.init(inquiry)
        presenter.init(action)
        presenter.getFavoritesAB()
        presenter.getContactListNo()
        presenter.initSubmitButton()
    }

    // region event tracker

    private fun initializeBusinessTracker(
            event: String?,
            failedDesc: String = ""
    ) {
        // Only the two listed event names are tracked; any other value, including null, tracks
        // nothing. The failed variant also sends an empty "af order id".
        when (event) {
            "Failed Transaction"    ->
                screenTracker.trackScreen(
                    requireActivity(), event,
                    inquiry?.transactionType,
                    "transaction type" to inquiry?.transactionType,
                    "merchant name" to inquiry?.destinationName,
                    "product name" to "",
                    "amount" to inquiry?.amount,
                    "failed description" to failedDesc,
                    "af order id" to ""
                )
            "Abandoned Transaction" ->
                screenTracker.trackScreen(
                    requireActivity(), event,
                    inquiry?.transactionType,
                    "transaction type" to inquiry?.transactionType,
                    "merchant name" to inquiry?.destinationName,
                    "product name" to "",
                    "amount" to inquiry?.amount,
                    "failed description" to failedDesc
                )
        }
    }

    private fun initializeUserAttributeTracker(
            event: String?,
            failedDesc: String = ""
    ) {
        // User attributes keep the most recent failed or abandoned details; the abandoned variant
        // omits the description.
        when (event) {
            "Failed Transaction"    ->
                screenTracker.trackUserAttribute(
                    event,
                    "last failed transaction type" to inquiry?.transactionType,
                    "last failed transaction merchant name" to inquiry?.destinationName,
                    "last failed transaction amount" to inquiry?.amount,
                    "last failed transaction description" to failedDesc
                )
            "Abandoned Transaction" ->
                screenTracker.trackUserAttribute(
                    event,
                    "last abandoned transaction type" to inquiry?.transactionType,
                    "last abandoned transaction merchant name" to inquiry?.destinationName,
                    "last abandoned transaction amount" to inquiry?.amount
                )
        }
    }

    // endregion

    companion object {

        private const val ARGUMENT_ACTION = "argument_action"
        private const val ARGUMENT_INQUIRY = "argument_inquiry"


        /**
         * Stores the inquiry, which may be null, together with the fixed direct action as
         * arguments; these are read lazily by the `argument` delegates above.
         */
        fun newInstance(inquiry: ModelTransaction.Inquiry?): FragmentPaymentInquiry {
            val fragment = FragmentPaymentInquiry()
            fragment.withArguments(
                ARGUMENT_ACTION to "action_transaction_direct",
                ARGUMENT_INQUIRY to inquiry
            )
            return fragment
        }
    }

}
