/*
 * Declares suspending QR operations: fetching a VisualCode, parsing scanned input, then an inquiry
 * and a confirmation step for each of the QRIS, P2O and P2M variants. Each inquiry takes its own
 * nested InquiryQRParam class, while all three confirmations share ConfirmationQRParam.
 */
package module.features.siomay.domain.abstraction

import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.siomay.domain.model.ConfirmationQRParam
import module.features.siomay.domain.model.InquiryQRParam
import module.features.siomay.domain.model.QRParseState
import module.features.siomay.domain.model.Qr
import module.features.siomay.domain.model.VisualCode

interface QRRepository {
    suspend fun getMyQR() : VisualCode
    suspend fun parseQr(msisdn: String, input : String,language : String) : QRParseState
    suspend fun parseMyQr(input : String) : Qr
    suspend fun inquiryQRIS(qrParam: InquiryQRParam.InquiryQRISParam) : Inquiry
    suspend fun inquiryQRP2O(qrParam: InquiryQRParam.InquiryQRP2OParam) : Inquiry
    suspend fun inquiryQRP2M(qrParam: InquiryQRParam.InquiryQRP2MParam) : Inquiry
    suspend fun confirmQRIS(confirmationQRParam: ConfirmationQRParam) : ConfirmationState
    suspend fun confirmQRP2O(confirmationQRParam: ConfirmationQRParam) : ConfirmationState
    suspend fun confirmQRP2M(confirmationQRParam: ConfirmationQRParam) : ConfirmationState
    /**
     * Has no counterpart in QrRemoteDataSource; it turns a raw String into a Qr.
     */
    suspend fun qrChecker(params: String) : Qr
}
