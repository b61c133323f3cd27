/*
 * Exposes the recurring entries as a Flow; the single String parameter goes straight to the
 * repository with no user number added.
 */
package module.features.recurring.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.features.recurring.domain.abstraction.RecurringRepository
import module.features.recurring.domain.model.Recurring
import module.libraries.datacore.usecase.UseCaseFlowParam

class GetListRecurring(
    private val repository: RecurringRepository
) : UseCaseFlowParam<List<Recurring>,String>() {
    override suspend fun build(param: String): Flow<List<Recurring>> =
        repository.getListRecurring(param)
}
