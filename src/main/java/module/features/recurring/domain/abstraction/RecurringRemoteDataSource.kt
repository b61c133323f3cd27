/*
 * Declares the network calls for recurring items: fetching the list and one detail, inquiry and
 * confirmation requests, and updating or deleting an existing entry. Update and delete return DTOs
 * that pair a RecurringChangedState with the server payload rather than plain models. The
 * repository contract returns only the state for these two calls.
 */
package module.features.recurring.domain.abstraction

import module.features.recurring.domain.abstraction.dto.RecurringDtoStateDetail
import module.features.recurring.domain.abstraction.dto.RecurringDtoStateString
import module.features.recurring.domain.model.Recurring
import module.features.recurring.domain.model.RecurringConfirmation
import module.features.recurring.domain.model.RecurringConfirmationParam
import module.features.recurring.domain.model.RecurringDetail
import module.features.recurring.domain.model.RecurringInquiry
import module.features.recurring.domain.model.RecurringInquiryParam

interface RecurringRemoteDataSource {
    suspend fun fetchListRecurring(
        path: String
    ): List<Recurring>

    /**
     * Detail lookups need customerId and msisdn alongside the path and id, which the calling use
     * case supplies.
     */
    suspend fun fetchDetailRecurring(
        path: String,
        id: String,
        customerId: String,
        msisdn: String
    ): RecurringDetail

    suspend fun requestInquiryRecurring(
        inquiryParam: RecurringInquiryParam,
        msisdn: String
    ): RecurringInquiry

    suspend fun requestConfirmationRecurring(
        confirmationParam: RecurringConfirmationParam
    ): RecurringConfirmation

    /**
     * The returned DTO's detail may be null, so an implementation can report a state without an
     * updated detail.
     */
    suspend fun updatePropertyRecurring(
        timestamp: String,
        recurring: Recurring,
        msisdn: String,
        email: String,
        pin: String
    ): RecurringDtoStateDetail

    /**
     * Delete carries a pin and timestamp in addition to the identifying path, id, customerId and
     * msisdn.
     */
    suspend fun deleteRecurring(
        path: String,
        id: String,
        customerId: String,
        msisdn: String,
        pin: String,
        timestamp: String
    ): RecurringDtoStateString
}
