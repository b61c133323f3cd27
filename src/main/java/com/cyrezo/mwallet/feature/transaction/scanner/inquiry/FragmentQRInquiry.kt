/*
 * Drives the screen that confirms a merchant payment from a scanned national QR code. When the
 * view is created it passes the inquiry argument, its amount and its fee to an injected presenter,
 * then asks it to load language, tips, form and inquiry. The presenter answers through the view
 * callbacks here, which fill the tip group and bill form, show errors or start other screens. The
 * confirm button either submits an empty PIN straight to the presenter or opens a PIN dialog whose
 * submission reaches the same confirmTransaction call. Results go to the host activity through
 * QRInquiryListener, and failed or abandoned transactions are also sent to the screen tracker.
 */
package com.cyrezo.mwallet.feature.transaction.scanner.inquiry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import core.wallet.ui.base.listener.DenomSelectionListener
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.orDefault
import app.wallet.core.util.extension.toTimeMillis
import com.cyrezo.mwallet.custom.widget.setBills
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending
import com.cyrezo.mwallet.holder.collection.TipHolder
import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelTransaction
import com.cyrezo.mwallet.model.ModelVisualCode
import kotlinx.android.synthetic.main.fragment_qr_inquiry.*
import org.koin.android.ext.android.inject
import kotlin.math.roundToLong

open class FragmentQRInquiry : BaseFragment(), QRInquiryView, DenomSelectionListener, DialogSecurityPin.Listener {

    override val layoutId = R.layout.fragment_qr_inquiry
    /**
     * The injection parameters map "view transaction" to this fragment, which lets the presenter
     * call back into this view.
     */
    open val presenter: ContractQRInquiry.Action by inject {
        mapOf("view transaction" to this)
    }
    /**
     * Read from the fragment arguments and nullable, so the tracking calls can send null fields
     * when the argument is absent.
     */
    private val inquiry: ModelVisualCode.NationalQR? by argument("argument_inquiry")
    /**
     * Stays null when the host activity does not implement QRInquiryListener, and every listener?.
     * call is then skipped.
     */
    private var listener: QRInquiryListener? = null
    private var isAuthRequired: Boolean = false
    /**
     * Set by the presenter through updateLanguage; showQRConfirmation picks the "Pay Merchant"
     * title only for "EN", so null or any other value gives the other title.
     */
    private var language: String? = null
    /**
     * Kept after showing so that onPinFailed can pass the attempt count to the open dialog.
     */
    private var securityPinDialog: DialogSecurityPin? = null
    fun shouldAuthenticate(): Boolean = isAuthRequired

    override fun onResume() {
        trackScreen("QRCode/Pay Merchant/Confirm")
        super.onResume()
    }

