/*
 * Holds the input for confirming an applink transaction.
 */
package module.features.applink.domain.model

data class ConfirmationApplinkParam(
    val timestamp: String,
    val transactionId: String,
    val bankCode: String?,
    val code: String,
    val cardId: String,
    val sid: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var encryptedPin: String = ""
}
