/*
 * Runs the repository inquiry for the given parameters as a use case and returns its result
 * unchanged.
 */
package module.features.kue.domain.usecase

import module.features.kue.domain.abstraction.KueRepository
import module.features.kue.domain.model.InquiryKueParam
import module.features.payment.domain.model.Inquiry
import module.libraries.datacore.usecase.UseCaseParam

class InquiryKue(private val repository: KueRepository) :
    UseCaseParam<Inquiry, InquiryKueParam>() {

    override suspend fun build(params: InquiryKueParam): Inquiry {
        return repository.inquiryKue(params)
    }

    /**
     * Overrides the base class's timeout for this inquiry with 35 seconds.
     */
    override val timeOutInSeconds: Int = 35
}