    override fun updateLanguage(language: String?) {
        this.language = language
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null instead of throwing when the activity has another
        // type.
        listener = activity as? QRInquiryListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter is stopped only when the fragment itself is destroyed, not when its view
        // is torn down.
        presenter.stop()
        super.onDestroy()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    fun trackScreen(screenName: String){
        screenTracker.trackScreen(requireActivity(), screenName)
    }

    /**
     * Only the two named events are logged and any other value does nothing; product name is
     * always sent empty, and only the failed event adds an empty "af order id".
     */
    private fun initializeBusinessTracker(event: String?, failedDescription: String? = "") {
        when (event) {
            "Abandoned Transaction" -> screenTracker.trackScreen(requireActivity(), event , null,
                Pair("transaction type", inquiry?.transactionId),
                Pair("merchant name", inquiry?.merchantName),
                Pair("product name", ""),
                Pair("amount", inquiry?.amount),
                Pair("failed description", failedDescription))
            "Failed Transaction" -> screenTracker.trackScreen(requireActivity(), event , null,
                Pair("transaction type", inquiry?.transactionId),
                Pair("merchant name", inquiry?.merchantName),
                Pair("product name", ""),
                Pair("amount", inquiry?.amount),
                Pair("failed description", failedDescription),
                Pair("af order id", ""))
        }
    }

    /**
     * Records the last abandoned or failed transaction as user attributes; only the failed variant
     * includes the description.
     */
    private fun initializeUserAttributeTracker(event: String?, failedDescription: String? = "") {
        when (event) {
            "Abandoned Transaction" -> screenTracker.trackUserAttribute(event,
                Pair("last abandoned transaction type", inquiry?.transactionId),
                Pair("last abandoned transaction merchant name", inquiry?.merchantName),
                Pair("last abandoned transaction amount", inquiry?.amount))
            "Failed Transaction" -> screenTracker.trackUserAttribute(event,
                Pair("last failed transaction type", inquiry?.transactionId),
                Pair("last failed transaction merchant name", inquiry?.merchantName),
                Pair("last failed transaction amount", inquiry?.amount),
                Pair("last failed transaction description", failedDescription))
        }
    }

    @OnClick(R.id.view_qr_inquiry_action_confirm_button)
    protected fun onConfirmTransactionMerchantSelected() {
        run {
            // Only an explicit isInputPin of false skips the PIN; a null selection or a null flag
            // falls through to the dialog.
            val auth = presenter.getSelectedFunds()
            if (auth?.isInputPin == false) {
                // onPinSubmitted ignores the key, so this just confirms with an empty PIN.
                onPinSubmitted(key = "argument_inquiry", pin = "")
            } else {
                securityPinDialog = DialogSecurityPin.newInstance(this, "argument_inquiry")
                // A fresh instance is not yet added, so this normally passes; if fragmentManager
                // is null the dialog is never shown.
                if (securityPinDialog?.isAdded == false) {
                    fragmentManager?.let { securityPinDialog?.show(it, "Dialog Security Pin") }
                }
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Action">

    override fun closeScreen() {
        requireActivity().finish()
    }

    override fun showBlocking() {
        // The activity is finished after the blocking screen starts, so back does not return to
        // this payment.
        ActivitySupportBlocking.startBlocking(requireContext(), -75L)
        requireActivity().finish()
    }

    override fun showFailedTransaction(message: String?) {
        initializeBusinessTracker("Failed Transaction", message)
        initializeUserAttributeTracker("Failed Transaction", message)
        listener?.onFailed(message)
    }

    override fun showTransactionConfirmation(confirm: ModelTransaction.Confirm?, other: Boolean) {
        listener?.onTransactionConfirmed(confirm, other)
    }

    override fun onTransactionAbandoned() {
        initializeBusinessTracker("Abandoned Transaction")
        initializeUserAttributeTracker("Abandoned Transaction")
    }

    override fun showPendingTransaction() {
        ActivityTransactionPending.openProgress(requireActivity())
    }

    override fun showError(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showQRConfirmation(qr: ModelTransaction.ConfirmQR?) {
        listener?.onQRConfirmed(ModelTransaction.Confirm(
            qr?.referenceNumber,
            null,
            if (language == "EN") "Pay Merchant" else "Bayar Merchant",
            qr?.dateTime?.let { toTimeMillis(it) },
            null,
            null,
            qr?.destinationName,
            qr?.destinationAddress,
            qr?.destinationName,
            qr?.destinationName,
            null,
            null,
            null,
            null,
            null,
            qr?.totalAmount?.toDouble(),
            qr?.fee.orDefault("0").toDouble(),
            qr?.totalAmount?.let { a -> a.toDouble() + (qr.fee?.toDouble() ?: 0.0) },
            null,
            null,
            null,
            null,
            null,
            qr?.messageFailed,
            qr?.action,
            null,
            qr?.details,
            null,
            null
        ))
    }

    override fun showTips(list: List<ModelDenom.Tip>?, visible: Boolean?) {
        // Only an explicit true shows the section; null or false hides it.
        view_qr_inquiry_tip_section_container?.visibility = if (visible == true) View.VISIBLE else View.GONE
        // Each tip gets its own inflated holder wired to this fragment as listener; views are
        // appended, so a second call adds to the tips already shown.
        list?.forEach {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.holder_tip, view_transaction_merchant_tip_group,false)
            TipHolder(view, requireContext(), this).bind(it)
            view_transaction_merchant_tip_group.addView(view)
        }
        view_transaction_merchant_tip_group?.let {
            // Preselects the first tip view, or passes 0 when the group has no children.
            it.check(view_transaction_merchant_tip_group?.getChildAt(0)?.id ?: 0)
        }
    }

    override fun hideConfirmButton(hidden: Boolean?) {
        view_qr_inquiry_action_confirm_button?.visibility = if (hidden == true) View.GONE else View.VISIBLE
    }

    override fun onPinFailed(attempt: Int?) {
        securityPinDialog?.showInvalidPin(attempt)
    }

    override fun showInfo(message: String?) {
        listener?.onInfo(message)
    }

    override fun showWarning(message: String?) {
        listener?.onWarning(message)
    }

    override fun onTipSelected(tip: ModelDenom.Tip?) {
        presenter.selectTip(tip)
    }

    override fun onPinSubmitted(key: String, pin: String) {
        presenter.confirmTransaction(pin)
    }

    override fun showForm(message: Boolean) {
        // The callback runs on each funds change: it stores the selection in the presenter and
        // disables confirm only when funds report isValid false; null funds or a null flag keep
        // the button enabled.
        form_builder.setBills(bills = presenter.getCurrentInquiry()?.buildBillSections(requireContext(), message)) { funds ->
            presenter.selectFunds(funds)
            view_qr_inquiry_action_confirm_button?.isEnabled = funds?.isValid ?: true
        }
    }

    override fun onErrorAction() {
        ActivityResetPin.LAUNCHER.start(requireContext())
    }

    override fun onFeeChanged(tip: String?, amount: String?) {
        // Only the amount is passed to the inquiry; the tip value is not used.
        presenter.getCurrentInquiry()?.let { it ->
            it.setCalcFee(amount)
        }
    }

    override fun onTotalChanged(tip: String?, amount: String?) {
        presenter.getCurrentInquiry()?.let { it ->
            val total = amount?.toDoubleOrNull() ?: 0.0
            // The amount is parsed and rounded, e.g. "12500.6" gives "12501"; a null or unparsable
            // amount gives "0".
            it.calcTotal = total.roundToLong().toString()
        }
    }

    override fun onConversionTotalChanged(calcTotal: String?) {
        // The value is stored on the current inquiry unchanged; nothing happens when no inquiry is
        // loaded.
        presenter.getCurrentInquiry()?.let { it ->
            it.conversionTotal = calcTotal
        }
    }

    override fun openSupportSettings(content: String?) {
        ActivitySupportSettings.startPartnerContent(requireContext(), getString(R.string.TCASH_TITLE_PAYMENT), content)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Presenter">

    private fun setupPresenter() {
        // Inquiry, amount and fee are set on the presenter before any of the load calls run.
        presenter.setInquiry(inquiry)
        presenter.setAmount(amount = inquiry?.amount)
        presenter.setFee(fee = inquiry?.fee)
        presenter.loadLanguage()
        presenter.loadTips()
        presenter.loadForm()
        presenter.loadInquiry()
    }

    // </editor-fold>

    interface QRInquiryListener {
        /**
         * Always receives a non-null Confirm, built from the QR result in showQRConfirmation.
         */
        fun onQRConfirmed(confirm: ModelTransaction.Confirm)
        fun onTransactionConfirmed(confirm: ModelTransaction.Confirm?, other: Boolean)
        fun onInfo(message: String?)
        fun onWarning(message: String?)
        fun onFailed(message: String?)
    }

    companion object {
    }
}
