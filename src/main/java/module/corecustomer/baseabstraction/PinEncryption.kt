/*
 * Encrypts a PIN with a seed; a CharArray can be overwritten by callers after use, unlike a
 * String.
 */
package module.corecustomer.baseabstraction

interface PinEncryption {
    fun encryptPin(pin: CharArray, seed: String): String
}
