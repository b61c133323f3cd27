package module.feature.kue.library.utility

import android.nfc.TagLostException
import android.nfc.tech.IsoDep

import java.nio.ByteBuffer

import module.feature.kue.library.exceptions.IsoDepCommandException
import module.feature.kue.library.utility.NfcUtility.hexStringToByteArray
import module.feature.kue.library.utility.NfcUtility.toHex

import timber.log.Timber

/**
 * A null or blank command returns "" and never reaches the tag.
 */
@Throws(IsoDepCommandException::class)
fun IsoDep.sendCommand(command: String?): String {
    if (command.isNullOrBlank()) {
        return ""
    } else {
        return try {
            Timber.tag("kue_mandiri").d("sendCommand apdu -> $command")
            // The 5000 ms timeout is set again on every call, so it overrides any other value set
            // on this IsoDep before transceive.
            this.timeout = 5000
            val responseHexa: ByteArray = this.transceive(command.hexStringToByteArray())
            responseHexa.toHex()
        } catch (e: IllegalArgumentException) {
            Timber.tag("kue_mandiri").e("sendCommand exception illegal ${e.localizedMessage} $command")
            throw IsoDepCommandException()
        } catch (e: TagLostException) {
            Timber.tag("kue_mandiri").e("sendCommand exception taglost ${e.localizedMessage} $command")
            throw IsoDepCommandException()
        }
    }
}

/**
 * ByteBuffer is big-endian by default, so 258 becomes 00 00 01 02.
 */
internal fun Int.toBytes(): ByteArray {
    val buffer = ByteBuffer.allocate(Int.SIZE_BYTES)
    buffer.putInt(this)
    return buffer.array()
}

/**
 * With the default, a null receiver returns the text "null" and an empty one returns "".
 */
fun String?.ifNullOrEmpty(defaultValue: String? = this, func: ((String?) -> Unit)? = null): String {
    if (this.isNullOrEmpty()) {
        // Runs only on null or empty input and receives that original value.
        func?.invoke(this)
        return defaultValue.toString()
    }
    return this
}
