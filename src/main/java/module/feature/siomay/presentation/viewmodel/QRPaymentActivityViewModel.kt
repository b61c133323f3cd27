/*
 * Holds what the user chose on the QR payment screen and turns it into request parameters for each
 * kind of QR. Screens fill the mutable fields first, and each getInquiryParam builder then reads
 * them together with the user's MSISDN, so fields must be set before a builder is called. Each
 * builder casts nationalQrType or modelQr to the kind it needs, which throws ClassCastException if
 * the held value is another kind.
 */
package module.feature.siomay.presentation.viewmodel

import javax.inject.Inject
import module.common.core.domain.usecase.GetMSISDN
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.p2p.domain.model.InquiryP2PParam
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct
import module.features.siomay.domain.model.InquiryQRParam
import module.features.siomay.domain.model.ModelQRIS
import module.features.siomay.domain.model.Qr

class QRPaymentActivityViewModel @Inject constructor(
    private val getMSISDN: GetMSISDN,
    private val setPurchaseInsiderProduct: SetPurchaseInsiderProduct
) : BaseCustomerViewModel() {

    var inputtedAmount: Double = 0.0
    var selectedTipId: Int? = null
    var nationalQrType: ModelQRIS = ModelQRIS.Unrecognized("",0.0,"","","")
    var modelQr: Qr = Qr.Unrecognized
    var transactionNote: String = ""
    var shortCode: String = ""

    /**
     * promoCodes is always a one-element list holding voucherCode as given, and tipId stays null
     * when no tip was chosen.
     */
    fun getInquiryParamQRIS(voucherCode: String, isUseBonbal: Boolean) = InquiryQRParam.InquiryQRISParam(
        origin = getMSISDN.invoke(),
        parseId = (nationalQrType as ModelQRIS.BaseModelQRIS).parseId,
        tipId = selectedTipId,
        amount = inputtedAmount,
        isUseBonbal = isUseBonbal,
        promoCodes = mutableListOf(
            voucherCode
        )
    )

    fun getInquiryParamP2M(voucherCode: String, isUseBonbal: Boolean) = InquiryQRParam.InquiryQRP2MParam(
        origin = getMSISDN.invoke(),
        destination = (modelQr as Qr.P2M).shortCode,
        currency = "IDR",
        amount = inputtedAmount,
        isUseBonbal = isUseBonbal,
        promoCodes = mutableListOf(
            voucherCode
        ),
        note = transactionNote
    )

    fun getInquiryParamP2O(voucherCode: String, isUseBonbal: Boolean): InquiryQRParam.InquiryQRP2OParam {
        val qrInquiry = modelQr as Qr.P2O
        // A bill reference on the QR takes precedence over the entered amount
        val amount = if (qrInquiry.billReference.isNotEmpty()) qrInquiry.billReference else inputtedAmount.toString()
        return InquiryQRParam.InquiryQRP2OParam(
            origin = getMSISDN.invoke(),
            destination = (modelQr as Qr.P2O).shortCode,
            currency = "IDR",
            customerNumber = amount,
            isUseBonbal = isUseBonbal,
            promoCodes = mutableListOf(
                voucherCode
            )
        )
    }

    /**
     * origin and customerNumber are both the user's own MSISDN, the recipient comes from the
     * scanned P2P code, and the menu and bank fields are fixed to "P2P" or left blank.
     */
    fun getInquiryParamP2P(isUseBonbal: Boolean,donationAmount: Int) = InquiryP2PParam(
        origin = getMSISDN.invoke(),
        destination = (modelQr as Qr.P2P).msisdn,
        customerNumber = getMSISDN.invoke(),
        note = transactionNote,
        amount = inputtedAmount,
        menuId = "P2P",
        menuName = "",
        menuNameEn = "",
        imageUrl = "",
        parentMenuId = "",
        bankCode = "",
        bankName = "",
        isUseBonbal = isUseBonbal,
        donationAmount = donationAmount
    )

    fun cacheInsiderProduct(
        taxonomy: List<String>,
        productId: String,
        name: String
    ) {
        // Stores a product record built only from the arguments, with image, price and currency
        // left blank or zero.
        setPurchaseInsiderProduct.invoke(
            PurchaseInsiderProduct(
                id = productId,
                name = name,
                taxonomy = taxonomy,
                imageURL = "",
                price = 0.0,
                currency = ""
            )
        ) {

        }
    }
}
