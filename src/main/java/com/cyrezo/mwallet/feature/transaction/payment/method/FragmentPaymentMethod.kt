/*
 * Collects a partner short code and a bill reference, passes them to an injected presenter, and
 * forwards the presenter's results to whichever parent fragment or activity implements the
 * listener. When the view is created, the arguments are pushed into the presenter, which is then
 * prepared, started and reset. If both arguments are non-blank, it submits at once. Taps either
 * open a numeric picker for an empty reference or submit through the presenter. The presenter
 * calls back into the view methods to fill fields and to show loading, errors, blocking or the
 * inquiry.
 */
package com.cyrezo.mwallet.feature.transaction.payment.method

import android.content.Context
import android.os.Bundle
import android.view.View
import app.wallet.core.ui.picker.numeric.NumericPicker
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.withArguments
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.model.ModelTransaction
import kotlinx.android.synthetic.main.fragment_pay_method.*
import org.koin.android.ext.android.inject

open class FragmentPaymentMethod : BaseFragment(), PaymentMethodView,
    NumericPicker.OtpView {

    //<editor-fold desc="View Variables">
    private val layoutResId: Int = R.layout.fragment_pay_method
    private var hasFlag: Boolean = false
    //</editor-fold>

    //<editor-fold desc="View Method">
    override val layoutId: Int get() = layoutResId
    override val keepAlive: Boolean get() = hasFlag
    //</editor-fold>

    //<editor-fold desc="Argument">
    private val shortCode: String? by argument(ARGUMENT_SHORT_CODE)
    private val billReference: String? by argument(ARGUMENT_BILL_REFERENCE)
    //</editor-fold>

    //<editor-fold desc="Presenter">
    open val presenter: ContractPaymentMethod.Action by inject { mapOf("view transaction" to this) }
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        // Both argument values reach the presenter before prepare, start and reset run.
        presenter.setBillReference(billReference)
        presenter.setShortCode(shortCode)
        presenter.prepare()
        presenter.start()
        presenter.reset()
        presenter.run {
            // return@run leaves only the run block, so for shortCode "123" and billReference ""
            // nothing is submitted, but initData still finishes normally.
            if (shortCode.isNullOrBlank() || billReference.isNullOrBlank()) return@run
            submit()
        }
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun updateBillReference(value: String) {
        // Unlike setBillReference below, this also pushes the value back into the presenter. The
        // safe call skips the field when the synthetic view is not available.
        view_transaction_bill_reference_edittext?.let { it.text = value }
        presenter.setBillReference(value)
    }


    override fun setPartnerCode(value: String?) {
        view_transaction_partner_code_edittext?.let {
            it.text = value
        }
    }

    override fun setBillReference(value: String?) {
        view_transaction_bill_reference_edittext?.let {
            it.text = value
        }

    }
    //</editor-fold>

    //<editor-fold desc="Event">
    @OnClick(R.id.view_transaction_bill_reference_box_container)
    protected fun onBillReferenceFieldSelected() {
        val view = view_transaction_bill_reference_edittext
        // The numeric picker is only offered while no reference has been entered yet
        if (view?.text?.isBlank() == true) {
            // This fragment is passed to the picker, and it implements NumericPicker.OtpView.
            numericPicker = NumericPicker.newInstance(
                this, 20, TAG_DIALOG, PRESET_FIRST_PREFIX
            )
            numericPicker?.let {
                DialogFragmentShower.show(activity?.supportFragmentManager, it, TAG_DIALOG_PIN)
            }
        }

    }

    @OnClick(R.id.view_transaction_contact_container)
    protected fun onContactSelectedToProcess() {
        // If the field view is null, the blank check is skipped and the code falls through to
        // submit.
        view_transaction_bill_reference_edittext
            ?.let { view ->
                if (view.text?.isBlank() == true) {
                    val hint = getString(R.string.TCASH_HINT_REFERENCE_CODE)
                    (activity as? BaseActivity)
                        ?.showMessage(
                            getString(
                                R.string.TCASH_SIGN_EMPTY_FIELD,
                                hint
                            )
                        )
                    // let is inline, so this return leaves onContactSelectedToProcess itself and
                    // skips presenter.submit.
                    return
                }
            }
        presenter.submit()
    }

    /**
     * Fields are checked in order, partner code first, so at most one field gets an error per
     * call. The picker is dismissed only after a successful submit call.
     */
    override fun validateAndSubmit() {
        if (view_transaction_partner_code_edittext?.text.isNullOrBlank()) {
            view_transaction_partner_code_edittext?.error = getString(R.string.TCASH_SIGN_REQUIRED_FIELD)
            return
        }

        if (view_transaction_bill_reference_edittext?.text.isNullOrBlank()) {
            view_transaction_bill_reference_edittext?.error = getString(R.string.TCASH_SIGN_REQUIRED_FIELD)
            return
        }

        presenter.submit()

        numericPicker?.dismiss()
    }

    //</editor-fold>

    //<editor-fold desc="View">
    override fun onBillReferenceSubmitted(value: String?) {
        listener?.onBillReference(value)
    }

    override fun onShortCodeSubmitted(value: String?) {
        listener?.onShortCode(value)
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showBlocking(blockingTime: Long?) {
        // A null blockingTime shows nothing; otherwise the blocking screen starts with the given
        // value.
        blockingTime?.run {
            ActivitySupportBlocking.startBlocking(requireContext(), this)
        }
    }

    /**
     * The code is ignored. The message appears only when the host activity is a BaseActivity.
     */
    override fun showError(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showInquiry(inquiry: ModelTransaction.Inquiry?) {
        listener?.onInquiry(inquiry)
    }
    //</editor-fold>

    //<editor-fold desc="Navigation">
    interface PaymentMethodListener {
        fun onInquiry(inquiry: ModelTransaction.Inquiry?)
        fun onShortCode(shortCode: String?)
        fun onBillReference(billReference: String?)
    }

    private var listener: PaymentMethodListener? = null
    private var numericPicker: NumericPicker? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence. If one exists but does not implement the listener,
        // the activity is not tried, and listener stays null, so the inquiry, short code and bill
        // reference callbacks are dropped.
        listener = (parentFragment ?: activity) as? PaymentMethodListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that no callbacks reach a host this fragment is no longer attached to.
        listener = null
    }
    //</editor-fold>

    companion object {
        private const val TAG_DIALOG_PIN = "Dialog Picker Numeric"
        private const val TAG_DIALOG = "Fragment Payment Method"
        private const val PRESET_FIRST_PREFIX = 3L
        private const val ARGUMENT_ACTION = "argument_action"
        private const val ACTION_TRANSACTION_DIRECT = "action_transaction_direct"
        private const val ARGUMENT_BILL_REFERENCE = "argument_bill_reference"
        private const val ARGUMENT_SHORT_CODE = "argument_short_code"

        /**
         * The delegates at shortCode and billReference read these values back. Passing both as
         * non-blank makes initData submit without user input.
         */
        fun newInstance(shortCode: String?, reference: String?) = FragmentPaymentMethod().apply {
            withArguments(
                ARGUMENT_ACTION to ACTION_TRANSACTION_DIRECT,
                ARGUMENT_SHORT_CODE to shortCode,
                ARGUMENT_BILL_REFERENCE to reference
            )
        }
    }
}
