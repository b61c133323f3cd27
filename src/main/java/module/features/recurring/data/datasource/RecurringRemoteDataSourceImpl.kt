/*
 * Wraps the recurring-payment backend calls behind the RecurringRemoteDataSource contract,
 * building a fresh Retrofit API proxy inside every method. List and detail reads pass the response
 * through validateResponse and convert it into domain models. Inquiry, confirmation, property
 * update and delete first read the response status string and turn known codes into domain states,
 * calling validateResponse only on the codes treated as success. The three private mappers share
 * one status-code pattern, and the class keeps no state between calls beyond the Retrofit
 * instance.
 */
package module.features.recurring.data.datasource

import java.util.Calendar

import module.features.recurring.data.api.ConfirmationRecurringApi
import module.features.recurring.data.api.DeleteRecurringApi
import module.features.recurring.data.api.GetDetailRecurringApi
import module.features.recurring.data.api.GetListRecurringApi
import module.features.recurring.data.api.InquiryRecurringApi
import module.features.recurring.data.api.UpdatePropertyRecurringApi
import module.features.recurring.data.api.request.RequestDeleteRecurring
import module.features.recurring.data.api.request.RequestRecurringConfirm
import module.features.recurring.data.api.request.RequestUpdatePropertyRecurring
import module.features.recurring.data.api.response.RecurringConfirmationResponse
import module.features.recurring.data.api.response.RecurringDetailResponse
import module.features.recurring.data.api.response.toRecurring
import module.features.recurring.domain.abstraction.RecurringRemoteDataSource
import module.features.recurring.domain.abstraction.dto.RecurringDtoStateDetail
import module.features.recurring.domain.abstraction.dto.RecurringDtoStateString
import module.features.recurring.domain.model.Recurring
import module.features.recurring.domain.model.RecurringChangedState
import module.features.recurring.domain.model.RecurringConfirmation
import module.features.recurring.domain.model.RecurringConfirmationParam
import module.features.recurring.domain.model.RecurringDetail
import module.features.recurring.domain.model.RecurringInquiry
import module.features.recurring.domain.model.RecurringInquiryParam
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.datainfra.remote.BaseResponse
import module.libraries.utilities.extension.transform

import retrofit2.Retrofit

/**
 * The constructor parameter is not a property, so every method reads retrofit back through the
 * property inherited from BaseRemoteImpl.
 */
