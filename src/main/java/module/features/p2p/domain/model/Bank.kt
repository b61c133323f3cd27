/*
 * Describes one bank-list entry, including its length bounds, info message and error message.
 */
package module.features.p2p.domain.model

data class Bank(
    val codeNumber: String,
    val bankName: String,
    val isHimbara: Boolean,
    val imageUrl: String,
    val infoBoxMessage: String,
    val minimumLength: Int,
    val maximumLength: Int,
    val errorMessage: String
)
