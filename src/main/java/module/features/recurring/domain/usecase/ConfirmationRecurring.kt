/*
 * Wraps the confirmation step as a use case: build hands the confirmation parameters unchanged to
 * the repository and returns its RecurringConfirmation, adding no user data of its own.
 */
package module.features.recurring.domain.usecase

import module.features.recurring.domain.abstraction.RecurringRepository
import module.features.recurring.domain.model.RecurringConfirmation
import module.features.recurring.domain.model.RecurringConfirmationParam
import module.libraries.datacore.usecase.UseCaseParam

class ConfirmationRecurring(
    private val repository: RecurringRepository
): UseCaseParam<RecurringConfirmation, RecurringConfirmationParam>() {
    override suspend fun build(params: RecurringConfirmationParam): RecurringConfirmation =
        repository.confirmationRecurring(params)
}
