package app.shared.core.formatter

import android.content.Context
import android.text.InputType
import androidx.annotation.StringRes
import com.cyrezo.mwallet.R

/**
 * The older app part's value input dialog texts by action: -1 a card's name, -2 its daily
 * limit (the message is the bank's limit), -3 a favorite's name, -4 a transfer's note (the message
 * is the note so far).
 */
object TransactionTextFormatter {

    private fun text(context: Context?, @StringRes id: Int, argument: Any? = null): String =
            if (context == null || id == 0) "" else context.getString(id, argument?.toString().orEmpty())

    fun getTitle(context: Context?, action: Long): String = text(context, when (action) {
        -1L -> R.string.INPUT_TITLE_CARD_NAME
        -2L -> R.string.INPUT_TITLE_DAILY_LIMIT
        -3L -> R.string.INPUT_TITLE_FAVORITE
        -4L -> R.string.TCASH_ACTION_ADD_NOTE
        else -> 0
    })

    fun getConfirmText(context: Context?, action: Long): String = text(context, R.string.TCASH_ACTION_SAVE)

    fun getCancelText(context: Context?, action: Long): String = text(context, R.string.CONFIRMATION_ACTION_CANCEL)

    fun getHint(context: Context?, action: Long): String = text(context, when (action) {
        -1L -> R.string.INPUT_HINT_CARD_NAME
        -2L -> R.string.INPUT_HINT_DAILY_LIMIT
        -3L -> R.string.INPUT_HINT_FAVORITE
        -4L -> R.string.TCASH_HINT_CHANGE_NOTE
        else -> 0
    })

    /** The daily limit is typed as a number (on the app's keypad); the rest as text. */
    fun getInputType(action: Long?): Int = if (action == -2L) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT

    fun getDescription(context: Context?, action: Long, message: Any?): String? =
            if (action == -2L && message != null) text(context, R.string.INPUT_DESC_BANK_LIMIT, message) else null

    fun getWarning(context: Context?, action: Long, message: Any?): String? =
            if (action == -1L) text(context, R.string.INPUT_WARNING_CARD_NAME) else null
}
