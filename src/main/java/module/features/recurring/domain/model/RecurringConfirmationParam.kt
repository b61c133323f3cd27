/*
 * Carries what a confirmation request needs; the encrypted PIN is filled in after construction.
 */
package module.features.recurring.domain.model

data class RecurringConfirmationParam(val path: String, val transactionId: String, val timestamp: String) {
    /**
     * It is declared in the body, so equals, hashCode and copy ignore it.
     */
    var pinEncrypted = ""
}
