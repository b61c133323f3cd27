/*
 * Runs the confirmation step of a transaction inquiry. It draws the bill from the inquiry passed
 * in, lets the user pick funds, asks for a PIN when the chosen funds need one, and hands the PIN
 * to the presenter to submit. The presenter reports back through the View callbacks. Each callback
 * logs analytics first and then passes the result to an InquiryListener found when the fragment
 * attaches. All inputs come from the argument bundle that newInstance writes. The chosen funds are
 * kept in the presenter and read back when the user taps confirm.
 */
package com.cyrezo.mwallet.feature.transaction.generic.inquiry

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
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import kotlinx.android.synthetic.main.fragment_prepaid_transaction_detail.*
import org.koin.android.ext.android.inject

/**
 * Acts as the presenter's view and as the PIN dialog's listener, so a PIN entered in the dialog
 * comes back through onPinSubmitted.
 */
open class FragmentGlobalInquiry: BaseFragment(), ContractGlobalInquiry.View, DialogSecurityPin.Listener {
    override val layoutId = R.layout.fragment_prepaid_transaction_detail

    override val keepAlive: Boolean
        get() = false

    /**
     * Koin resolves the presenter lazily on first access, which is in onViewCreated, and passes
     * this fragment under the "view transaction" key.
     */
    open val presenter: ContractGlobalInquiry.Action by inject(parameters = {
        mapOf("view transaction" to this)
    })

    /**
     * These keys must match the ones newInstance writes, or the value reads as null; note that
     * menuMain is stored under "argument_category".
     */
    private val inquiry: ModelTransaction.Inquiry? by argument("argument_inquiry")
    private val action: String? by argument("argument_action")
    private val menu: ModelMenu.Menu? by argument("argument_menu")
    private val menuMain: ModelMenu.Menu? by argument("argument_category")
    private val isBalanceSufficient: Boolean? by argument("argument_sufficient_balance")

    /**
     * Stays null when neither the target fragment nor the activity implements InquiryListener, and
     * every forwarding call uses ?., so results are then dropped.
     */
    private var listener: InquiryListener? = null
    /**
     * Kept so that onPinInvalid can reach the open dialog; it is null until confirm is tapped on
     * funds that require a PIN.
     */
    private var securityPinDialog: DialogSecurityPin? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback host is the target fragment when set, otherwise the activity
        listener = (targetFragment ?: activity) as? InquiryListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inquiry is set before prepare and start, so both run with it already in place.
        presenter.setInquiry(inquiry)
        presenter.prepare()
        presenter.start()
        // Runs last because its callback writes the selected funds into the presenter.
        initializeForm()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onTransactionPending(confirm: ModelTransaction.Confirm?, isPending: Boolean) {
        // The same choice as in onResume: a "Listrik" category logs menu's name, any other
        // category logs its own name, and no category logs null.
        trackEvent("Pending Transaction", when (menuMain?.name) {
            "Listrik" -> menu?.name
            else -> menuMain?.name
        })
        listener?.onTransactionPending(confirm, isPending)
    }

    override fun onTransactionAbandoned() {
        // No description exists for an abandonment, so both trackers use their default, and the
        // listener is not told.
        initializeBusinessTracker("Abandoned Transaction")
        initializeUserAttributeTracker("Abandoned Transaction")
    }

    override fun onErrorAction() {
        ActivityResetPin.LAUNCHER.start(requireContext())
    }

    override fun onPinSubmitted(type: String, pin: String) {
        // The type argument is ignored; the payment path comes from menu and is null when no menu
        // was passed.
        presenter.submitTransaction(pin, menu?.paymentPath)
    }

    override fun notifyParentActivity() {
        (activity as? BaseActivity)?.onChildNotified()
    }

    override fun onResume() {
        // Electricity purchases report the selected product menu instead of the category
        val value = when (menuMain?.name) {
            "Listrik" -> menu?.name
            else -> menuMain?.name
        }
        // This is logged on every resume, not once per screen.
        trackEvent("Confirm Transaction", value)
        // A deeplink payment records two "Confirm Transaction" events: one typed by menu and one
        // typed "Deeplink Payment".
        if (action == "action_deeplink_payment") {
            trackEvent("Confirm Transaction", "Deeplink Payment")
        }
        super.onResume()
    }

    override fun showPartnerContent(partnerContent: String?) {
        ActivitySupportSettings.startPartnerContent(requireContext(), getString(R.string.TCASH_TITLE_PAYMENT), partnerContent)
    }

    override fun onPinInvalid(count: Int?) {
        // A missing attempt count is shown as 0.
        securityPinDialog?.showInvalidPin(count ?: 0)
    }

    override fun onTransactionSuccess(confirm: ModelTransaction.Confirm?) {
        trackEvent("Success Transaction", when (menuMain?.name) {
            "Listrik" -> menu?.name
            else -> menuMain?.name
        })
        // Analytics are recorded before the host hears about the success.
        listener?.onTransactionSuccess(confirm)
    }

    override fun showFailure(message: String?) {
        listener?.onFailure(message)
    }

    override fun showPendingTransaction() {
        ActivityTransactionPending.openProgress(requireActivity())
    }

    override fun showMessage(message: String?) {
        listener?.onMessage(message)
    }

    override fun closeScreen() {
        requireActivity().finish()
    }

    override fun showAccountBlocked() {
        // The activity is finished after the blocking screen starts, so this flow is gone from the
        // back stack.
        ActivitySupportBlocking.startBlocking(requireContext(), -75L)
        requireActivity().finish()
    }

