/*
 * Turns a payment confirm response into a ConfirmationState, choosing the state from the response
 * status code.
 */
package module.features.payment.data.datasource

import module.common.core.domain.usecase.GetString
import module.features.payment.data.api.response.ResponseConfirm
import module.features.payment.data.mapper.toConfirm
import module.features.payment.domain.model.ConfirmationState
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.Retrofit

/**
 * Open so that payment remote data sources can extend it and reuse the protected conversion below.
 */
open class BasePaymentRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit) {

    /**
     * Each listed status code maps to one state, and two codes both give Success. A null status is
     * matched as an empty string and so yields Failed, and a null message becomes an empty string.
     * RedirectWeb needs a response body: if data is null, a BraneRoApiException with code 404 is
     * thrown instead of a state being returned.
     */
    protected fun BaseResponse<ResponseConfirm>.toConfirmationState(getString: GetString) =
        when (status ?: "") {
            "00" -> ConfirmationState.Success(validateResponse().toConfirm(getString))

            "60010007" -> ConfirmationState.WrongPin(message ?: "")

            "60010008" -> ConfirmationState.FailedVoucher.EmptyQuota

            "60010009" -> ConfirmationState.FailedVoucher.GeneralError

            "60010011" -> ConfirmationState.Pending

            "10010000" -> ConfirmationState.Success(validateResponse().toConfirm(getString))

            "10010009" -> ConfirmationState.Lock

            "08052020" -> ConfirmationState.RedirectWeb(
                data?.toConfirm(getString) ?: throw BraneRoApiException(
                    "404",
                    "invalid"
                )
            )

            else -> ConfirmationState.Failed(message ?: "")
        }
}
