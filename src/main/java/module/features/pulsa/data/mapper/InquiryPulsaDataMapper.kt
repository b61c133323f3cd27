/*
 * Builds the shared payment inquiry request from a pulsa inquiry parameter, filling the fields
 * pulsa does not use with fixed defaults.
 */
package module.features.pulsa.data.mapper

import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.domain.model.MetaData
import module.features.pulsa.domain.model.InquiryPulsaParam
import module.libraries.utilities.extension.toStringJson

/**
 * Currency is fixed to IDR and amount to 0.0; metaData is a JSON string of menuId and customer
 * number, and an empty promoCodes list is sent as a single empty string ([] becomes [""]).
 */
fun InquiryPulsaParam.toRequestInquiry() = RequestInquiry(
    origin = this.origin,
    destination = this.destination,
    customerNumber = this.customerNumber,
    denomId = this.denomId,
    currency = "IDR",
    amount = 0.0,
    isReminder = false,
    note = "",
    metaData = MetaData(
        menuId = this.menuId,
        customerNumber = this.customerNumber,
        bankCode = "",
        bankName = ""
    ).toStringJson(),
    orderCategory = this.parentMenuId,
    orderSubCategory = "",
    isUseBonbal = this.isUseBonbal,
    donationAmount = this.donationAmount,
    promoCodes = if (this.promoCodes.isEmpty()) listOf("") else this.promoCodes,
    values = emptyList(),
    bankCode = "",
    bankName = ""
)
