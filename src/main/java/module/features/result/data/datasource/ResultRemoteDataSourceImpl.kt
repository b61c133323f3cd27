/*
 * Validates an OTP against the backend. It picks a route from the transaction type, builds the
 * request from the domain parameter through the mapper, and calls the Retrofit endpoint. It then
 * turns the wrapped response's status into a domain state. Only the status and message of the
 * response decide the result, and the response body is never read.
 */
package module.features.result.data.datasource

import module.feature.result.domain.abstraction.ResultRemoteDataSource
import module.features.result.data.api.ResultApi
import module.features.result.data.datasource.mapper.toRequestValidateOTP
import module.features.result.domain.model.OTPTransactionParam
import module.features.result.domain.model.OTPTransactionState
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.Retrofit

class ResultRemoteDataSourceImpl
constructor(
    retrofit: Retrofit
) : BaseRemoteImpl(retrofit), ResultRemoteDataSource {

    override suspend fun requestValidateOTPTransaction(param: OTPTransactionParam): OTPTransactionState {
        // Only the exact, case-sensitive type QRIS goes to qr/confirm/otp. Any other value,
        // including null, falls back to transaction/otp.
        val path = when (param.transactionType) {
            "QRIS" -> "qr/confirm/otp"
            else -> "transaction/otp"
        }
        val api = retrofit.create(ResultApi.Api::class.java)
        val otp = param.toRequestValidateOTP()
        val response = api.requestValidateOTP(
            payload = otp,
            path = path
        )
        return response.toOTPTransactionState()
    }

    // Maps the backend status code to the OTP validation result
    private fun BaseResponse<ResultApi.ResponseValidateOTP>.toOTPTransactionState(): OTPTransactionState = when (status) {
        "00", "10010000", "60010011" -> OTPTransactionState.OTPSuccess
        "10010010" -> OTPTransactionState.OTPLimit(message.orEmpty())
        "10010013", "60010002" -> OTPTransactionState.OTPInvalid
        else -> OTPTransactionState.OTPError(message.orEmpty())
    }

}
