package module.features.p2p.data.database.mapper

import module.features.p2p.domain.model.InquiryP2PParam
import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.domain.model.MetaData
import module.libraries.utilities.extension.toStringJson

/**
 * Currency is always "IDR", the balance check is off, productType is empty and no cards are sent.
 */
fun InquiryP2PParam.toRequestInquiryP2P(): RequestInquiry {
    return RequestInquiry(
        customerId = this.origin,
        sourceOfFund = this.destination,
        productId = this.customerNumber,
        productType = "",
        currencyId = "IDR",
        amount = this.amount,
        checkBalance = false,
        pin = this.note,
        metaData = MetaData(
            menuId = this.parentMenuId,
            payAccountName = this.destination,
            payAccountNo = this.bankCode,
            payFrom = this.bankName
        ).toStringJson(),
        groupByTransactionType = this.parentMenuId,
        eventProductCode = this.menuId,
        useRebate = this.isUseBonbal,
        donations = this.donationAmount,
        paymentInfo = listOf(),
        cards = null,
        trAccountNumber = this.bankCode,
        trAccountName = this.bankName
    )
}
