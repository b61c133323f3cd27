/*
 * Runs a QRIS inquiry by handing the params to the repository's inquiryQRIS and returning the
 * resulting Inquiry.
 */
package module.features.siomay.domain.usecase

import module.features.payment.domain.model.Inquiry
import module.features.siomay.domain.abstraction.QRRepository
import module.features.siomay.domain.model.InquiryQRParam
import module.libraries.datacore.usecase.UseCaseParam

/**
 * Its type is the nested InquiryQRISParam, so callers can pass only that variant of
 * InquiryQRParam.
 */
class InquiryQRIS(
    private val qrRepository: QRRepository
) : UseCaseParam<Inquiry, InquiryQRParam.InquiryQRISParam>() {
    override suspend fun build(params: InquiryQRParam.InquiryQRISParam): Inquiry {
        return qrRepository.inquiryQRIS(params)
    }
}
