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

    /**
     * A KYC blocking page's text: the server's message when it sent one, else the code's own
     * (-33 in progress, -34/-57 rejected or failed, -71/-72 a photo to take again, -73 not sent).
     */
    fun formatDescription(context: Context, status: Long, message: String?): String =
        message?.takeIf { it.isNotBlank() } ?: when (status) {
            -33L -> context.getString(R.string.TCASH_DESC_KYC_STATUS_PROCESS)
            -34L, -57L -> context.getString(R.string.TCASH_DESC_KYC_STATUS_REJECTED)
            -35L -> context.getString(R.string.TCASH_DESC_KYC_STATUS_VERIFIED)
            -71L, -72L -> context.getString(R.string.TCASH_DESC_KYC_PHOTO_RETAKE)
            -73L -> context.getString(R.string.TCASH_DESC_KYC_SEND_FAILED)
            else -> context.getString(R.string.TCASH_DESC_KYC_STATUS_NONE)
        }

    /** The KYC blocking page's alert title: -33 in progress, -34/-57 rejected; empty otherwise. */
    fun formatAlertTitle(context: Context, status: Long): String = when (status) {
        -33L -> context.getString(R.string.TCASH_TITLE_KYC_STATUS_PROCESS)
        -34L, -57L -> context.getString(R.string.TCASH_TITLE_KYC_STATUS_REJECTED)
        else -> ""
    }

    /** The KYC blocking page's alert text, for the codes of formatAlertTitle. */
    fun formatAlertDescription(context: Context, status: Long): String = when (status) {
        -33L -> context.getString(R.string.TCASH_DESC_KYC_STATUS_PROCESS)
        -34L, -57L -> context.getString(R.string.TCASH_DESC_KYC_STATUS_REJECTED)
        else -> ""
    }

    /** The KYC blocking page's main button: none while in progress or verified (-33, -35). */
    fun formatButtonLabel(context: Context, status: Long): String = when (status) {
        -33L, -35L -> ""
        -34L, -57L, -73L -> context.getString(R.string.TCASH_ACTION_KYC_STATUS_REJECTED)
        -71L, -72L -> context.getString(R.string.TCASH_ACTION_RETAKE_PHOTO)
        else -> context.getString(R.string.TCASH_ACTION_KYC_STATUS_NONE)
    }

    /** The KYC blocking page's picture: the review one while in progress, else the general one. */
    fun getIllustrationRes(status: Long?): Int = when (status) {
        -33L -> R.drawable.la_dynamicform_blocking_under_review_il_medium_inline
        else -> R.drawable.ill_big_hero_force_logout_general
    }

    fun strToDouble(text: String): Double =
        text.numberOnly().toBigDecimalOrNull()?.movePointLeft(2)?.toDouble() ?: 0.0
}

/** The digits of the text, "Rp 1.500" gives "1500". */
fun String.numberOnly(): String = filter { it.isDigit() }
