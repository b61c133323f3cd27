/*
 * Passes a reversal request to the repository's briReversalBalance and returns its result
 * unchanged, with no checks or mapping here.
 */
package module.feature.kue.domain.usecase

import module.feature.kue.domain.abstraction.repository.KueRepository
import module.feature.kue.domain.entity.BRIReversal
import module.feature.kue.domain.entity.request.BRIReversalRequest
import module.libraries.datacore.usecase.UseCaseParam

class BRIReversalUseCase (private val repository: KueRepository) : UseCaseParam<BRIReversal, BRIReversalUseCase.Param>() {
    override suspend fun build(params: Param): BRIReversal {
        return repository.briReversalBalance(params.request)
    }

    /**
     * An immutable wrapper, so the request cannot be swapped after construction.
     */
    data class Param(val request: BRIReversalRequest)
}
