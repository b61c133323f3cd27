/*
 * Encrypts PIN text through a lazily built CustomerTaskCrypto, using as key the hex SHA-256 of
 * that delegate's encryptionKey cut to its encryptionLength. The vararg method repeats the single
 * encryption per entry, collecting results in a map keyed by input.
 */
package module.libraries.security.customer

import java.security.MessageDigest
import java.util.HashMap

import module.libraries.coresec.CoreSecurity
import module.libraries.coresec.implement.ImplementPinEncryption
import module.libraries.security.customer.implement.CustomerTaskCrypto

class CustomerPinEncryption(coreSecurity: CoreSecurity) {

    private val implementPinEncryption: ImplementPinEncryption by lazy {
        CustomerTaskCrypto(coreSecurity)
    }

    @Throws(Exception::class)
    fun encryptPlainTextWithRandomIV(plainText: String, timestamp: String) =
        implementPinEncryption.encryptPlainText(
            plainText, key(implementPinEncryption.encryptionKey), timestamp
        )

    /**
     * Null entries are encrypted and stored as empty strings; a repeated entry overwrites the
     * earlier result.
     */
    @Throws(Exception::class)
    fun encryptPlainTextWithRandomIV(timestamp: String, vararg plainText: String?) =
        HashMap<String, String>().also { result ->
            plainText.forEach { pin ->
                result[pin ?: ""] = encryptPlainTextWithRandomIV(pin ?: "", timestamp)
            }
        }

    // Hex-encoded SHA-256 of the payload, truncated to the configured encryption length.
    private fun key(payload: String): String {
        val encryptionLength = implementPinEncryption.encryptionLength
        return MessageDigest.getInstance("SHA-256").run {
            val bytes = payload.toByteArray(charset("UTF-8"))
            update(bytes)
            digest().joinToString("") { "%02x".format(it) }
        }.let {
            // Hex output is 64 characters: an encryptionLength of 32 keeps the first 32, while 80
            // returns all 64 unchanged.
            if (encryptionLength > it.length) it
            else it.substring(IntRange(0, encryptionLength - 1))
        }
    }
}