    /**
     * Analytics are recorded before the host is told, and the trackers receive failedDescription.
     */
    override fun onTransactionFailure(failedDescription: String?) {
        initializeBusinessTracker("Failed Transaction", failedDescription)
        initializeUserAttributeTracker("Failed Transaction", failedDescription)
        // Failures from the presenter go to onInquiryError, not onFailure, which only showFailure
        // uses.
        listener?.onInquiryError(failedDescription)
    }

    fun trackEvent(eventName: String, type: String?) {
        screenTracker.trackEvent(
            eventName,
            "Screen" to "Fragment Global Inquiry",
            "Type" to type
        )
    }

    @OnClick(R.id.view_prepaid_transaction_detail_action_submit_button)
    protected fun onConfirmButtonClicked() {
        runAction {
            // The PIN is skipped only when funds are selected and isInputPin is exactly false;
            // with no funds selected, null == false is false, so the dialog opens.
            if (presenter.getSelectedFunds()?.isInputPin == false) {
                // With no PIN dialog, the submission goes through the same path a PIN would take,
                // using the action as its type and an empty PIN.
                onPinSubmitted(action.orEmpty(), "")
            } else {
                // Each tap builds a new dialog and replaces the stored reference, so onPinInvalid
                // always reaches the newest dialog.
                securityPinDialog = DialogSecurityPin.newInstance(this, action)
                securityPinDialog?.takeIf { !it.isAdded }?.let {
                    // When the fragment is detached, fragmentManager is null and nothing is shown.
                    fragmentManager?.run {
                        securityPinDialog?.show(this, "Dialog Security Pin")
                    }
                }
            }
        }
    }

    private fun initializeForm() {
        // The bill sections come from the inquiry, or null when none was passed; the callback runs
        // whenever the chosen funds change.
        view_prepaid_transaction_form.createBill(inquiry?.toBillSectionArray(requireContext())) { funds ->
            presenter.setSelectedFunds(funds)

            view_prepaid_transaction_detail_action_submit_button?.let {
                // Null funds leave the button enabled; funds that exist but fail isValid disable
                // it.
                it.isEnabled = funds?.isValid() ?: true
            }
        }
    }

    /**
     * Only the "Failed Transaction" and "Abandoned Transaction" states log anything; the failed
     * state also sends an empty "af order id" field.
     */
    private fun initializeBusinessTracker(transactionState: String?, failedDescription: String? = "") {
        when (transactionState) {
            "Failed Transaction" -> {
                screenTracker.trackScreen(
                    requireActivity(),
                    transactionState,
                    menu?.name,
                    "transaction type" to inquiry?.transactionType,
                    "merchant name" to inquiry?.destinationName,
                    "product name" to menu?.name,
                    "amount" to inquiry?.amount,
                    "failed description" to failedDescription,
                    "af order id" to ""
                )
            }
            "Abandoned Transaction" -> {
                screenTracker.trackScreen(
                    requireActivity(),
                    transactionState,
                    menu?.name,
                    "transaction type" to inquiry?.transactionType,
                    "merchant name" to inquiry?.destinationName,
                    "product name" to menu?.name,
                    "amount" to inquiry?.amount,
                    "failed description" to failedDescription
                )
            }
        }
    }

    /**
     * Saves the latest failed or abandoned transaction as user attributes; any other state is
     * ignored.
     */
    private fun initializeUserAttributeTracker(transactionState: String?, failedDescription: String? = "") {
        when (transactionState) {
            "Abandoned Transaction" -> {
                screenTracker.trackUserAttribute(
                    transactionState,
                    "last abandoned transaction type" to inquiry?.transactionType,
                    "last abandoned transaction merchant name" to inquiry?.destinationName,
                    "last abandoned transaction amount" to inquiry?.amount
                )
            }
            "Failed Transaction" -> {
                screenTracker.trackUserAttribute(
                    transactionState,
                    "last failed transaction type" to inquiry?.transactionType,
                    "last failed transaction merchant name" to inquiry?.destinationName,
                    "last failed transaction amount" to inquiry?.amount,
                    "last failed transaction description" to failedDescription
                )
            }
        }
    }

    companion object {
        /**
         * With target left null, onAttach falls back to the activity as the listener.
         */
        fun newInstance(target: BaseFragment? = null,
                        inquiry: ModelTransaction.Inquiry?,
                        action: String?,
                        menu: ModelMenu.Menu?,
                        hasSufficientBalance: Boolean,
                        menuMain: ModelMenu.Menu? = null
        ): FragmentGlobalInquiry {
            return FragmentGlobalInquiry().apply {
                arguments = Bundle().apply {
                    putParcelable("argument_inquiry", inquiry)
                    putString("argument_action", action)
                    putParcelable("argument_menu", menu)
                    putParcelable("argument_category", menuMain)
                    putBoolean("argument_sufficient_balance", hasSufficientBalance)
                }
                setTargetFragment(target, 0)
            }
        }
    }

    /**
     * The host implements this to receive the outcomes that this screen forwards.
     */
    interface InquiryListener {
        fun onTransactionPending(confirm: ModelTransaction.Confirm?, isPending: Boolean)
        fun onTransactionSuccess(confirm: ModelTransaction.Confirm?)
        fun onInquiryError(failureDescription: String?)
        fun onFailure(message: String?)
        fun onMessage(message: String?)
    }
}
