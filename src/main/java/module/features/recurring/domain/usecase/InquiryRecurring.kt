/*
 * Runs a recurring inquiry: build passes the inquiry parameters plus the number from userRepo to
 * the repository and returns a single RecurringInquiry state rather than a stream.
 */
package module.features.recurring.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.recurring.domain.abstraction.RecurringRepository
import module.features.recurring.domain.model.RecurringInquiry
import module.features.recurring.domain.model.RecurringInquiryParam
import module.libraries.datacore.usecase.UseCaseParam

class InquiryRecurring(
    private val repository: RecurringRepository,
    private val userRepo: UserConfigRepository
) : UseCaseParam<RecurringInquiry, RecurringInquiryParam>() {
    /**
     * The number is supplied here from userRepo, not carried inside params.
     */
    override suspend fun build(params: RecurringInquiryParam): RecurringInquiry =
        repository.inquiryRecurring(params, userRepo.getMSISDN())
}
