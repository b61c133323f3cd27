package app.wallet.core.config

import android.content.Context
import com.cyrezo.mwallet.R

/**
 * The data update's texts and icon for a KYC status ("NONE", "VERIFIED", "REJECTED", "FAILED",
 * the steps in progress...); an unknown status has the "in progress" texts, a status with no
 * action an empty action.
 */
object LocalConfiguration {

    @JvmStatic
    fun getStatusTitle(context: Context, status: String): String = context.getString(when (status) {
        "NONE" -> R.string.TCASH_TITLE_KYC_STATUS_NONE
        "VERIFIED" -> R.string.TCASH_TITLE_KYC_STATUS_VERIFIED
        "REJECTED", "FAILED" -> R.string.TCASH_TITLE_KYC_STATUS_REJECTED
        else -> R.string.TCASH_TITLE_KYC_STATUS_PROCESS
    })

    @JvmStatic
    fun getStatusDescription(context: Context, status: String): String = context.getString(when (status) {
        "NONE" -> R.string.TCASH_DESC_KYC_STATUS_NONE
        "VERIFIED" -> R.string.TCASH_DESC_KYC_STATUS_VERIFIED
        "REJECTED", "FAILED" -> R.string.TCASH_DESC_KYC_STATUS_REJECTED
        else -> R.string.TCASH_DESC_KYC_STATUS_PROCESS
    })

    @JvmStatic
    fun getStatusAction(context: Context, status: String): String = when (status) {
        "NONE" -> context.getString(R.string.TCASH_ACTION_KYC_STATUS_NONE)
        "REJECTED", "FAILED" -> context.getString(R.string.TCASH_ACTION_KYC_STATUS_REJECTED)
        else -> ""
    }

    @JvmStatic
    fun getStatusIcon(status: String): Int = when (status) {
        "VERIFIED" -> R.drawable.ic_check_circle_black_18dp
        "REJECTED", "FAILED" -> R.drawable.ic_error_outline_black_24dp
        else -> R.drawable.ic_mini_nontint_pending
    }
}
