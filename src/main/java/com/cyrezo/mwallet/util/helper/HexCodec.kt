package com.cyrezo.mwallet.util.helper

import android.nfc.Tag

/**
 * Hex text to bytes and back, for the APDUs of the NFC services.
 */
object HexCodec {

    @JvmStatic
    fun hexStringToByteArray(hex: String): ByteArray =
            ByteArray(hex.length / 2) { ((Character.digit(hex[it * 2], 16) shl 4) + Character.digit(hex[it * 2 + 1], 16)).toByte() }

    @JvmStatic
    fun byteArrayToHexString(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02X", it) }

    @JvmStatic
    fun decodeHex(hex: String): ByteArray = hexStringToByteArray(hex)

    @JvmStatic
    fun concatArrays(vararg arrays: ByteArray): ByteArray = arrays.fold(ByteArray(0)) { all, next -> all + next }

    /** The bytes as hex text; null for none. */
    @JvmStatic
    fun fromBytes(bytes: ByteArray?): String? = bytes?.let { byteArrayToHexString(it) }

    /** The tag's id as hex text; null for no tag. */
    @JvmStatic
    fun fromTag(tag: Tag?): String? = fromBytes(tag?.id)
}
