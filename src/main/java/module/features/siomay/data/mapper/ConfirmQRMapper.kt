/*
 * Maps a confirmation parameter to the payment confirm request, sending the PIN's encrypted value;
 * arguments are positional, so their order must match the constructor.
 */
package module.features.siomay.data.mapper

import module.features.payment.data.api.request.RequestConfirm
import module.features.siomay.domain.model.ConfirmationQRParam

fun ConfirmationQRParam.toRequestConfirmation(): RequestConfirm {
    return RequestConfirm(
        transactionId,
        pin.encryptedValue,
        bankCode,
        code,
        cardId,
        sid
    )
}
