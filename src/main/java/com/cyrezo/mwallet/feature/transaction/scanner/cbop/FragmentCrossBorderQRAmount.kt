/*
 * Lets the user key a cross-border QR payment amount on an in-app keypad and passes it to a
 * presenter. In onViewCreated the fragment hands the NationalQR from its arguments to the
 * presenter, starts it and asks for balance and bonus, which return through the view callbacks.
 * Each keypad change rewrites the amount field, whose after-text-changed hook sends the parsed
 * number to updateAmount, while Enter parses the same text and submits it. A finished inquiry is
 * forwarded to the parent fragment or activity when it implements QrInquiryListener, a link set in
 * onAttach and cleared in onDetach.
 */
package com.cyrezo.mwallet.feature.transaction.scanner.cbop

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager

import butterknife.OnClick
import butterknife.OnTextChanged

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard
import com.cyrezo.mwallet.feature.transaction.scanner.amount.QRAmountPresenter
import com.cyrezo.mwallet.feature.transaction.scanner.amount.QRAmountView
import com.cyrezo.mwallet.model.ModelVisualCode

import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.argument
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_qr_amount_cbop.*

import org.koin.android.ext.android.inject

class FragmentCrossBorderQRAmount : BaseFragment(), QRAmountView {
    /**
     * Returned to the presenter through isAmountEnabled.
     */
    private var amountEnabled = false

    private var listener: FragmentCrossBorderQRAmount.QrInquiryListener? = null

    /**
     * The injected presenter receives this fragment as its view under the key "view transaction".
     */
    val presenter: QRAmountPresenter by inject { mapOf("view transaction" to this) }

    /**
     * Read from the fragment arguments under ARG_INQUIRY and passed to the presenter in
     * initPresenter.
     */
    private val inquiry by argument<ModelVisualCode.NationalQR>(ARG_INQUIRY)

    interface QrInquiryListener {
        fun onInquiryReady(qr: ModelVisualCode.NationalQR?)
    }

    companion object {
        private const val ARG_INQUIRY = "argument_inquiry"
    }

    override fun setBalance(balance: String?) {
        // A null balance leaves the text untouched; the return inside let leaves setBalance at
        // once.
        balance?.let { str ->
            this.view_profile_balance_textview?.setText(str)
            return
        }
    }

    override fun setBonus(bonus: String?) {
        bonus?.let { str ->
            this.view_profile_bonus_textview?.setText(str)
            return
        }
    }

    override fun setAmount(amount: String?) {
        this.view_transaction_amount_value_edittext?.setCurrency(amount)
    }

    override fun setDestination(display: String?) {
        // A null display is formatted into the string resource as an empty string.
        view_transaction_destination_value_textview?.setText(getString(R.string.TCASH_FORM_BUILDER_TRANSFER_CONTACT, display ?: ""))
    }

    override fun setOriginCurrency(currency: String?) {
        view_transaction_amount_value_origin_edittext?.setText(getString(R.string.TCASH_FORM_BUILDER_CURRENCY, currency ?: ""))
    }

    override fun isAmountEnabled(): Boolean {
        return this.amountEnabled
    }

    override fun showAmountEmpty() {
        this.view_transaction_amount_value_edittext?.error = getString(R.string.TCASH_SIGN_AMOUNT_EMPTY)
    }

    override fun showInquiry(qr: ModelVisualCode.NationalQR?) {
        this.listener?.onInquiryReady(qr)
    }

    override fun navigateBack() {
        (activity as? BaseActivity)?.finish()
    }

    override val layoutId: Int get() {
        return R.layout.fragment_qr_amount_cbop
    }

    private fun setupKeyboard() {
        this.view_transaction_amount_value_edittext.setText("")
        this.view_custom_keyboard.configure(2L, 0, object : WidgetCustomKeyboard.KeyboardListener {
            // Shows the typed digits with the last two as decimals after a comma
            override fun onValueChanged(value: String) {
                val formated = if (!value.isEmpty()) {
                    val stringBuilder = StringBuilder()
                    // The last two digits always become decimals and the whole part is padded to
                    // at least two digits: "5" gives "00,05", "123" gives "01,23", "12345" gives
                    // "123,45".
                    when (value.length) {
                        1 -> stringBuilder.append("00,0").append(value)
                        2 -> stringBuilder.append("00,").append(value)
                        3 -> stringBuilder.append('0').append(value.first()).append(',').append(value.substring(1))
                        4 -> stringBuilder.append(value.substring(0, 2)).append(',').append(value.substring(2))
                        else -> stringBuilder.append(value.substring(0, value.length - 2))
                            .append(',').append(value.substring(value.length - 2))
                    }
                    stringBuilder.toString()
                } else {
                    "00,00"
                }
                // Setting this text fires onAmountChanged, so each keypad change also updates the
                // presenter's amount.
                view_transaction_amount_value_edittext.setText(formated)
            }

            override fun onEnter(value: String) {
                this@FragmentCrossBorderQRAmount.view_transaction_amount_value_edittext.let {
                    // The keypad's own value is ignored and the displayed text is parsed again, so
                    // the submitted amount matches what the user sees.
                    this@FragmentCrossBorderQRAmount.applyAmount(d = CurrencyFormatter.strToDouble(it.text.toString()))
                }
            }
        })
    }

    private fun initPresenter() {
        this.presenter.setInquiry(this.inquiry)
        this.presenter.start()
        this.presenter.loadBalance()
        this.presenter.loadBonus()
    }

    private fun hideKeyboard() {
        this.view_transaction_amount_value_edittext?.requestFocus()
        // With this off, focusing the field does not bring up the system keyboard, so digits come
        // only from the custom keypad.
        this.view_transaction_amount_value_edittext?.showSoftInputOnFocus = false
        // The safe cast yields
        // null when no activity is attached.
        val imm = this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(this.view_transaction_amount_value_edittext?.windowToken, 0)
    }

    @OnClick(R.id.view_support_pin_action_close_imagebutton)
    protected fun onEnterAmountCloseSelected() {
        this.activity?.onBackPressed()
    }

    @OnTextChanged(value = [R.id.view_transaction_amount_value_edittext], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onAmountChanged(s: Editable) {
        // Blank text is skipped, so clearing the field in setupKeyboard never sends an amount to
        // the presenter.
        if (!s.isBlank()) {
            this@FragmentCrossBorderQRAmount.presenter.updateAmount(CurrencyFormatter.strToDouble(s.toString()))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so showInquiry cannot call a host that is no longer attached.
        this.listener = null
    }

    fun trackMerchantPayAmountScreen() {
        screenTracker.trackScreen(this.requireActivity(), "QRCode/Pay Merchant/Amount")
    }

    override fun onResume() {
        super.onResume()
        this.trackMerchantPayAmountScreen()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the activity. If the host does not implement the
        // interface, listener stays null and showInquiry does nothing.
        val host = this.parentFragment?.let { it } ?: activity
        this.listener = (host as? FragmentCrossBorderQRAmount.QrInquiryListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are prepared before initPresenter, so the presenter's callbacks such as
        // setBalance find the views ready.
        hideKeyboard()
        setupKeyboard()
        initPresenter()
    }

    private fun applyAmount(d: Double) {
        // The value goes to the presenter as Double.toString, for example 12.5 becomes "12.5".
        this.presenter.submitAmount(d.toString())
    }

}
