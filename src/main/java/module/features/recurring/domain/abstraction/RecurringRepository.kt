/*
 * Declares the operations the use cases call. List and detail reads return Flow, so results are
 * collected rather than returned once. Inquiry and confirmation return single models directly.
 * Update and delete return only RecurringChangedState, so the detail or string payload in the
 * remote DTOs does not reach callers through this contract.
 */
package module.features.recurring.domain.abstraction

import kotlinx.coroutines.flow.Flow

import module.corecustomer.baseabstraction.BaseRepository
import module.features.recurring.domain.model.Recurring
import module.features.recurring.domain.model.RecurringChangedState
import module.features.recurring.domain.model.RecurringConfirmation
import module.features.recurring.domain.model.RecurringConfirmationParam
import module.features.recurring.domain.model.RecurringDetail
import module.features.recurring.domain.model.RecurringInquiry
import module.features.recurring.domain.model.RecurringInquiryParam

interface RecurringRepository: BaseRepository {
    suspend fun getListRecurring(
        path: String
    ): Flow<List<Recurring>>

    suspend fun getDetailRecurring(
        path: String,
        id: String,
        customerId: String,
        msisdn: String
    ): Flow<RecurringDetail>

    suspend fun inquiryRecurring(
        inquiryParam: RecurringInquiryParam,
        msisdn: String
    ): RecurringInquiry

    suspend fun confirmationRecurring(
        confirmationParam: RecurringConfirmationParam
    ): RecurringConfirmation

    /**
     * Parameters match the remote updatePropertyRecurring one for one, so an implementation can
     * pass them through unchanged.
     */
    suspend fun updatePropertyRecurring(
        timestamp: String,
        recurring: Recurring,
        msisdn: String,
        email: String,
        pin: String
    ): RecurringChangedState

    /**
     * Parameters match the remote deleteRecurring one for one; the string payload of its DTO is
     * not part of this result.
     */
    suspend fun deleteRecurring(
        path: String,
        id: String,
        customerId: String,
        msisdn: String,
        pin: String,
        timestamp: String
    ): RecurringChangedState
}
