/*
 * A decimal version of the whole-amount currency field. Each edit is re-parsed through
 * CurrencyFormatter.strToDouble, formatted with two fixed decimals using id-ID symbols, and shown
 * after a small grey currency prefix. Both constructors register the watcher that does this.
 * setCurrency and onFinishInflate re-set the current text to send it through the watcher again.
 */
package com.cyrezo.mwallet.custom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.widget.EditText
import app.wallet.core.util.extension.CurrencyFormatter
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@SuppressLint("AppCompatCustomView")
class WidgetEditCurrencyDouble : EditText {

    private var currency: String? = "Rp"
    private var currencySymbol: String? = null
    private var showCommas: Boolean = false

    constructor(ctx: Context) : super(ctx) {
        initCurrency()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        initCurrency()
    }

    private fun formatAmount(d: Double): String {
        val formatter = NumberFormat.getInstance(Locale("in", "ID")) as DecimalFormat
        // The pattern keeps groups of three, at least two integer digits and exactly two decimals,
        // printed with id-ID symbols. For example, 1234.5 becomes "1.234,50" and 5 becomes
        // "05,00".
        formatter.applyPattern("###,###,#00.00")
        return formatter.format(d)
    }

    private fun setupWatcher() {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Detach while reformatting so setText does not re-trigger this watcher
                removeTextChangedListener(this)
                // The full text, prefix included, is handed to strToDouble.
                val d = CurrencyFormatter.strToDouble(charSequence.toString())
                val formattedString = formatAmount(d)
                setText(buildSpannable(formattedString))
                this@WidgetEditCurrencyDouble.setSelection(text.length)
                addTextChangedListener(this)
            }

        })
    }

    private fun initCurrency() {
        val currency = Currency.getInstance(Locale.US)
        currencySymbol = currency.symbol
        showCommas = true

        setupWatcher()
    }

    private fun buildSpannable(s: String): SpannableString {
        val spannable = SpannableString("$currency $s")
        // Both spans cover only the first three characters, which matches the default "Rp "
        // prefix.
        spannable.setSpan(RelativeSizeSpan(0.6f), 0, 3, 0)
        spannable.setSpan(ForegroundColorSpan(Color.LTGRAY), 0, 3, 0)
        return spannable
    }

    private fun applyText(s: String) {
        setText(s)
    }

    fun setCurrency(currency: String?) {
        this.currency = currency
        // Re-setting the text runs the watcher, which rebuilds the string with the new prefix.
        applyText(text.toString())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyText(text.toString())
    }
}
