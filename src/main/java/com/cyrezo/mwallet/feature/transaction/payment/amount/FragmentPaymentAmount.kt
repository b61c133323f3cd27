/*
 * Screen for entering a payment amount to a shortcode destination, driving an injected presenter
 * and passing the resulting inquiry to a host. Once the view exists, it suppresses the system
 * keyboard and asks the presenter to load balance, bonus and destination, which come back through
 * the View setters. Each start clears the amount field and wires the custom keyboard, whose Enter
 * key submits a nonzero amount with the shortcode. An inquiry from the presenter goes to the
 * listener captured on attach and cleared on detach.
 */
package com.cyrezo.mwallet.feature.transaction.payment.amount

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard
import com.cyrezo.mwallet.custom.widget.WidgetEditCurrency
import com.cyrezo.mwallet.custom.widget.WidgetTextCurrency
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.model.ModelTransaction
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.ListUtils
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import org.koin.android.ext.android.inject

class FragmentPaymentAmount : BaseFragment(), ContractPaymentAmount.View {
    override val layoutId: Int get() = R.layout.fragment_payment_amount

    override fun onBackPressed(): Boolean = false

    private var listener: InquiryListener? = null

    interface InquiryListener {
        fun onInquiry(inquiry: ModelTransaction.Inquiry)
    }


    companion object Factory {
        private const val ARGUMENT_SHORT_CODE = "argument_short_code"

        /**
         * The shortcode goes into the arguments, where the shortcode delegate reads it back; the
         * target fragment is set with request code 0.
         */
        fun newInstance(target: BaseFragment?, shortcode: String): FragmentPaymentAmount {
            val fragment = FragmentPaymentAmount()
            fragment.withArguments(ARGUMENT_SHORT_CODE to shortcode)
            fragment.setTargetFragment(target, 0)
            return fragment
        }
    }


    // The presenter gets this fragment as its view under the "view transaction" key
    val presenter: ContractPaymentAmount.Action by inject { mapOf("view transaction" to this) }
    private val shortcode by argument<String>(ARGUMENT_SHORT_CODE)

    /**
     * The presenter is stopped before the fragment's own stop runs.
     */
    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // Setup happens on every start, so returning to this screen discards any amount typed
        // earlier.
        setupKeyboard()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the activity; if neither implements
        // InquiryListener, the listener stays null and showInquiry does nothing.
        listener = (parentFragment ?: activity) as? InquiryListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system keyboard is suppressed before any data is requested.
        hideKeyboard()
        requestInquiry()
    }

    override fun showInquiry(inquiry: ModelTransaction.Inquiry) {
        listener?.onInquiry(inquiry)
    }

    override fun showError(messageId: Int?, errorMessage: String?) {
        (activity as? BaseActivity)?.showMessage(errorMessage)
    }

    /**
     * A null balance is formatted as an empty string, while a null bonus in setBonus leaves the
     * text null.
     */
    override fun setBalance(balance: String?) {
        view?.findViewById<WidgetTextCurrency>(R.id.view_profile_balance_textview)
            ?.text = CurrencyFormatter.formatToCurrency(CurrencyFormatter.formatText(balance.orEmpty()))
    }

    override fun setDestination(destination: String?) {
        view?.findViewById<AppCompatTextView>(R.id.view_global_amount_destination_value_textview)?.text =
            getString(R.string.TCASH_FORM_BUILDER_TRANSFER_CONTACT, destination)
    }

    override fun hideProgress() {
        (activity as? BaseActivity)?.hideLoading()
    }

    /**
     * Without a reference number, no blocking screen opens.
     */
    override fun openSupportBlocking(referenceNumber: Long?) {
        referenceNumber?.let { ActivitySupportBlocking.startBlocking(requireContext(), referenceNumber) }
    }

    override fun setBonus(bonus: String?) {
        view?.findViewById<AppCompatTextView>(R.id.view_profile_bonus_textview)
            ?.text = bonus?.let { CurrencyFormatter.formatToCurrency(CurrencyFormatter.formatText(it)) }
    }

    override fun showProgress() {
        (activity as? BaseActivity)?.showLoading()
    }

    private fun setupKeyboard() {
        requireView().findViewById<WidgetEditCurrency>(R.id.view_global_amount_value_edittext)
            .setText("")
        requireView().findViewById<WidgetCustomKeyboard>(R.id.view_custom_keyboard)
            .configure(2L, 0, object : WidgetCustomKeyboard.KeyboardListener {
                // Each keystroke copies the keyboard's whole current value into the amount field.
                override fun onValueChanged(currentValue: String) {
                    requireView().findViewById<WidgetEditCurrency>(R.id.view_global_amount_value_edittext)
                        .setText(currentValue)
                }

                override fun onEnter(currentValue: String) {
                    submitAmount(currentValue)
                }
            }

            )
    }

    @OnClick(R.id.view_support_pin_action_close_imagebutton)
    protected fun onClose() {
        activity?.onBackPressed()
    }

    private fun submitAmount(amountValue: String) {
        // An amount of zero returns early, so the presenter receives nothing.
        val amount = ListUtils.normalizeNumber(amountValue, "0").toInt()
        if (amount == 0) {
            return
        }
        // Both setters run before submitInquiry, so the presenter holds the current shortcode and
        // amount when asked to submit.
        presenter.setShortcode(shortcode)
        presenter.setAmount(amount.toString())
        presenter.submitInquiry()
    }

    private fun requestInquiry() {
        presenter.loadBalance()
        presenter.loadBonus()
        presenter.loadDestination(shortcode)
    }

    private fun hideKeyboard() {
        val amountEditText = view?.findViewById<WidgetEditCurrency>(R.id.view_global_amount_value_edittext)
        amountEditText?.apply {
            requestFocus()
            // Turning off soft input on focus keeps the system keyboard away from the focused
            // field, leaving the custom keyboard for entry.
            showSoftInputOnFocus = false
        }
        val imm: InputMethodManager? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // If the view or the input service is missing, no hide request is made.
        imm?.hideSoftInputFromWindow(amountEditText?.windowToken, 0)
    }
}
