/*
 * Implements QRRepository by forwarding each suspend call to the remote data source and returning
 * its result unchanged. qrChecker is the only method that makes no remote call; it converts the
 * string locally through the toQr extension.
 */
package module.features.siomay.data.repository

import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.siomay.data.mapper.toQr
import module.features.siomay.domain.abstraction.QRRepository
import module.features.siomay.domain.abstraction.QrRemoteDataSource
import module.features.siomay.domain.model.ConfirmationQRParam
import module.features.siomay.domain.model.InquiryQRParam
import module.features.siomay.domain.model.QRParseState
import module.features.siomay.domain.model.Qr
import module.features.siomay.domain.model.VisualCode
import module.libraries.datainfra.repository.BaseRepositoryImpl

class QrRepositoryImpl(private val remote: QrRemoteDataSource) : QRRepository, BaseRepositoryImpl() {

    override suspend fun getMyQR(): VisualCode = remote.getMyQR()

    /**
     * Conversion happens entirely through toQr on the given string.
     */
    override suspend fun qrChecker(params: String): Qr = params.toQr()

    /**
     * Arguments are passed to the remote in the same order: msisdn, input, language.
     */
    override suspend fun parseQr(
        msisdn: String,
        input: String,
        language: String
    ): QRParseState = remote.parseQR(msisdn, input, language)

    override suspend fun parseMyQr(input: String): Qr = remote.parseMyQR(input)

    /**
     * Each inquiry variant takes its own param subtype and calls the matching remote method.
     */
    override suspend fun inquiryQRIS(qrParam: InquiryQRParam.InquiryQRISParam): Inquiry {
        return remote.inquiryQRIS(qrParam)
    }

    override suspend fun inquiryQRP2O(qrParam: InquiryQRParam.InquiryQRP2OParam): Inquiry {
        return remote.inquiryQRP2O(qrParam)
    }

    override suspend fun inquiryQRP2M(qrParam: InquiryQRParam.InquiryQRP2MParam): Inquiry {
        return remote.inquiryQRP2M(qrParam)
    }

    /**
     * The three confirm methods share one ConfirmationQRParam type, so the method called, not the
     * param, picks the QRIS, P2M or P2O path.
     */
    override suspend fun confirmQRIS(confirmationQRParam: ConfirmationQRParam): ConfirmationState {
        return remote.confirmQRIS(confirmationQRParam)
    }

    override suspend fun confirmQRP2M(confirmationQRParam: ConfirmationQRParam): ConfirmationState {
        return remote.confirmQRP2M(confirmationQRParam)
    }

    override suspend fun confirmQRP2O(confirmationQRParam: ConfirmationQRParam): ConfirmationState {
        return remote.confirmQRP2O(confirmationQRParam)
    }

}
