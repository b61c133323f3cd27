/*
 * Turns a P2P inquiry parameter into the shared payment inquiry request. Fields that P2P does not
 * supply are filled with fixed values.
 */
package module.features.p2p.data.database.mapper

import module.features.p2p.domain.model.InquiryP2PParam
import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.domain.model.MetaData
import module.libraries.utilities.extension.toStringJson

/**
 * The fixed values are an empty denomId, IDR currency, no reminder, no promo codes and null
 * values.
 */
fun InquiryP2PParam.toRequestInquiryP2P(): RequestInquiry {
    // metaData is the JSON string of a MetaData built from parentMenuId, the destination as
    // customerNumber, and the bank code and name. orderCategory takes parentMenuId and
    // orderSubCategory takes menuId.
    return RequestInquiry(
        origin = this.origin,
        destination = this.destination,
        customerNumber = this.customerNumber,
        denomId = "",
        currency = "IDR",
        amount = this.amount,
        isReminder = false,
        note = this.note,
        metaData = MetaData(
            menuId = this.parentMenuId,
            customerNumber = this.destination,
            bankCode = this.bankCode,
            bankName = this.bankName
        ).toStringJson(),
        orderCategory = this.parentMenuId,
        orderSubCategory = this.menuId,
        isUseBonbal = this.isUseBonbal,
        donationAmount = this.donationAmount,
        promoCodes = listOf(),
        values = null,
        bankCode = this.bankCode,
        bankName = this.bankName
    )
}
