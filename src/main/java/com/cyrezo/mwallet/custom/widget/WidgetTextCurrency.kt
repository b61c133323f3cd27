/*
 * A TextView that remembers exactly what was set but displays it as an id-ID grouped amount behind
 * a small white "Rp" prefix. setText stores the raw text and draws the formatted spannable.
 * getText returns the stored raw text, so callers read back what they wrote rather than the
 * displayed string.
 */
package com.cyrezo.mwallet.custom.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.widget.TextView
import app.wallet.core.util.extension.numberOnly
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class WidgetTextCurrency : TextView {

    private lateinit var rawText: String

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun buildSpannable(s: String): SpannableString {
        val spannable = SpannableString("Rp $s")
        spannable.setSpan(RelativeSizeSpan(0.6f), 0, 3, 0)
        spannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, 3, 0)
        return spannable
    }

    override fun getText(): CharSequence {
        // Before the first setText the field is unset, so an empty string is returned.
        return if (::rawText.isInitialized) rawText else ""
    }

    override fun setText(text: CharSequence, type: BufferType) {
        rawText = text.toString()
        // Falls back to the unformatted text when it is not a valid integer amount
        val formattedString: String = try {
            val formatter = NumberFormat.getInstance(Locale("in", "ID")) as DecimalFormat
            // The numberOnly result goes through toInt, so 1500000 shows as "Rp 1.500.000".
            // Numbers beyond the Int range throw here.
            formatter.format(text.toString().numberOnly().toInt())
        } catch (e: Exception) {
            text.toString()
        }
        super.setText(buildSpannable(formattedString), type)
    }
}
