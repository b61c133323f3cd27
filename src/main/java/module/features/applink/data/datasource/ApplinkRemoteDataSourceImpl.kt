/*
 * Fetches and confirms applink payments over Retrofit, reusing response validation and
 * confirmation mapping from the payment base data source. An inquiry goes through a status check,
 * a body check, a timestamp header check and payload decryption, then maps to Inquiry. A
 * confirmation builds a request from the param and maps the reply to ConfirmationState. Each call
 * creates a fresh API proxy from the shared Retrofit, and the inquiry checks fail with
 * BraneRoApiException carrying a code and message.
 */
package module.features.applink.data.datasource

import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.features.applink.data.api.ConfirmationApplinkApi
import module.features.applink.data.api.InquiryApplinkApi
import module.features.applink.data.mapper.toRequestParam
import module.features.applink.domain.abstraction.ApplinkRemoteDataSource
import module.features.applink.domain.model.ConfirmationApplinkParam
import module.features.applink.domain.model.InquiryApplinkParam
import module.features.payment.data.datasource.BasePaymentRemoteDataSourceImpl
import module.features.payment.data.mapper.decryptPayload
import module.features.payment.data.mapper.toInquiry
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.libraries.datacore.neworkdata.BraneRoApiException

import retrofit2.Retrofit

class ApplinkRemoteDataSourceImpl(
    retrofit: Retrofit,
    private val payloadDecryption: PayloadDecryption,
    private val getString: GetString
): ApplinkRemoteDataSource, BasePaymentRemoteDataSourceImpl(retrofit) {

    override suspend fun getInquiryApplink(inquiryApplinkParam: InquiryApplinkParam): Inquiry {
        val millis = System.currentTimeMillis()
        // The current epoch milliseconds, as a decimal string, go into the inquiry's header.
        val requestTimestamp = millis.toString()
        val api = retrofit.create(InquiryApplinkApi.Api::class.java)
        val response =  api.requestInquiryApplink(requestTimestamp, inquiryApplinkParam)
        // Throws with the HTTP status and message only when the status code equals the integer 5.
        // Every other status continues to the body check.
        response.code()
            .takeIf { it == "05".toInt() }
            ?.let {
                val errorCode = response.code().toString()
                val errorMessage = response.message()
                throw BraneRoApiException(errorCode, errorMessage)
            }
        val body = response.body() ?: throw BraneRoApiException(
            "102",
            "Error raw body"
        )
        // A missing timestamp header raises code 104. This check runs after the null-body check
        // (code 102), and the header value is what decryptPayload receives.
        val responseTimestame = response.headers()["timestamp"] ?: throw BraneRoApiException(
            "104",
            "Error timestamp"
        )
        val rawPayload = validateResponse(body)
        rawPayload.decryptPayload(payloadDecryption, responseTimestame)
        return rawPayload.toInquiry(getString)
    }

    override suspend fun confirmationApplink(param: ConfirmationApplinkParam): ConfirmationState {
        val request = param.toRequestParam()
        val millis = System.currentTimeMillis()
        val requestTimestamp = millis.toString()
        val api = retrofit.create(ConfirmationApplinkApi.Api::class.java)
        // The confirmation sends the timestamp carried in the param, not the one just taken.
        val response = api.requestConfirmationApplink(param.timestamp, request)
        return response.toConfirmationState(getString)
    }
}
