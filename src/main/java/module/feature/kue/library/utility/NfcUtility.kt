/*
 * Converts between hex strings, bytes and card balance values, and formats the transaction date.
 * It also adds an `IsoDep.sendCommand` extension that takes a hex APDU, transceives it, and
 * returns the reply as uppercase hex. Card balances are read as four little-endian bytes at the
 * start of a reply, and `getBalanceHexString` writes them back as big-endian hex.
 */
package module.feature.kue.library.utility

import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import module.feature.kue.library.exceptions.IsoDepCommandException
import module.feature.kue.library.utility.NfcUtility.hexStringToByteArray
import module.feature.kue.library.utility.NfcUtility.toHex
import module.libraries.utilities.extension.numberOnly
import timber.log.Timber

object NfcUtility {

    const val ISODEP_TIMEOUT = 5_000

    private const val PAD_SIZE = 8
    /**
     * Eight hex characters, which is the four balance bytes read by `getBalanceIntString`.
     */
    private const val END_CARD_BALANCE = 8

    private val HEX_CHARS_ARRAY = "0123456789ABCDEF".toCharArray()

    /**
     * Change String to ByteArray
     *
     * @param s HexString to convert
     * @return byteArray
     */
    @Throws(IllegalArgumentException::class)
    fun hexStringToByteArray(s: String): ByteArray {
        val len: Int = s.length

        // An odd length cannot split into whole bytes, so it is rejected before allocating.
        if (len % 2 == 1) {
            throw IllegalArgumentException("Hex string must have even number of characters")
        }

        val data = ByteArray(len / 2) // Allocate 1 byte per 2 hex characters

        var i = 0

        // Each pair of characters becomes one byte; for example "0A1F" gives the bytes 0x0A and
        // 0x1F.
        while (i < len) {
            // Convert each character into a digit (hexadecimal) and then set
            // the byte value in the array
            data[i / 2] =
                ((Character.digit(s[i], 16) shl 4) + Character.digit(s[i + 1], 16)).toByte()

            i += 2
        }

        return data
    }

    /**
     * Convert from byteArray to hex string
     *
     * @param byteArray ByteArray to convert
     * @return Hex string
     */
    fun toHex(byteArray: ByteArray?) = with(StringBuffer()) {
        // A null array yields an empty string.
        byteArray?.forEach {
            // High nibble, then low nibble; for example byte 0xAB gives (0xAB and 0xF0) ushr 4 =
            // 10 → 'A', then 0xAB and 0x0F = 11 → 'B'.
            HEX_CHARS_ARRAY[(it.toInt() and 0xF0).ushr(BIT_COUNT)].let(::append)
            HEX_CHARS_ARRAY[it.toInt() and 0x0F].let(::append)
        }
        this.toString()
    }

    /**
     * Change from int to hex string
     *
     * @param intString Balance in int string
     * @return Hex string
     */
    fun getBalanceHexString(intString: String?): String? {
        val int = Integer.parseInt(intString.numberOnly())
        // `toBytes` always gives four big-endian bytes, so the hex is eight characters; for
        // example 10000 becomes "00002710".
        val bytes = int.toBytes()
        val hexString = toHex(bytes)
        val removedPad = PAD_SIZE - hexString.length
        var padString = ""
        (0 until removedPad step 2).forEach { _ ->
            padString += "00"
        }
        return "$padString$hexString"
    }

    /**
     * Change balance (Hex) to int
     *
     * @param byteString The hex string that want to convert
     * @return Converted byteString
     */
    fun getBalanceIntString(byteString: String?): String {
        if (byteString == null) return "0"
        // Throws `StringIndexOutOfBoundsException` when the reply is shorter than eight
        // characters.
        val hex = byteString.substring(START_CARD_BALANCE, END_CARD_BALANCE)
        val array = NfcUtility.hexStringToByteArray(hex)
        val reverseArray = ByteArray(BYTE_ARRAY_SIZE)
        // The card stores the balance little-endian, so the bytes are reversed for `ByteBuffer`'s
        // big-endian read; for example "10270000" becomes 00 00 27 10, which is 10000.
        array.forEachIndexed { index, byte ->
            reverseArray[3 - index] = byte
        }
        return ByteBuffer.wrap(reverseArray).int.toString()
    }

    /**
     * Return date in format [ddMMyyHHmmss]
     *
     * @return Current date
     */
    fun getDate(): String {
        // Produces twelve digits in the device's default time zone: day, month, two-digit year,
        // then 24-hour time.
        val dateFormat = SimpleDateFormat("ddMMyyHHmmss", Locale.getDefault())
        return dateFormat.format(Date())
    }

    private const val WHITE_LIST_FIRST_BYTE = 0xF0
    private const val WHITE_LIST_LAST_BYTE = 0xF

    private const val BIT_COUNT = 4
    private const val BYTE_ARRAY_SIZE = 4
    private const val FOUR = 4

    private const val START_CARD_BALANCE = 0
    private const val MAX_DIGIT_CARD = 16
}

@Throws(IsoDepCommandException::class)
fun IsoDep.sendCommand(command: String?): String {
    // No card exchange happens for null or blank input; callers treat the empty reply as "no
    // response".
    if (command.isNullOrBlank()) {
        return ""
    } else {
        return try {
            Timber.tag("kue_mandiri").d("sendCommand apdu -> $command")
            // The timeout is set on every call, in milliseconds.
            this.timeout = 5000
            val responseHexa: ByteArray = this.transceive(hexStringToByteArray(command))
            toHex(responseHexa)
        } catch (e: IllegalArgumentException) {
            Timber.tag("kue_mandiri").e("sendCommand exception illegal ${e.localizedMessage} $command")
            throw IsoDepCommandException()
        } catch (e: TagLostException) {
            Timber.tag("kue_mandiri").e("sendCommand exception taglost ${e.localizedMessage} $command")
            throw IsoDepCommandException()
        }
    }
}

internal fun Int.toBytes(): ByteArray {
    // `ByteBuffer` writes big-endian, so 1000 gives 00 00 03 E8.
    val buffer = ByteBuffer.allocate(Int.SIZE_BYTES)
    buffer.putInt(this)
    return buffer.array()
}

/**
 * `defaultValue` defaults to the receiver, so calling this on null with no argument returns the
 * text "null"; `func` runs only in the null-or-empty case.
 */
fun String?.ifNullOrEmpty(defaultValue: String? = this, func: ((String?) -> Unit)? = null): String {
    if (this.isNullOrEmpty()) {
        func?.invoke(this)
        return defaultValue.toString()
    }
    return this
}
