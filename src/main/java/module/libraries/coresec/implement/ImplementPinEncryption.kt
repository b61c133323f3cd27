/*
 * Declares a key, a length and a timestamped plain-text encryption for implementers to supply.
 */
package module.libraries.coresec.implement

interface ImplementPinEncryption {
    val encryptionKey: String

    val encryptionLength: Int

    fun encryptPlainText(payload: String, key: String, timestamp: String): String
}
