/*
 * Forwards a balance-update request to the repository's updateBalance and returns the String it
 * yields without parsing or checking it.
 */
package module.feature.kue.domain.usecase

import module.feature.kue.domain.abstraction.repository.KueRepository
import module.feature.kue.domain.entity.request.MandiriUpdateBalanceRequest
import module.libraries.datacore.usecase.UseCaseParam

class MandiriUpdateBalanceUseCase (private val repository: KueRepository) : UseCaseParam<String, MandiriUpdateBalanceUseCase.Param>() {
    override suspend fun build(params: Param): String {
        return repository.updateBalance(params.request)
    }
    /**
     * A single read-only request; build hands it to the repository as is.
     */
    data class Param(val request : MandiriUpdateBalanceRequest)
}
