/*
 * Fetches the kue type list and runs the kue inquiry and confirmation calls, creating each
 * Retrofit service from the inherited retrofit instance for every call. Inquiry requires both a
 * response body and a timestamp header. It validates the body, decrypts its payload with that
 * timestamp, and only then maps it to a domain Inquiry. Confirmation sends the PIN's timestamp as
 * a separate argument next to the mapped request, and the inherited converter turns the reply into
 * a ConfirmationState.
 */
package module.features.kue.data.datasource

import javax.inject.Inject
import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.features.kue.data.api.ConfirmationKueApi
import module.features.kue.data.api.GetListKueTypeApi
import module.features.kue.data.api.InquiryKueApi
import module.features.kue.data.mapper.toRequestConfirmation
import module.features.kue.data.mapper.toRequestInquiry
import module.features.kue.domain.abstraction.KueRemoteDataSource
import module.features.kue.domain.model.ConfirmationKueParam
import module.features.kue.domain.model.InquiryKueParam
import module.features.kue.domain.model.KueType
import module.features.payment.data.datasource.BasePaymentRemoteDataSourceImpl
import module.features.payment.data.mapper.decryptPayload
import module.features.payment.data.mapper.toInquiry
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.utilities.extension.transform
import retrofit2.Retrofit

class KueRemoteDataSourceImpl @Inject constructor(
    retrofit: Retrofit,
    private val payloadDecryption: PayloadDecryption,
    private val getString: GetString
) : BasePaymentRemoteDataSourceImpl(retrofit), KueRemoteDataSource {

    override suspend fun getListKueType(): List<KueType> {
        // The network call sits outside the try block, so its failures propagate unchanged. Only
        // validation or mapping errors are turned into the generic code 01 exception.
        val response = retrofit.create(GetListKueTypeApi.Api::class.java)
            .getListKueTypeApi()
        return try {
            response.validateResponse()
                .transform { with(GetListKueTypeApi) { it.toKueType() } }
        } catch (e: Exception) {
            throw BraneRoApiException("01", "can't load data")
        }
    }

    override suspend fun inquiryKue(inquiryKueParam: InquiryKueParam): Inquiry {
        val inquiryRequest = inquiryKueParam.toRequestInquiry()

        val inquiryResponse = retrofit.create(InquiryKueApi.Api::class.java)
            .inquiryKueApi(inquiryRequest)

        // The body check runs first, so a response that has neither body nor timestamp reports
        // code 102, not 104.
        val responseBody = inquiryResponse.body()
            ?: throw BraneRoApiException("102", "Error raw body")

        val oTimestamp = inquiryResponse.headers()["timestamp"]
        val timestamp = oTimestamp ?: throw BraneRoApiException("104", "Error timestamp")

        // Validation runs before decryption, so a rejected response fails before any payload is
        // decrypted.
        val validResponse = responseBody.validateResponse()

        // decrypt payload
        validResponse.decryptPayload(payloadDecryption, timestamp)

        // map to domain
        return validResponse.toInquiry(getString)
    }

    override suspend fun confirmKueTransaction(confirmationKueParam: ConfirmationKueParam): ConfirmationState {
        val request = confirmationKueParam.toRequestConfirmation()

        val bodyResponse = retrofit.create(ConfirmationKueApi.Api::class.java)
            .confirmKueApi(confirmationKueParam.pin.timestamp, request)

        return bodyResponse.toConfirmationState(getString)
    }
}
