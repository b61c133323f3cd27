/*
 * Fetches the list of payment methods and sends update or delete requests to the remote API,
 * turning response status strings into domain results. Listing uses the Retrofit handed to
 * BaseRemoteImpl, while updates use retrofitNonEncrypt. requestUpdatePaymentMethod builds one
 * request body, sends it, and then picks one of two mappers based on action. Both mappers share
 * the same status table and differ only in the success state.
 */
package module.features.paymentmethod.data.datasource

import module.corecustomer.basedata.throwException
import module.features.paymentmethod.data.api.GetPaymentMethodApi
import module.features.paymentmethod.data.api.UpdatePaymentMethodApi
import module.features.paymentmethod.data.api.request.RequestUpdatePaymentMethod
import module.features.paymentmethod.data.api.response.PaymentMethodResponse
import module.features.paymentmethod.data.database.mapper.toPaymentMethodResponse
import module.features.paymentmethod.domain.abstraction.PaymentMethodRemoteDataSource
import module.features.paymentmethod.domain.model.ConfirmationPaymentMethodState
import module.features.paymentmethod.domain.model.PaymentMethod
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.datainfra.remote.BaseResponse
import module.libraries.utilities.extension.transform

import retrofit2.Retrofit

/**
 * retrofitEncrypt goes only to the base class, and retrofitNonEncrypt is kept here for the update
 * call.
 */
internal class PaymentMethodRemoteDataSourceImpl(
    retrofitEncrypt: Retrofit,
    private val retrofitNonEncrypt: Retrofit
) : BaseRemoteImpl(retrofitEncrypt), PaymentMethodRemoteDataSource {

    override suspend fun fetchListPaymentMethod(): List<PaymentMethod> {
        val service = retrofit.create(GetPaymentMethodApi.Api::class.java)
        val response = service.getPaymentMethodAsync()
        // Only status "00" returns data, and a null data field gives an empty list rather than an
        // error. Any other status goes to throwException. That branch has no return, so the call
        // can only end there with an exception.
        if (response.status == "00") {
            return response.data?.transform {
                it.toPaymentMethodResponse()
            } ?: emptyList()
        } else {
            response.throwException()
        }
    }

    override suspend fun requestUpdatePaymentMethod(
        timestamp: String,
        paymentMethod: PaymentMethod,
        action: Int,
        pin: String,
    ): ConfirmationPaymentMethodState {
        // The body copies sid, alias, isPrimary and limit from the given method, so any edits must
        // already be applied to paymentMethod. The limit is sent as its toString() text.
        val requestBody = RequestUpdatePaymentMethod(
            sid = paymentMethod.sid,
            action = action,
            securityPin = pin,
            alias = paymentMethod.alias,
            isPrimary = paymentMethod.isPrimary,
            limit = paymentMethod.limit.toString()
        )

        val service = retrofitNonEncrypt.create(UpdatePaymentMethodApi.Api::class.java)
        val response = service.updatePaymentMethodApi(timestamp, requestBody)

        // Action 0 is mapped to delete outcomes. Every other action value, including unexpected
        // ones, is mapped as an update.
        if (action == 0) {
            return deleteStateMapper(response)
        } else {
            return detailStateMapper(response)
        }
    }

    /**
     * "00" gives SuccessUpdate, and "10010006" or "60010007" gives WrongPin with the server
     * message, or an empty one when it is null. "10010009" gives LockedAccount, and anything else,
     * for example "99", gives Failed with the message.
     */
    private fun detailStateMapper(response: BaseResponse<PaymentMethodResponse>): ConfirmationPaymentMethodState {
        return when (response.status) {
            "00" -> {
                ConfirmationPaymentMethodState.SuccessUpdate
            }

            "10010006", "60010007" -> {
                ConfirmationPaymentMethodState.WrongPin(response.message ?: "")
            }

            "10010009" -> {
                ConfirmationPaymentMethodState.LockedAccount
            }

            else -> {
                ConfirmationPaymentMethodState.Failed(response.message ?: "")
            }

        }
    }

    /**
     * Uses the same table as detailStateMapper, except that "00" gives SuccessDelete, so new codes
     * must be added to both.
     */
    private fun deleteStateMapper(response: BaseEmptyBodyResponse): ConfirmationPaymentMethodState {
        return when (response.status) {
            "00" -> {
                ConfirmationPaymentMethodState.SuccessDelete
            }

            "10010006", "60010007" -> {
                ConfirmationPaymentMethodState.WrongPin(response.message ?: "")
            }

            "10010009" -> {
                ConfirmationPaymentMethodState.LockedAccount
            }

            else -> {
                ConfirmationPaymentMethodState.Failed(response.message ?: "")
            }

        }
    }
}
