/*
 * Builds the payment module's confirm request from a P2P confirmation parameter. It sends the
 * PIN's encryptedValue rather than the pin object and passes the other identifiers through
 * unchanged.
 */
package module.features.p2p.data.database.mapper

import module.features.p2p.domain.model.ConfirmationP2PParam
import module.features.payment.data.api.request.RequestConfirm

fun ConfirmationP2PParam.toRequestConfirmation(): RequestConfirm {
    return RequestConfirm(
        transactionID = this.transactionId,
        securityPIN = this.pin.encryptedValue,
        bankCode = this.bankCode,
        code = this.code,
        cardId = this.cardId,
        sid = this.sid
    )
}
