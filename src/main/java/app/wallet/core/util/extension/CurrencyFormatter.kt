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
 * prefix. Also the blocking screens' texts and pictures by their code.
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

    /** A blocking screen's texts and picture: string ids, 0 for a button it doesn't show. */
    private class BlockingTexts(val title: Int, val desc: Int, val mainAction: Int, val secondaryAction: Int, val illustration: Int)

    /** The blocking screens' texts by their code (ActivitySupportBlocking, FragmentSupportBlocking). */
    private val blockingTexts: Map<Long, BlockingTexts> = mapOf(
        -23L to BlockingTexts(R.string.TCASH_BLOCKING_FORCE_UPDATE_TITLE, R.string.TCASH_BLOCKING_FORCE_UPDATE_DESC, R.string.TCASH_ACTION_UPDATE_NOW, 0, R.drawable.il_big_hero_block),
        -24L to BlockingTexts(R.string.TCASH_BLOCKING_MAINTENANCE_TITLE, R.string.TCASH_BLOCKING_MAINTENANCE_DESC, 0, 0, R.drawable.il_big_hero_under_maintenance),
        -3L to BlockingTexts(R.string.TCASH_BLOCKING_NO_INTERNET_TITLE, R.string.TCASH_BLOCKING_NO_INTERNET_DESC, R.string.TCASH_ACTION_TRY_AGAIN, 0, R.drawable.il_big_hero_block),
        -25L to BlockingTexts(R.string.TCASH_BLOCKING_ROOTED_TITLE, R.string.TCASH_BLOCKING_ROOTED_DESC, 0, 0, R.drawable.il_big_hero_block),
        -26L to BlockingTexts(R.string.TCASH_BLOCKING_PIN_BLOCKED_TITLE, R.string.TCASH_BLOCKING_PIN_BLOCKED_DESC, R.string.TCASH_ACTION_RESET_PIN, 0, R.drawable.il_big_hero_block_account),
        -75L to BlockingTexts(R.string.TCASH_BLOCKING_ACCOUNT_BLOCKED_TITLE, R.string.TCASH_BLOCKING_ACCOUNT_BLOCKED_DESC, R.string.TCASH_ACTION_RESET_PIN, 0, R.drawable.il_big_hero_block_account),
        -84L to BlockingTexts(R.string.TCASH_BLOCKING_ACCOUNT_BLOCKED_TITLE, R.string.TCASH_BLOCKING_ACCOUNT_BLOCKED_DESC, R.string.TCASH_ACTION_RESET_PIN, 0, R.drawable.il_big_hero_block_account),
        -78L to BlockingTexts(R.string.TCASH_BLOCKING_FEATURE_BLOCKED_TITLE, R.string.TCASH_BLOCKING_FEATURE_BLOCKED_DESC, R.string.TCASH_ACTION_RESET_PIN, R.string.TCASH_ACTION_HELP, R.drawable.il_big_hero_block_account),
        -21L to BlockingTexts(R.string.TCASH_BLOCKING_EMAIL_SENT_TITLE, R.string.TCASH_BLOCKING_EMAIL_SENT_DESC, R.string.TCASH_ACTION_OK, R.string.TCASH_ACTION_RESEND_EMAIL, R.drawable.la_email_blockingpage_expiredlink_il_big_hero),
        -85L to BlockingTexts(R.string.TCASH_BLOCKING_EMAIL_VERIFY_TITLE, R.string.TCASH_BLOCKING_EMAIL_VERIFY_DESC, R.string.TCASH_ACTION_OK, R.string.TCASH_ACTION_RESEND_EMAIL, R.drawable.la_email_blockingpage_expiredlink_il_big_hero),
        -41L to BlockingTexts(R.string.TCASH_BLOCKING_EMAIL_CHANGE_TITLE, R.string.TCASH_BLOCKING_EMAIL_CHANGE_DESC, R.string.TCASH_ACTION_CHANGE_EMAIL, 0, R.drawable.la_email_blockingpage_expiredlink_il_big_hero),
        -50L to BlockingTexts(R.string.TCASH_BLOCKING_ACCOUNT_NEW_TITLE, R.string.TCASH_BLOCKING_ACCOUNT_NEW_DESC, R.string.TCASH_ACTION_CONTINUE, R.string.TCASH_ACTION_VERIFY_EMAIL, R.drawable.ic_infobox_illustration),
        -46L to BlockingTexts(R.string.TCASH_BLOCKING_ACCOUNT_NEW_TITLE, R.string.TCASH_BLOCKING_ACCOUNT_NEW_DESC, R.string.TCASH_ACTION_REGISTER_CARD, 0, R.drawable.ic_infobox_illustration),
        -32L to BlockingTexts(R.string.TCASH_BLOCKING_KYC_BASIC_TITLE, R.string.TCASH_BLOCKING_KYC_BASIC_DESC, R.string.TCASH_ACTION_UPGRADE_ACCOUNT, 0, R.drawable.la_ekyc_blockingpage_upgradenow_il_big_hero),
        -33L to BlockingTexts(R.string.TCASH_BLOCKING_KYC_PENDING_TITLE, R.string.TCASH_BLOCKING_KYC_PENDING_DESC, R.string.TCASH_ACTION_OK, 0, R.drawable.la_ekyc_blockingpage_upgradenow_il_big_hero),
        -34L to BlockingTexts(R.string.TCASH_BLOCKING_KYC_FAILED_TITLE, R.string.TCASH_BLOCKING_KYC_FAILED_DESC, R.string.TCASH_ACTION_TRY_AGAIN, 0, R.drawable.la_ekyc_blockingpage_upgradenow_il_big_hero),
        -57L to BlockingTexts(R.string.TCASH_BLOCKING_KYC_FAILED_LIMIT_TITLE, R.string.TCASH_BLOCKING_KYC_FAILED_LIMIT_DESC, R.string.TCASH_ACTION_FIND_GRAPARI, 0, R.drawable.la_ekyc_blockingpage_upgradenow_il_big_hero),
        -35L to BlockingTexts(R.string.TCASH_BLOCKING_KYC_FULL_TITLE, R.string.TCASH_BLOCKING_KYC_FULL_DESC, R.string.TCASH_ACTION_OK, 0, R.drawable.la_ekyc_blockingpage_upgradenow_il_big_hero),
        -58L to BlockingTexts(R.string.TCASH_BLOCKING_KYC_SELFIE_TITLE, R.string.TCASH_BLOCKING_KYC_SELFIE_DESC, R.string.TCASH_ACTION_RETAKE_PHOTO, 0, R.drawable.la_ekyc_blockingpage_upgradenow_il_big_hero),
        -59L to BlockingTexts(R.string.TCASH_BLOCKING_KYC_FORM_TITLE, R.string.TCASH_BLOCKING_KYC_FORM_DESC, R.string.TCASH_ACTION_COMPLETE_DATA, 0, R.drawable.la_ekyc_blockingpage_upgradenow_il_big_hero),
        -30L to BlockingTexts(R.string.TCASH_BLOCKING_NFC_INTRO_TITLE, R.string.TCASH_BLOCKING_NFC_INTRO_DESC, R.string.TCASH_ACTION_OK, 0, R.drawable.ic_infobox_illustration),
        -51L to BlockingTexts(R.string.TCASH_BLOCKING_NFC_SUCCESS_TITLE, R.string.TCASH_BLOCKING_NFC_SUCCESS_DESC, R.string.TCASH_ACTION_OK, 0, R.drawable.ic_infobox_illustration),
        -79L to BlockingTexts(R.string.TCASH_BLOCKING_QUESTION_SET_TITLE, R.string.TCASH_BLOCKING_QUESTION_SET_DESC, R.string.TCASH_ACTION_OK, R.string.TCASH_ACTION_CHANGE_QUESTION, R.drawable.ic_infobox_illustration),
        -80L to BlockingTexts(R.string.TCASH_BLOCKING_QUESTION_NEEDED_TITLE, R.string.TCASH_BLOCKING_QUESTION_NEEDED_DESC, R.string.TCASH_ACTION_SET_QUESTION, R.string.TCASH_ACTION_LATER, R.drawable.ic_infobox_illustration),
        -86L to BlockingTexts(R.string.TCASH_BLOCKING_SYARIAH_ON_TITLE, R.string.TCASH_BLOCKING_SYARIAH_ON_DESC, R.string.TCASH_ACTION_OK, 0, R.drawable.ic_infobox_illustration),
        -87L to BlockingTexts(R.string.TCASH_BLOCKING_SYARIAH_OFF_TITLE, R.string.TCASH_BLOCKING_SYARIAH_OFF_DESC, R.string.TCASH_ACTION_OK, 0, R.drawable.ic_infobox_illustration),
        -13L to BlockingTexts(R.string.TCASH_BLOCKING_DOUBLE_LOGIN_TITLE, R.string.TCASH_BLOCKING_DOUBLE_LOGIN_DESC, R.string.TCASH_ACTION_SIGN_IN_AGAIN, 0, R.drawable.il_big_hero_block_account),
        -88L to BlockingTexts(R.string.TCASH_BLOCKING_FORCE_LOGOUT_TITLE, R.string.TCASH_BLOCKING_FORCE_LOGOUT_DESC, R.string.TCASH_ACTION_SIGN_IN_AGAIN, 0, R.drawable.il_big_hero_block_account),
        -49L to BlockingTexts(R.string.TCASH_BLOCKING_NEW_PIN_TITLE, R.string.TCASH_BLOCKING_NEW_PIN_DESC, R.string.TCASH_ACTION_CREATE_PIN, 0, R.drawable.ic_infobox_illustration),
        -54L to BlockingTexts(R.string.TCASH_BLOCKING_GO_HOME_TITLE, R.string.TCASH_BLOCKING_GO_HOME_DESC, R.string.TCASH_ACTION_GO_HOME, 0, R.drawable.ic_infobox_illustration),
        -55L to BlockingTexts(R.string.TCASH_BLOCKING_GO_HOME_TITLE, R.string.TCASH_BLOCKING_GO_HOME_DESC, R.string.TCASH_ACTION_GO_HOME, 0, R.drawable.ic_infobox_illustration),
        -56L to BlockingTexts(R.string.TCASH_BLOCKING_SESSION_ENDED_TITLE, R.string.TCASH_BLOCKING_SESSION_ENDED_DESC, R.string.TCASH_ACTION_START_AGAIN, 0, R.drawable.il_big_hero_block),
        -62L to BlockingTexts(R.string.TCASH_BLOCKING_SESSION_ENDED_TITLE, R.string.TCASH_BLOCKING_SESSION_ENDED_DESC, R.string.TCASH_ACTION_START_AGAIN, 0, R.drawable.il_big_hero_block),
        -63L to BlockingTexts(R.string.TCASH_BLOCKING_WRONG_DATE_TITLE, R.string.TCASH_BLOCKING_WRONG_DATE_DESC, R.string.TCASH_ACTION_OPEN_SETTINGS, 0, R.drawable.il_big_hero_block),
        -68L to BlockingTexts(R.string.TCASH_BLOCKING_FUNDS_TITLE, R.string.TCASH_BLOCKING_FUNDS_DESC, R.string.TCASH_ACTION_LINK_FUNDS, 0, R.drawable.ic_infobox_illustration),
        -70L to BlockingTexts(R.string.TCASH_BLOCKING_FUNDS_TITLE, R.string.TCASH_BLOCKING_FUNDS_DESC, R.string.TCASH_ACTION_LINK_FUNDS, 0, R.drawable.ic_infobox_illustration),
        -37L to BlockingTexts(R.string.TCASH_BLOCKING_TRANSACTION_FAILED_TITLE, R.string.TCASH_BLOCKING_TRANSACTION_FAILED_DESC, R.string.TCASH_ACTION_OK, 0, R.drawable.il_big_hero_block),
        -52L to BlockingTexts(R.string.TCASH_BLOCKING_CONFIRMED_TITLE, R.string.TCASH_BLOCKING_CONFIRMED_DESC, R.string.TCASH_ACTION_OK, 0, R.drawable.ic_infobox_illustration),
        -39L to BlockingTexts(R.string.TCASH_BLOCKING_INFO_TITLE, R.string.TCASH_BLOCKING_INFO_DESC, 0, R.string.TCASH_ACTION_GO_HOME, R.drawable.ic_infobox_illustration),
    )

    private fun blockingText(context: Context, code: Long, pick: (BlockingTexts) -> Int): String =
        blockingTexts[code]?.let(pick)?.takeIf { it != 0 }?.let { context.getString(it) }.orEmpty()

    /** The blocking screen's title for the code; empty for an unknown code. */
    @JvmStatic
    fun getTitleFromBlockingDescriptionCode(context: Context, code: Long): String = blockingText(context, code) { it.title }

    /** The blocking screen's text for the code; a message given that isn't blank takes its place. */
    @JvmStatic
    fun getBlockingMessage(context: Context, code: Long, message: String?): String =
        message?.takeIf { it.isNotBlank() } ?: blockingText(context, code) { it.desc }

    /** The main button's title for the code; empty where the code has no main action. */
    @JvmStatic
    fun getMainActionTitle(context: Context, code: Long): String = blockingText(context, code) { it.mainAction }

    /** The second button's title for the code; empty where the code has no second action. */
    @JvmStatic
    fun getSecondaryActionTitle(context: Context, code: Long): String = blockingText(context, code) { it.secondaryAction }

    /** The blocking screen's picture for the code. */
    @JvmStatic
    fun getIllustrationByBlockingCode(code: Long?): Int =
        blockingTexts[code]?.illustration ?: R.drawable.ic_infobox_illustration
}

/** The digits of the text, "Rp 1.500" gives "1500". */
fun String.numberOnly(): String = filter { it.isDigit() }
