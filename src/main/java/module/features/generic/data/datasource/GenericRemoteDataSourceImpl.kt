/*
 * Implements the generic payment data source on top of Retrofit. Each method creates its API proxy
 * from the retrofit instance, sends the request and maps the result to a domain model. Both
 * inquiry methods follow the same order: they require a body and a timestamp response header,
 * validate the body, call decryptPayload with payloadDecryption and that timestamp, and then map
 * the result with getString. Confirmation skips the header and decryption steps and converts the
 * response with toConfirmationState.
 */
package module.features.generic.data.datasource

import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.features.generic.data.api.ConfirmationGenericApi
import module.features.generic.data.api.InquiryGenericApi
import module.features.generic.data.api.InquirySBLinkApi
import module.features.generic.data.api.InquirySBLinkParam
import module.features.generic.data.mapper.toRequestConfirm
import module.features.generic.data.mapper.toRequestParam
import module.features.generic.domain.abstraction.GenericDataSource
import module.features.generic.domain.model.ConfirmationGenericParam
import module.features.generic.domain.model.InquiryGenericParam
import module.features.payment.data.mapper.toInquiry
import module.features.payment.data.mapper.decryptPayload
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.payment.data.datasource.BasePaymentRemoteDataSourceImpl
import module.libraries.datacore.neworkdata.BraneRoApiException

import retrofit2.Retrofit

class GenericRemoteDataSourceImpl(
    retrofit: Retrofit,
    private val payloadDecryption: PayloadDecryption,
    private val getString: GetString
) : BasePaymentRemoteDataSourceImpl(retrofit), GenericDataSource {

    override suspend fun requestInquiryGeneric(inquiryGenericParam: InquiryGenericParam): Inquiry {

        val requestInquiry = inquiryGenericParam.toRequestParam()

        // A new proxy is created on every call, and the caller-supplied inquiryPath fills the
        // transaction/{dynamicPath} segment.
        val response = retrofit.create(InquiryGenericApi.Api::class.java)
            .reqInquiryGeneric(inquiryGenericParam.inquiryPath, requestInquiry)

        // Retrofit leaves body() null for non-2xx responses, so those responses fail here with
        // code 102 before any header is read.
        val responseBody = response.body() ?: throw BraneRoApiException(
            "102",
            "Error raw body"
        )

        // The response timestamp header is needed to decrypt the payload
        val timestamp = response.headers()["timestamp"]
            ?: throw BraneRoApiException("104", "Error timestamp")

        // The object returned by validateResponse is passed to decryptPayload and then mapped, and
        // decryptPayload's return value is not used.
        val inquiry = responseBody.validateResponse()
        inquiry.decryptPayload(payloadDecryption, timestamp)
        return inquiry.toInquiry(getString)
    }

    override suspend fun requestConfirmationGeneric(confirmationGenericParam: ConfirmationGenericParam): ConfirmationState {
        val confirm = confirmationGenericParam.toRequestConfirm()
        // Unlike the inquiry methods, the header value here comes from the PIN model rather than
        // the clock. The response is a plain BaseResponse, so no null-body or header check
        // happens.
        val request = retrofit.create(ConfirmationGenericApi.Api::class.java)
            .confirmTransactionApi(
                timestamp = confirmationGenericParam.pin.timestamp,
                dynamicPath = confirmationGenericParam.confirmPath,
                body = confirm
            )
        return request.toConfirmationState(getString)
    }

    override suspend fun requestInquirySBLink(payload: String): Inquiry {

        // The header value is the current epoch time in milliseconds, written as decimal text, and
        // the raw payload string becomes the data field.
        val response = retrofit.create(InquirySBLinkApi.Api::class.java)
            .requestInquirySBLink(
                timestamp = System.currentTimeMillis().toString(), param = InquirySBLinkParam(
                    payload
                )
            )

        val responseBody = response.body() ?: throw BraneRoApiException(
            "102",
            "Error raw body"
        )

        // The response timestamp header is needed to decrypt the payload
        val timestamp = response.headers()["timestamp"]
            ?: throw BraneRoApiException("104", "Error timestamp")

        // From here on the steps match requestInquiryGeneric, so both inquiry methods map their
        // results the same way.
        val inquiry = responseBody.validateResponse()
        inquiry.decryptPayload(payloadDecryption, timestamp)
        return inquiry.toInquiry(getString)
    }
}
