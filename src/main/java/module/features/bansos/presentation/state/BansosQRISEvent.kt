/*
 * QRIS screen events: Start carries a QR string with a name and url, while ReCreate carries a Pin
 * plus channel and product codes and metadata, the same fields the router puts in its QRIS bundle.
 */
package module.features.bansos.presentation.state

import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent
import module.features.payment.domain.model.Pin

sealed class BansosQRISEvent : BaseCustomerEvent {
    data class Start(
        val qr: String,
        val name: String,
        val url: String
    ) : BansosQRISEvent()

    data class ReCreate(
        val pin: Pin,
        val channelCode: String,
        val channelMeta: String,
        val productId: String,
        val productMeta: String
    ) : BansosQRISEvent()
}
