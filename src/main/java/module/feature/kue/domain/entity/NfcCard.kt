/*
 * Read card values, all required; equality compares cardUid arrays by reference, not content.
 */
package module.feature.kue.domain.entity

data class NfcCard(
    val state: String,
    val cardAttribute : String,
    val lastBalance : String,
    val cardInfo : String,
    val cardUid: ByteArray,
)
