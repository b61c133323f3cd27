/*
 * Forwards a balance inquiry request to the repository's getBalanceInquiry and returns its result
 * unchanged.
 */
package module.feature.kue.domain.usecase

import module.feature.kue.domain.abstraction.repository.KueRepository
import module.feature.kue.domain.entity.MandiriInquiry
import module.feature.kue.domain.entity.request.MandiriInquiryRequest
import module.libraries.datacore.usecase.UseCaseParam

class MandiriBalanceInquiryUseCase (private val repository: KueRepository) : UseCaseParam<MandiriInquiry, MandiriBalanceInquiryUseCase.Param>() {
    override suspend fun build(params: Param): MandiriInquiry {
        return repository.getBalanceInquiry(params.request)
    }
    /**
     * Declared var, so a caller may replace the request on an existing Param before calling build.
     */
    data class Param(var request : MandiriInquiryRequest)
}
