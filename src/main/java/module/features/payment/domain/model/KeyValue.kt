/*
 * Pairs a string key with its string value, as getFormParam builds them.
 */
package module.features.payment.domain.model

data class KeyValue(val key: String, val value: String)
