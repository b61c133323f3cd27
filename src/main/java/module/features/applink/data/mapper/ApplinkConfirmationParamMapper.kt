/*
 * Converts a ConfirmationApplinkParam into the payment module's RequestConfirm: encryptedPin is
 * sent as securityPIN, and timestamp is not carried over.
 */
package module.features.applink.data.mapper

import module.features.applink.domain.model.ConfirmationApplinkParam
import module.features.payment.data.api.request.RequestConfirm

fun ConfirmationApplinkParam.toRequestParam() = RequestConfirm(
    transactionID = this.transactionId,
    securityPIN = this.encryptedPin,
    bankCode = this.bankCode,
    code = this.code,
    cardId = this.cardId,
    sid = this.sid
)
