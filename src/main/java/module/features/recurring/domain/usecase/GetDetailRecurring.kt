/*
 * Streams the detail of one recurring entry as a Flow, combining the caller's path, id and
 * customer id with the number from userRepo.
 */
package module.features.recurring.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.common.core.domain.repository.UserConfigRepository
import module.features.recurring.domain.abstraction.RecurringRepository
import module.features.recurring.domain.model.RecurringDetail
import module.libraries.datacore.usecase.UseCaseFlowParam

class GetDetailRecurring(
    private val repository: RecurringRepository,
    private val userRepo: UserConfigRepository
): UseCaseFlowParam<RecurringDetail,GetDetailRecurring.Params>() {
    /**
     * The number is read once, when build runs and before the repository's flow is returned, so
     * every later emission of that flow rests on that one value.
     */
    override suspend fun build(param: Params): Flow<RecurringDetail> =
        repository.getDetailRecurring(param.path, param.id, param.customerId, userRepo.getMSISDN())

    data class Params(val path : String, val id : String, val customerId : String)
}
