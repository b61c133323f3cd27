/*
 * Confirmation input that pairs a denomination id with a Pin.
 */
package module.feature.cardlesswithdrawal.model

import module.features.payment.domain.model.Pin

data class CardLessConfirmationParam(
    val denomId: Int,
    val pin: Pin
)
