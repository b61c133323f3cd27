package module.features.applink.data.mapper

import module.features.applink.domain.model.ConfirmationApplinkParam
import module.features.payment.data.api.request.RequestConfirm

/**
 * timestamp is not carried into the request. pin reads encryptedPin, so set it before mapping.
 */
fun ConfirmationApplinkParam.toRequestParam() = RequestConfirm(
    transactionId = this.transactionId,
    pin = this.encryptedPin,
    bankCode = this.bankCode,
    codeTransaction = this.code,
    cardId = this.cardId,
    sid = this.sid
)
