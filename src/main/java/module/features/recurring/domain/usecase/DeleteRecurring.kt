/*
 * Deletes a recurring entry through the repository and fills in the user's number itself, so
 * callers pass only path, id, customer id, pin and timestamp.
 */
package module.features.recurring.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.recurring.domain.abstraction.RecurringRepository
import module.features.recurring.domain.model.RecurringChangedState
import module.libraries.datacore.usecase.UseCaseParam

class DeleteRecurring(
    private val repository: RecurringRepository,
    private val userRepo : UserConfigRepository
) : UseCaseParam<RecurringChangedState, DeleteRecurring.Params>() {
    /**
     * getMSISDN is read on each build call and goes fourth, between customerId and pin, to match
     * the repository's parameter order.
     */
    override suspend fun build(params: Params): RecurringChangedState =
        repository.deleteRecurring(params.path, params.id, params.customerId,userRepo.getMSISDN(), params.pin, params.timestamp)

    data class Params(val path :String,val id: String, val customerId : String, val pin : String,
    val timestamp : String)
}
