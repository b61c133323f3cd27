/*
 * Runs a P2M QR inquiry by handing the params to the repository's inquiryQRP2M and returning the
 * resulting Inquiry.
 */
package module.features.siomay.domain.usecase

import module.features.payment.domain.model.Inquiry
import module.features.siomay.domain.abstraction.QRRepository
import module.features.siomay.domain.model.InquiryQRParam
import module.libraries.datacore.usecase.UseCaseParam

/**
 * Its type is the nested InquiryQRP2MParam, so callers can pass only that variant of
 * InquiryQRParam.
 */
class InquiryQRP2M(
    private val qrRepository: QRRepository
) : UseCaseParam<Inquiry, InquiryQRParam.InquiryQRP2MParam>() {
    override suspend fun build(params: InquiryQRParam.InquiryQRP2MParam): Inquiry {
        return qrRepository.inquiryQRP2M(params)
    }
}
