/*
 * Exposes the repository's generic inquiry as a use case that turns an InquiryGenericParam into an
 * Inquiry.
 */
package module.features.generic.domain.usecase

import module.features.generic.domain.abstraction.GenericRepository
import module.features.generic.domain.model.InquiryGenericParam
import module.features.payment.domain.model.Inquiry
import module.libraries.datacore.usecase.UseCaseParam

class InquiryGeneric constructor(private val repository: GenericRepository):
    UseCaseParam<Inquiry, InquiryGenericParam>() {

    /**
     * Delegates directly, so the repository alone decides how the inquiry is resolved.
     */
    override suspend fun build(params: InquiryGenericParam): Inquiry =
        repository.inquiryGeneric(params)
}
