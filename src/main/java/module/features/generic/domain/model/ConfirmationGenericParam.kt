/*
 * Input for a generic confirmation; toRequestConfirm copies every field except confirmPath, and a
 * null cvv becomes "".
 */
package module.features.generic.domain.model

import module.features.payment.domain.model.Pin

data class ConfirmationGenericParam (
    val confirmPath: String,
    val transactionId: String,
    val pin: Pin,
    val bankCode: String,
    val code: String,
    val cardId: String,
    val sid: String,
    val type: String,
    val cvv: String? = null,
)
