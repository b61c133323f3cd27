/*
 * Updates the properties of an existing recurring entry by sending the whole Recurring object
 * together with the email, the pin and the user's number from userRepo.
 */
package module.features.recurring.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.recurring.domain.abstraction.RecurringRepository
import module.features.recurring.domain.model.Recurring
import module.features.recurring.domain.model.RecurringChangedState
import module.libraries.datacore.usecase.UseCaseParam

class UpdatePropertyRecurring(
    private val repository: RecurringRepository,
    private val userRepo : UserConfigRepository
): UseCaseParam<RecurringChangedState, UpdatePropertyRecurring.Params>() {
    override suspend fun build(params: Params): RecurringChangedState =
        repository.updatePropertyRecurring(params.timestamp, recurring = params.data, userRepo.getMSISDN(), params.email, params.pin)

    data class Params(
        val data : Recurring,
        val email: String,
        val pin : String,
        val timestamp : String
    )
}
