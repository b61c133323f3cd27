package app.wallet.core.util.extension

import android.content.Context
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import com.cyrezo.mwallet.R

/**
 * Rupiah amounts as the app shows them: Indonesian grouping ("15.000", "1.234,5") and the "Rp "
 * prefix.
 */
object CurrencyFormatter {

    private fun formatter(): DecimalFormat =
        (NumberFormat.getInstance(Locale("in", "ID")) as DecimalFormat).apply { applyPattern("#,##0.##") }

    /** 15000 gives "15.000", 1234.5 gives "1.234,5". */
    @JvmStatic
    fun formatAmount(amount: Number): String = formatter().format(amount)

    /** "15.000" gives "Rp 15.000", the symbol smaller than the figure. */
    @JvmStatic
    fun formatToCurrency(amount: String): SpannableString =
        SpannableString("Rp $amount").apply { setSpan(RelativeSizeSpan(0.6f), 0, 3, 0) }

    /** A number as text, "15000" gives "15.000"; text that is no number stays as it is. */
    @JvmStatic
    fun formatText(text: String): String = text.toBigDecimalOrNull()?.let { formatAmount(it) } ?: text

    /** An amount in the currency given, "15000" and "USD" give "USD 15.000"; Rupiah when none is given. */
    @JvmStatic
    fun format(amount: String, currency: String?): String = "${currency ?: "Rp"} ${formatText(amount)}"

    /** The digits of an amount field, the last two of them the cents: "Rp 1.234,505" gives 12345.05. */
    @JvmStatic
    /** The email status alert's title: -89 verified, -90 not verified; empty for other codes. */
    fun formatTitle(context: Context, status: Long): String = when (status) {
        -89L -> context.getString(R.string.TCASH_TITLE_EMAIL_VERIFIED)
        -90L -> context.getString(R.string.TCASH_TITLE_EMAIL_NOT_VERIFIED)
        else -> ""
    }

    /** The email status alert's text, for the codes of formatTitle. */
    fun formatDesc(context: Context, status: Long): String = when (status) {
        -89L -> context.getString(R.string.TCASH_DESC_EMAIL_VERIFIED)
        -90L -> context.getString(R.string.TCASH_DESC_EMAIL_NOT_VERIFIED)
        else -> ""
    }

    fun strToDouble(text: String): Double =
        text.numberOnly().toBigDecimalOrNull()?.movePointLeft(2)?.toDouble() ?: 0.0
}

/** The digits of the text, "Rp 1.500" gives "1500". */
fun String.numberOnly(): String = filter { it.isDigit() }
