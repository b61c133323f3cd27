/*
 * Builds the payment confirm request from a pulsa confirmation parameter.
 */
package module.features.pulsa.data.mapper

import module.features.payment.data.api.request.RequestConfirm
import module.features.pulsa.domain.model.ConfirmationPulsaParam

/**
 * Arguments are positional, so their order must follow RequestConfirm's constructor, and the PIN
 * is sent only as its encrypted value.
 */
fun ConfirmationPulsaParam.toRequestConfirmation() = RequestConfirm(
    this.transactionId,
    this.pin.encryptedValue,
    this.bankCode,
    this.code,
    this.cardId,
    this.sid
)
