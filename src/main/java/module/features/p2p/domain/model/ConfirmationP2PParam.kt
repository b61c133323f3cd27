/*
 * Carries the input both confirmation calls take; only bankCode may be null.
 */
package module.features.p2p.domain.model

import module.features.payment.domain.model.Pin

data class ConfirmationP2PParam(
    val transactionId: String,
    val pin: Pin,
    val bankCode: String?,
    val code: String,
    val cardId: String,
    val sid: String
)
