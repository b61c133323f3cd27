/*
 * Pairs an encrypted PIN value with its timestamp, both kept as strings.
 */
package module.features.payment.domain.model

data class Pin(val encryptedValue: String, val timestamp: String)
