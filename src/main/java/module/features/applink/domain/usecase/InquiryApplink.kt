/*
 * Wraps the repository's applink inquiry as a UseCaseParam, so callers reach it through the shared
 * use-case base; build forwards the param unchanged and returns the resulting Inquiry.
 */
package module.features.applink.domain.usecase

import module.features.applink.domain.abstraction.ApplinkRepository
import module.features.applink.domain.model.InquiryApplinkParam
import module.features.payment.domain.model.Inquiry
import module.libraries.datacore.usecase.UseCaseParam

internal class InquiryApplink(private val repository: ApplinkRepository) : UseCaseParam<Inquiry, InquiryApplinkParam>() {
    override suspend fun build(inquiryApplinkParam: InquiryApplinkParam): Inquiry {
        return repository.getInquiryApplink(inquiryApplinkParam)
    }
}
