/*
 * Forwards a balance-update request to the repository's updateBalanceNew and returns its
 * MandiriBalanceUpdateResponse, whereas MandiriUpdateBalanceUseCase calls updateBalance and yields
 * a plain String.
 */
package module.feature.kue.domain.usecase

import module.feature.kue.domain.abstraction.repository.KueRepository
import module.feature.kue.domain.entity.MandiriBalanceUpdateResponse
import module.feature.kue.domain.entity.request.MandiriUpdateBalanceNewRequest
import module.libraries.datacore.usecase.UseCaseParam

class MandiriUpdateBalanceNewUseCase (private val repository: KueRepository) : UseCaseParam<MandiriBalanceUpdateResponse, MandiriUpdateBalanceNewUseCase.Param>() {
    override suspend fun build(params: Param): MandiriBalanceUpdateResponse {
        return repository.updateBalanceNew((params.request))
    }
    /**
     * Holds the request immutably; build reads it once and passes it on.
     */
    data class Param(val request : MandiriUpdateBalanceNewRequest)
}
