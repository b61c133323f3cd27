/*
 * An EditText that keeps its content shown as a whole amount, grouped in the id-ID style, behind a
 * currency prefix. The watcher registered by both constructors handles every edit. It strips the
 * text back to digits through getValueString, parses them as a Long, formats them, and writes back
 * a spanned string with a small grey prefix. setCurrency and onFinishInflate re-set the current
 * text so that it goes through the same path.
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
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@SuppressLint("AppCompatCustomView")
class WidgetEditCurrency : EditText {

    /**
     * This prefix is placed before the amount. The spans in styleText cover only the first three
     * characters, which matches the default "Rp ".
     */
    private var currency: String? = "Rp"
    private var currencySymbol: String? = null
    private var showCommas: Boolean = false

    constructor(ctx: Context) : super(ctx) {
        initCurrency()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        initCurrency()
    }

    private fun formatAmount(l: Long): String {
        val formatter = NumberFormat.getInstance(Locale("in", "ID")) as DecimalFormat
        return formatter.format(l)
    }

    private fun setupWatcher() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Detach while reformatting so setText does not re-trigger this watcher
                removeTextChangedListener(this)

                // Text that is empty, contains non-digits or is beyond the Long range parses to
                // null and shows as 0. For example, typing 5 after "Rp 1.250" gives "12505", which
                // becomes "Rp 12.505".
                val longval: Long = getValueString().toLongOrNull() ?: 0

                val formattedString = formatAmount(longval)
                setText(styleText(formattedString))
                // Reformatting changes the text length, so the cursor is moved to the end.
                setSelection(text.length)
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

    private fun styleText(s: String): SpannableString {
        val spannable = SpannableString("$currency $s")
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

    fun getValueString(): String {
        var temp = text.toString()
        // In id-ID the grouping mark is a dot, so "Rp 1.250.000" becomes "Rp 1250000" here and
        // "1250000" after the prefix is cut below.
        if (temp.contains(",") || temp.contains("."))
            temp = temp.replace(",", "").replace(".", "")
        if (temp.contains(" "))
            temp = temp.substring(temp.indexOf(" ") + 1, temp.length)

        return temp
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Re-sets the inflated text so that the watcher formats it with the prefix.
        applyText(text.toString())
    }
}
