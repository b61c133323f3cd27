/*
 * Encrypts a payload string together with a timestamp, returning the result as a string.
 */
package module.corecustomer.baseabstraction

interface PayloadEncryption {
    fun encryptSQ(payload: String, timestamp: String): String
}
