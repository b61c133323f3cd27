/*
 * Keeps the gift card payment form's state between steps and builds the inquiry request from it.
 * The stepper lists three steps in order: ID entry, denomination choice, then inquiry. The
 * recipient, sender, note, denomination and image fields start empty and are filled as the user
 * moves through these steps.
 */
package module.features.giftcard.presentation.viewmodel

import javax.inject.Inject

import module.features.giftcard.domain.model.GiftCardImage
import module.features.giftcard.domain.model.InquiryGiftCard
import module.features.payment.presentation.router.PaymentFormType
import module.features.payment.presentation.viewmodel.BasePaymentActivityViewModel

class GiftCardActivityViewModel @Inject constructor(): BasePaymentActivityViewModel() {

    override var menuStepper: List<PaymentFormType> = mutableListOf(
        PaymentFormType.InputId("", 0),
        PaymentFormType.Denom("", 0),
        PaymentFormType.Inquiry("", 0)
    )

    var giftCardImg : GiftCardImage? = null

    var receiverNumber: String = ""

    var receiverName: String = ""

    var note: String = ""

    var senderName: String = ""

    var denomId: String = ""

    /**
     * All fields are read at call time. With no image selected the gift card id is sent as an
     * empty string, and any field that was never set is sent as its empty default.
     */
    fun createInquiryParam(): InquiryGiftCard {
        return InquiryGiftCard(
            originName = senderName,
            destination = receiverNumber,
            destinationName = receiverName,
            giftCardId = giftCardImg?.id ?: "",
            denomId = denomId,
            note = note
        )
    }
}