class RecurringRemoteDataSourceImpl(
    retrofit: Retrofit
) : BaseRemoteImpl(retrofit = retrofit), RecurringRemoteDataSource {
    override suspend fun fetchListRecurring(path: String): List<Recurring> {
        val api = retrofit.create(GetListRecurringApi.Api::class.java)
        val response = api.requestGetListRecurring(path = path)
        // The validated body is converted through transform with toRecurring, giving the caller
        // domain models rather than response objects.
        return response.validateResponse().transform { it.toRecurring() }
    }

    override suspend fun fetchDetailRecurring(
        path: String,
        id: String,
        customerId: String,
        msisdn: String
    ): RecurringDetail {
        val api = retrofit.create(GetDetailRecurringApi.Api::class.java)
        val response = api.requestDetailRecurring(
            path = path,
            id = id,
            customerId = customerId,
            msisdn = msisdn
        )
        return response.validateResponse().toRecurringDetail()
    }

    override suspend fun requestInquiryRecurring(
        inquiryParam: RecurringInquiryParam,
        msisdn: String
    ): RecurringInquiry {
        // The timestamp comes from the device clock in epoch milliseconds as a decimal string,
        // whereas confirmation, update and delete take theirs from the caller.
        val timestamp = Calendar.getInstance().timeInMillis.toString()
        val api = retrofit.create(InquiryRecurringApi.Api::class.java)
        val response = api.requestInquiryRecurring(
            timestamp = timestamp,
            urlInquiry = inquiryParam.path,
            msisdn = msisdn,
            customerId = inquiryParam.customerId,
            requestConfirm = inquiryParam.values
        )
        // Only "00" counts as success here, while the confirmation mapper also accepts "10010000".
        if (response.status == "00") {
            return response.validateResponse().toRecurringInquiry()
        } else {
            // Any other status becomes an Error value instead of going through validateResponse;
            // when data is null, or a field is missing, title, message and button fall back to
            // empty strings.
            return RecurringInquiry.Error(
                title = response.data?.title ?: "",
                message = response.data?.description ?: "",
                button = response.data?.buttonText ?: ""
            )
        }
    }

    override suspend fun requestConfirmationRecurring(confirmationParam: RecurringConfirmationParam): RecurringConfirmation {
        // The body carries only the transaction id and the already encrypted PIN; path and
        // timestamp travel separately as call arguments.
        val confirm = RequestRecurringConfirm(
            transactionID = confirmationParam.transactionId,
            securityPIN = confirmationParam.pinEncrypted
        )
        val api = retrofit.create(ConfirmationRecurringApi.Api::class.java)
        val response = api.requestConfirmationRecurring(
            timestamp = confirmationParam.timestamp,
            urlInquiry = confirmationParam.path,
            requestConfirm = confirm
        )
        return confirmationStateMapper(response)
    }

    override suspend fun updatePropertyRecurring(
        timestamp: String,
        recurring: Recurring,
        msisdn: String,
        email: String,
        pin: String
    ): RecurringDtoStateDetail {
        // Date and active flag come from the passed Recurring, while email and PIN come from the
        // separate arguments, so the request reflects whatever the caller changed on the model.
        val recurringProperty = RequestUpdatePropertyRecurring(
            id = recurring.id, date = recurring.date, email = email, isActive = recurring.isActive,
            securityPIN = pin
        )
        val api: UpdatePropertyRecurringApi.Api =
            retrofit.create(UpdatePropertyRecurringApi.Api::class.java)
        // The customer id sent here is the model's customerNumber, not a separate argument.
        val response = api.updatePropertyRecurring(
            timestamp = timestamp,
            customerId = recurring.customerNumber,
            msisdn = msisdn,
            data = recurringProperty
        )
        // Every branch of detailStateMapper pairs the state with a null detail, so the returned
        // RecurringDtoStateDetail never carries a RecurringDetail from this call.
        val pairChangedState = detailStateMapper(response)
        return RecurringDtoStateDetail(pairChangedState.first, pairChangedState.second)
    }

    override suspend fun deleteRecurring(
        path: String,
        id: String,
        customerId: String,
        msisdn: String,
        pin: String,
        timestamp: String
    ): RecurringDtoStateString {
        val api = retrofit.create(DeleteRecurringApi.Api::class.java)
        // The recurring id is sent twice, once as a call argument and once inside the body
        // alongside the PIN.
        val recurring = RequestDeleteRecurring(
            recurringId = id,
            securityPIN = pin
        )
        val response = api.deleteRecurring(
            path = path,
            recurringId = id,
            customerId = customerId,
            msisdn = msisdn,
            timestamp = timestamp,
            data = recurring
        )
        // The id is returned with the state so the caller can tell which recurring item the result
        // belongs to.
        return RecurringDtoStateString(deleteStateMapper(response), id)
    }

    // Maps the backend status code to the confirmation result
    private fun confirmationStateMapper(response: BaseResponse<RecurringConfirmationResponse>): RecurringConfirmation {
        // Only the success codes reach validateResponse; any unlisted status, including null,
        // falls to Error, with an empty message when the response has none.
        return when (response.status) {
            "60010007" -> RecurringConfirmation.WrongPin(response.message ?: "")
            "10010009" -> RecurringConfirmation.Locked
            "10010000", "00" -> response.validateResponse().toRecurringConfirmationSuccess()
            else -> RecurringConfirmation.Error(response.message ?: "")
        }
    }

    /**
     * Uses the same codes as the confirmation mapper, but only "00" is success; "10010000" lands
     * in Failed.
     */
    private fun detailStateMapper(response: BaseResponse<RecurringDetailResponse>): Pair<RecurringChangedState, RecurringDetail?> {
        return when (response.status) {
            "60010007" -> Pair(RecurringChangedState.WrongPin(response.message ?: ""), null)
            "10010009" -> Pair(RecurringChangedState.LockedAccount, null)
            "00" -> Pair(RecurringChangedState.Success, null)
            else -> Pair(RecurringChangedState.Failed(response.message ?: ""), null)
        }
    }

    /**
     * Works on an empty-body response, so success maps straight to Success with no body
     * validation; unknown codes become Failed with the server message or an empty string.
     */
    private fun deleteStateMapper(response: BaseEmptyBodyResponse): RecurringChangedState {
        return when (response.status) {
            "60010007" -> RecurringChangedState.WrongPin(response.message ?: "")
            "10010009" -> RecurringChangedState.LockedAccount
            "00" -> RecurringChangedState.Success
            else -> RecurringChangedState.Failed(response.message ?: "")
        }
    }
}
