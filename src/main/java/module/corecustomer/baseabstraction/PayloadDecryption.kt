/*
 * Turns an encrypted payment-method value back into text, taking a timestamp as an input.
 */
package module.corecustomer.baseabstraction

interface PayloadDecryption {
    fun decryptPaymentMethod(timestamp: String, encryptedValue: String): String
}
