package module.features.pulsa.data.mapper

import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.domain.model.MetaData
import module.features.pulsa.domain.model.InquiryPulsaParam
import module.libraries.utilities.extension.toStringJson

/**
 * Currency is fixed to IDR, and metaData is sent as a JSON string rather than an object.
 */
fun InquiryPulsaParam.toRequestInquiry() = RequestInquiry(
    orderId = this.origin,
    accountType = this.destination,
    accountNumber = this.customerNumber,
    productCode = this.denomId,
    currency = "IDR",
    devicePrice = 0.0,
    isLite = false,
    otpToken = "",
    metaData = MetaData(
        categoryCode = this.menuId,
        customerNumber = this.customerNumber,
        type = "",
        customer = ""
    ).toStringJson(),
    parentCategoryCode = this.parentMenuId,
    providerAttribute1 = "",
    isUseBonbal = this.isUseBonbal,
    donationAmount = this.donationAmount,
    promocode = if (this.promoCodes.isEmpty()) listOf("") else this.promoCodes,
    exclusiveOffers = emptyList(),
    customerEmail = "",
    customerFullName = ""
)
