/*
 * Declares the remote-side suspending QR calls, matching QRRepository except that it has no
 * qrChecker and spells the parse methods parseQR and parseMyQR. Inquiries return Inquiry and
 * confirmations return ConfirmationState, both from the payment model package.
 */
package module.features.siomay.domain.abstraction

import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.siomay.domain.model.ConfirmationQRParam
import module.features.siomay.domain.model.InquiryQRParam
import module.features.siomay.domain.model.QRParseState
import module.features.siomay.domain.model.Qr
import module.features.siomay.domain.model.VisualCode

interface QrRemoteDataSource {
    suspend fun getMyQR() : VisualCode
    /**
     * Unlike parseMyQR, this takes msisdn and language besides the raw input and returns a
     * QRParseState instead of a plain Qr.
     */
    suspend fun parseQR(msisdn: String, input : String,language : String) : QRParseState
    suspend fun parseMyQR(input: String) : Qr
    suspend fun inquiryQRIS(inquiryQRParam: InquiryQRParam.InquiryQRISParam) : Inquiry
    suspend fun inquiryQRP2O(inquiryQRParam: InquiryQRParam.InquiryQRP2OParam) : Inquiry
    suspend fun inquiryQRP2M(inquiryQRParam: InquiryQRParam.InquiryQRP2MParam) : Inquiry
    suspend fun confirmQRIS(confirmationQRParam: ConfirmationQRParam) : ConfirmationState
    suspend fun confirmQRP2O(confirmationQRParam: ConfirmationQRParam) : ConfirmationState
    suspend fun confirmQRP2M(confirmationQRParam: ConfirmationQRParam) : ConfirmationState
}
