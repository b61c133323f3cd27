/*
 * Holds the inputs for any of the three QR confirm calls; pin alone is mutable.
 */
package module.features.siomay.domain.model

import module.features.payment.domain.model.Pin

data class ConfirmationQRParam(
    val transactionId : String,
    var pin: Pin,
    val bankCode: String,
    val code: String,
    val cardId: String,
    val sid: String
)
