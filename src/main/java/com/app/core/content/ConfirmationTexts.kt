/*
 * Looks up a dialog's title, message, button labels and icon by a negative type number, and each
 * getter has a fallback for a type it doesn't know or a resource left unset. A resource id of 0
 * and a null context both give an empty string, so callers get text rather than an exception. A
 * type's description is formatted with the caller's message as its argument.
 */
package com.app.core.content

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyrezo.mwallet.R

/**
 * The older app part's confirmation dialog texts and pictures by confirmation type. A type's
 * description takes the dialog's message as its argument; a type without one shows the message,
 * and a title passed to the dialog takes the place of the type's.
 */
object ConfirmationTexts {

    /**
     * negative and icon default to 0, which means no second button and no picture.
     */
    private class Texts(@StringRes val title: Int, @StringRes val description: Int, @StringRes val positive: Int,
                        @StringRes val negative: Int = 0, @DrawableRes val icon: Int = 0)

    /**
     * Keys are the type numbers callers pass. A number with no entry here, such as -12, gets each
     * getter's fallback.
     */
    private val types = mapOf(
            -2L to Texts(R.string.TCASH_HINT_NFC_NOT_ACTIVE, R.string.TCASH_DESC_SECTION_NFC_ACTIVATION, R.string.CONFIRMATION_ACTION_SETTINGS, R.string.CONFIRMATION_ACTION_CANCEL, R.drawable.ic_nfc_phone_black_24dp),
            -3L to Texts(R.string.CONFIRMATION_TITLE_QR_FAILED, R.string.CONFIRMATION_DESC_QR_FAILED, R.string.CONFIRMATION_ACTION_OK),
            -4L to Texts(R.string.CONFIRMATION_TITLE_UPDATE, R.string.CONFIRMATION_DESC_UPDATE, R.string.CONFIRMATION_ACTION_UPDATE, R.string.CONFIRMATION_ACTION_LATER),
            -5L to Texts(R.string.CONFIRMATION_TITLE_DELETE_INBOX, R.string.CONFIRMATION_DESC_DELETE, R.string.CONFIRMATION_ACTION_DELETE, R.string.CONFIRMATION_ACTION_CANCEL),
            -6L to Texts(R.string.CONFIRMATION_TITLE_MY_QR, R.string.CONFIRMATION_DESC_MY_QR, R.string.CONFIRMATION_ACTION_OK),
            -7L to Texts(R.string.TCASH_SIGN_TAKE_PHOTO_KYC_UPLOAD_KTP, R.string.TCASH_SIGN_TAKE_PHOTO_KYC_UPLOAD_KTP_DESCRIPTION, R.string.CONFIRMATION_ACTION_OK),
            -8L to Texts(R.string.TCASH_SIGN_TAKE_PHOTO_KYC_UPLOAD_SELFIE, R.string.TCASH_SIGN_TAKE_PHOTO_KYC_UPLOAD_SELFIE_DESCRIPTION, R.string.CONFIRMATION_ACTION_OK),
            -9L to Texts(R.string.CONFIRMATION_TITLE_DELETE_CARD, R.string.CONFIRMATION_DESC_DELETE, R.string.CONFIRMATION_ACTION_DELETE, R.string.CONFIRMATION_ACTION_CANCEL),
            -10L to Texts(R.string.CONFIRMATION_TITLE_MAIN_FUNDS, R.string.CONFIRMATION_DESC_MAIN_FUNDS, R.string.CONFIRMATION_ACTION_YES, R.string.CONFIRMATION_ACTION_CANCEL),
            -11L to Texts(R.string.CONFIRMATION_TITLE_EXIT_KYC, R.string.CONFIRMATION_DESC_EXIT_KYC, R.string.CONFIRMATION_ACTION_EXIT, R.string.CONFIRMATION_ACTION_CANCEL),
            -19L to Texts(R.string.TCASH_TITLE_ADD_STICKER_RFID, R.string.CONFIRMATION_DESC_RFID_LIMIT, R.string.CONFIRMATION_ACTION_OK),
            -20L to Texts(R.string.CONFIRMATION_TITLE_DELETE_RFID, R.string.CONFIRMATION_DESC_DELETE, R.string.CONFIRMATION_ACTION_CANCEL, R.string.CONFIRMATION_ACTION_DELETE),
            -21L to Texts(R.string.TCASH_TITLE_ADD_STICKER_RFID, R.string.CONFIRMATION_DESC_RFID_ADDED, R.string.CONFIRMATION_ACTION_OK),
            -22L to Texts(R.string.TCASH_TITLE_ADD_STICKER_RFID, R.string.TCASH_SIGN_ERROR_STICKER_ID, R.string.CONFIRMATION_ACTION_OK),
            -23L to Texts(R.string.CONFIRMATION_TITLE_TIMEOUT, R.string.CONFIRMATION_DESC_TIMEOUT, R.string.CONFIRMATION_ACTION_OK),
            -24L to Texts(R.string.TCASH_SIGN_NFC_FAILED_READ, R.string.TCASH_DESC_NFC_FAILED_READ, R.string.CONFIRMATION_ACTION_OK),
            -25L to Texts(R.string.TCASH_TITLE_STICKER_RFID, R.string.TCASH_HINT_RFID_NUMBER_EMPTY, R.string.TCASH_TITLE_ADD_STICKER_RFID, R.string.CONFIRMATION_ACTION_CANCEL),
            -28L to Texts(R.string.TCASH_TITLE_EMAIL_VERIFICATION, R.string.CONFIRMATION_DESC_EMAIL_SENT, R.string.CONFIRMATION_ACTION_OK),
            -29L to Texts(R.string.TCASH_TITLE_EMAIL, R.string.CONFIRMATION_DESC_EMAIL_FAILED, R.string.CONFIRMATION_ACTION_OK))

    /**
     * The argument fills the string's format placeholder, and an empty string stands in for a null
     * one. A string without a placeholder ignores it.
     */
    private fun text(context: Context?, @StringRes id: Int?, argument: String? = null): String =
            if (context == null || id == null || id == 0) "" else context.getString(id, argument.orEmpty())

    /**
     * 0 when the type is unknown or has no picture.
     */
    @DrawableRes
    fun iconFor(type: Long): Int = types[type]?.icon ?: 0

    /**
     * For example, type -3 gives the QR-failed description. An unknown type such as -1 gives the
     * message itself, or an empty string for null.
     */
    @JvmOverloads
    fun description(context: Context?, type: Long, message: String? = null): String =
            types[type]?.let { text(context, it.description, message) } ?: message.orEmpty()

    /**
     * A non-blank title passed in takes precedence. A blank or null one falls back to the type's
     * title, and an unknown type then gives an empty string.
     */
    fun title(context: Context?, type: Long, title: String?): String =
            if (!title.isNullOrBlank()) title else text(context, types[type]?.title)

    /**
     * Unknown types still get the OK label.
     */
    fun positiveLabel(context: Context?, type: Long): String = text(context, types[type]?.positive ?: R.string.CONFIRMATION_ACTION_OK)

    /**
     * Empty for unknown types and for those with a single button, because negative defaults to 0.
     */
    fun negativeLabel(context: Context?, type: Long): String = text(context, types[type]?.negative)
}
