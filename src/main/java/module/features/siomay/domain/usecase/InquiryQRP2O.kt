/*
 * Runs a P2O QR inquiry by handing the params to the repository's inquiryQRP2O and returning the
 * resulting Inquiry.
 */
package module.features.siomay.domain.usecase

import module.features.payment.domain.model.Inquiry
import module.features.siomay.domain.abstraction.QRRepository
import module.features.siomay.domain.model.InquiryQRParam
import module.libraries.datacore.usecase.UseCaseParam

/**
 * Its type is the nested InquiryQRP2OParam, so callers can pass only that variant of
 * InquiryQRParam.
 */
class InquiryQRP2O(
    private val qrRepository: QRRepository
) : UseCaseParam<Inquiry, InquiryQRParam.InquiryQRP2OParam>() {
    override suspend fun build(params: InquiryQRParam.InquiryQRP2OParam): Inquiry {
        return qrRepository.inquiryQRP2O(params)
    }
}
