/*
 * Shows a chip-based top-up inquiry as a bill form and submits it through an injected presenter,
 * asking for a security PIN only when the selected funds need one. When the view is created, the
 * fragment's arguments are pushed into the presenter, a session is started and the view is
 * attached; onStop stops the presenter. The presenter reports back through the
 * ContractChipInquiry.View callbacks. Some of these open dialogs or screens directly, and the rest
 * are forwarded to an InquiryListener found on the parent fragment or the host activity.
 */
package com.cyrezo.mwallet.feature.kue.chipbased.inquiry

import android.content.Context
import android.os.Bundle
import android.view.View
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending
import com.cyrezo.mwallet.model.ModelTransaction
import kotlinx.android.synthetic.main.fragment_direct_transaction_detail.*
import org.koin.android.ext.android.inject

open class FragmentChipInquiry : BaseFragment(), ContractChipInquiry.View, DialogSecurityPin.Listener {

    override val layoutId = R.layout.fragment_direct_transaction_detail

    /**
     * Nothing in this class changes this flag, so keepAlive always reports false.
     */
    private var retainInstance = false

    /**
     * Koin creates the presenter lazily on first access and hands it this fragment under the "view
     * transaction" key.
     */
    open val presenter by inject<ContractChipInquiry.Action> { mapOf("view transaction" to this) }

    /**
     * All three values are read from the fragment's arguments bundle under the given keys; inquiry
     * may be null, and showForm passes that null on to the form builder.
     */
    private val action by argument<String>("argument_action")
    private val accountNo by argument<String>("argument_account_type")
    private val inquiry by argument<ModelTransaction.Inquiry>("argument_inquiry")

    private var securityPinDialog: DialogSecurityPin? = null

    private var listener: InquiryListener? = null

    //LifeCycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is chosen over the activity whenever it exists; if the chosen object
        // does not implement InquiryListener, the safe cast leaves listener null and every
        // forwarded callback is dropped without error.
        listener = (parentFragment ?: activity) as? InquiryListener

    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is released here rather than in onDetach, so it stays set for the whole
        // life of the fragment instance.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All presenter setup is done here, each time a view is created.
        initPresenter()
    }

    override fun onResume() {
        trackScreen("Top Up Kartu/Confirm")
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun initPresenter() {
        // The action, account number and inquiry are handed over before the session is started,
        // before the keypair and funds are loaded, and before the activity is attached.
        presenter.setAction(action)
        presenter.setAccountNo(accountNo)
        presenter.setInquiry(inquiry)
        presenter.startSession()
        presenter.loadBillKeypair()
        presenter.observeFunds()
        presenter.attachView(requireActivity())
    }

    override fun onStop() {
        // Stops the presenter before the base class runs its own onStop.
        presenter.stop()
        super.onStop()
    }

    fun layoutResId(): Int {
        return layoutId
    }

    override val keepAlive: Boolean
        get() = retainInstance

    //Overridden methods

    override fun showFailure(message: String?) {
        listener?.onFailure(message)
    }

    override fun showConfirmFailure() {
        // This shows the same styled confirmation dialog as showConfirmTimeout; the two differ
        // only in the numeric code they pass.
        DialogConfirmation.companion.newStyledConfirmation(this, "Fragment Chip Inquiry", -24L, "", "")
                .show(requireFragmentManager(), "Dialog Confirmation")
    }

    override fun showConfirmTimeout() {
        DialogConfirmation.companion.newStyledConfirmation(this, "Fragment Chip Inquiry", -23L, "", "")
                .show(requireFragmentManager(), "Dialog Confirmation")
    }

    override fun close() {
        requireActivity().finish()
    }

    override fun showBlocking() {
        // The current activity is finished after the blocking screen is opened, so the user cannot
        // go back to this form.
        ActivitySupportBlocking.startBlocking(requireContext(), -75L)
        requireActivity().finish()
    }

    override fun hideProgress() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showTransactionPending(confirm: ModelTransaction.Confirm?, silent: Boolean) {
        trackScreen("Pulsa Data/Pending")
        listener?.onTransactionPending(confirm, silent)
    }

    override fun openTransactionPending() {
        ActivityTransactionPending.openProgress(requireActivity())
    }

    override fun showInvalidPin(attempt: Int?) {
        securityPinDialog?.showInvalidPin(attempt)
    }

    override fun showForm() {
        // Every time a fund is selected, it is handed to the presenter and the submit button is
        // updated. For example, a fund with isValid false disables the button, while a null fund
        // leaves it enabled because of the ?: true fallback.
        form_builder.createBill(inquiry?.toBillSectionArray(requireContext())) { fund ->
            presenter.selectFunds(fund)
            view_prepaid_transaction_detail_action_submit_button?.isEnabled = fund?.isValid ?: true
        }
    }

    override fun openPartnerContent(url: String?) {
        ActivitySupportSettings.startPartnerContent(requireContext(), getString(R.string.TCASH_TITLE_PAYMENT), url)
    }

    override fun onErrorAction() {
        ActivityResetPin.LAUNCHER.start(requireContext())
    }

    override fun showWarning(message: String?) {
        listener?.onWarning(message)
    }

    override fun showErrorMessage(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showPinError(message: String?) {
        listener?.onPinError(message)
    }

    override fun showTransactionSuccess(confirm: ModelTransaction.Confirm?) {
        trackScreen("Pulsa Data/Success")
        listener?.onTransactionSuccess(confirm)
    }

    //Listeners
    override fun onCancelled() {
        // Only the interface's default cancel behaviour runs; the presenter is not told about the
        // cancellation.
        super<DialogSecurityPin.Listener>.onCancelled()

    }

    override fun onPinSubmitted(type: String, PIN: String) {
        // The type argument is ignored, and only the PIN reaches the presenter.
        presenter.submitPin(PIN)
    }

    @OnClick(R.id.view_prepaid_transaction_detail_action_submit_button)
    protected fun onConfirmTransactionSelected() {
        run {
            // The PIN dialog is skipped, and an empty PIN is submitted, only when the selected
            // funds exist and explicitly set isInputPin to false. A null selection still asks for
            // a PIN.
            if (presenter.selectedFunds()?.isInputPin == false) {
                presenter.submitPin("")
            } else {
                trackScreen("Top Up Kartu/Pin")
                securityPinDialog = DialogSecurityPin.newInstance(this, action)
                // A new dialog is built on every tap, so isAdded is false here, and the dialog is
                // shown whenever the fragment manager is non-null.
                if (securityPinDialog?.isAdded == false) {
                    fragmentManager?.let {
                        securityPinDialog?.show(it, "Dialog Security Pin")
                    }
                }
            }
        }
    }

    fun trackScreen(screenName: String) {
        screenTracker.trackScreen(requireActivity(), screenName)
    }

    /**
     * The host implements this interface to receive transaction outcomes and messages that this
     * fragment does not display itself.
     */
    interface InquiryListener {
        fun onTransactionSuccess(confirm: ModelTransaction.Confirm?)
        fun onTransactionPending(confirm: ModelTransaction.Confirm?, silent: Boolean)
        fun onPinError(message: String?)
        fun onWarning(message: String?)
        fun onFailure(message: String?)
    }

    companion object
}
