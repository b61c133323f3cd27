/*
 * Forwards a reversal request to the repository's mandiriReversalBalance and returns its
 * MandiriReversal result unchanged; the extra parentheses around the argument have no effect.
 */
package module.feature.kue.domain.usecase

import module.feature.kue.domain.abstraction.repository.KueRepository
import module.feature.kue.domain.entity.MandiriReversal
import module.feature.kue.domain.entity.request.MandiriReversalRequest
import module.libraries.datacore.usecase.UseCaseParam

class MandiriReversalUseCase (private val repository: KueRepository) : UseCaseParam<MandiriReversal, MandiriReversalUseCase.Param>() {
    override suspend fun build(params: Param): MandiriReversal {
        return repository.mandiriReversalBalance((params.request))
    }
    /**
     * A read-only property, so build always sees the request given at construction.
     */
    data class Param(val request : MandiriReversalRequest)
}
