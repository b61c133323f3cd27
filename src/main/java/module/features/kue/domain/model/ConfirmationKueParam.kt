/*
 * Bundles the transaction ID, PIN, bank code, code, card ID and sid needed for confirmation.
 */
package module.features.kue.domain.model

import module.features.payment.domain.model.Pin

data class ConfirmationKueParam(
    val transactionId: String,
    var pin: Pin,
    val bankCode: String,
    val code: String,
    val cardId: String,
    val sid: String
)
