/*
 * Talks to the remote QR endpoints. It fetches the user's own QR as a visual code, parses scanned
 * or own QR input, runs an inquiry for each of the three QR payment kinds (QRIS, P2O, P2M) and
 * confirms those transactions. Each method builds its Retrofit service from the inherited retrofit
 * instance on every call. Each request is stamped with the current clock in epoch milliseconds,
 * except confirmations, which reuse the PIN's timestamp. The response is then checked with
 * validateResponse and mapped to a domain model. Inquiry responses also pass through
 * decryptPayload, keyed by the timestamp header the server sends back, before toInquiry maps them
 * with getString.
 */
package module.features.siomay.data.datasource

import java.util.Calendar

import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.features.payment.data.datasource.BasePaymentRemoteDataSourceImpl
import module.features.payment.data.mapper.toInquiry
import module.features.payment.data.mapper.decryptPayload
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.siomay.data.api.ConfirmationQRISApi
import module.features.siomay.data.api.ConfirmationQRP2MApi
import module.features.siomay.data.api.ConfirmationQRP2OApi
import module.features.siomay.data.api.GetMyQrApi
import module.features.siomay.data.api.InquiryQRISApi
import module.features.siomay.data.api.InquiryQRP2MApi
import module.features.siomay.data.api.InquiryQRP2OApi
import module.features.siomay.data.api.ParseMyQrApi
import module.features.siomay.data.api.ParseQrApi
import module.features.siomay.data.api.toVisualCode
import module.features.siomay.data.mapper.toRequestConfirmation
import module.features.siomay.data.mapper.toMyQR
import module.features.siomay.data.response.RequestParseMyQr
import module.features.siomay.data.response.RequestParseQr
import module.features.siomay.data.response.ResponseModelQr
import module.features.siomay.domain.abstraction.QrRemoteDataSource
import module.features.siomay.domain.model.ConfirmationQRParam
import module.features.siomay.domain.model.InquiryQRParam
import module.features.siomay.domain.model.QRParseState
import module.features.siomay.domain.model.Qr
import module.features.siomay.domain.model.VisualCode
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.Retrofit

/**
 * payloadDecryption is only used by the three inquiry methods, and getString by the inquiry and
 * confirmation mappers, so the remaining methods rely on retrofit alone.
 */
class QrRemoteDataSourceImpl(
    retrofit: Retrofit,
    private val payloadDecryption: PayloadDecryption,
    private val getString: GetString,
) : BasePaymentRemoteDataSourceImpl(retrofit), QrRemoteDataSource {

    override suspend fun getMyQR(): VisualCode {
        val apiService = retrofit.create(GetMyQrApi.Api::class.java)
        return apiService
            .getMyQRAsync()
            .validateResponse()
            .toVisualCode()
    }

    override suspend fun parseQR(msisdn: String, input: String, language: String): QRParseState {
        // The timestamp is epoch milliseconds as a decimal string, for example 1700000000000
        // becomes "1700000000000".
        val timestamp = Calendar.getInstance().timeInMillis.toString()
        val apiService = retrofit.create(ParseQrApi.Api::class.java)
        val request = RequestParseQr(msisdn, input)
        val response = apiService.parseQRAsync(requestParseQr = request, timestamp = timestamp)
        // The raw response goes to parseQRResponseMapper without validateResponse, so status codes
        // other than "00" become parse states instead of passing through the validation step.
        return parseQRResponseMapper(response, language)
    }

    override suspend fun parseMyQR(input: String): Qr {
        val timestamp = Calendar.getInstance().timeInMillis.toString()
        val apiService = retrofit.create(ParseMyQrApi.Api::class.java)
        val request = RequestParseMyQr(input)
        val response = apiService.parseMyQRAsync(dat = request, timestamp = timestamp)
        // Unlike parseQR, there is no status branching here: everything depends on
        // validateResponse, then toMyQR maps the validated body.
        val responseValidated = response.validateResponse()
        return responseValidated.toMyQR()
    }

    override suspend fun inquiryQRIS(inquiryQRParam: InquiryQRParam.InquiryQRISParam): Inquiry {
        val timestamp = Calendar.getInstance().timeInMillis.toString()
        val apiService = retrofit.create(InquiryQRISApi.Api::class.java)
        val response = apiService.inquiryQRISRequest(
            request = inquiryQRParam,
            timestamp = timestamp
        )

        // An empty body is rejected with status "102" before the header is read, so a response
        // missing both reports "102", not "104".
        val response2 = response.body()
            ?: throw BraneRoApiException(status = "102", apiMessage = "Error raw body")

        // The server's timestamp header, not the request timestamp sent above, is what
        // decryptPayload receives; a missing header fails with status "104".
        val timestampHeader = response.headers()["timestamp"]
            ?: throw BraneRoApiException(status = "104", apiMessage = "Error timestamp")
        val response3 = response2.validateResponse()

        // The return value of decryptPayload is not used, and toInquiry reads response3 only after
        // this call, so the two steps must keep this order.
        response3.decryptPayload(
            payloadDecryption = payloadDecryption,
            timestamp = timestampHeader
        )
        return response3.toInquiry(getString)
    }

    override suspend fun inquiryQRP2O(inquiryQRParam: InquiryQRParam.InquiryQRP2OParam): Inquiry {
        val timestamp = Calendar.getInstance().timeInMillis.toString()
        val apiService = retrofit.create(InquiryQRP2OApi.Api::class.java)
        val response = apiService.inquiryQRP2ORequest(
            request = inquiryQRParam,
            timestamp = timestamp
        )

        // Same checks as inquiryQRIS: "102" when the body is null, then "104" when the timestamp
        // header is absent.
        val response2 = response.body()
            ?: throw BraneRoApiException(status = "102", apiMessage = "Error raw body")

        val timestampHeader = response.headers()["timestamp"]
            ?: throw BraneRoApiException(status = "104", apiMessage = "Error timestamp")
        val response3 = response2.validateResponse()

        response3.decryptPayload(
            payloadDecryption = payloadDecryption,
            timestamp = timestampHeader
        )
        return response3.toInquiry(getString)
    }

    override suspend fun inquiryQRP2M(inquiryQRParam: InquiryQRParam.InquiryQRP2MParam): Inquiry {
        val timestamp = Calendar.getInstance().timeInMillis.toString()
        val apiService = retrofit.create(InquiryQRP2MApi.Api::class.java)

        val response = apiService.inquiryQRP2MRequest(
            request = inquiryQRParam,
            timestamp = timestamp
        )

        // Same body and header checks as the other two inquiries, in the same order, so the error
        // codes match across all three kinds.
        val response2 = response.body()
            ?: throw BraneRoApiException(status = "102", apiMessage = "Error raw body")

        val timestampHeader = response.headers()["timestamp"]
            ?: throw BraneRoApiException(status = "104", apiMessage = "Error timestamp")
        val response3 = response2.validateResponse()

        response3.decryptPayload(
            payloadDecryption = payloadDecryption,
            timestamp = timestampHeader
        )
        return response3.toInquiry(getString)
    }

    override suspend fun confirmQRIS(confirmationQRParam: ConfirmationQRParam): ConfirmationState {
        val requestConfirmation = confirmationQRParam.toRequestConfirmation()
        val apiService = retrofit.create(ConfirmationQRISApi.Api::class.java)
        // The header timestamp is taken from confirmationQRParam.pin instead of the clock, so the
        // request carries the same value the PIN was stored with.
        val response = apiService.confirmTransactionApi(
            timestamp = confirmationQRParam.pin.timestamp,
            request = requestConfirmation
        )
        // No validateResponse call is made here; the whole response, including its status, is
        // handed to toConfirmationState.
        return response.toConfirmationState(getString)
    }

    override suspend fun confirmQRP2M(confirmationQRParam: ConfirmationQRParam): ConfirmationState {
        val requestConfirmation = confirmationQRParam.toRequestConfirmation()
        val apiService = retrofit.create(ConfirmationQRP2MApi.Api::class.java)
        // Identical to confirmQRIS apart from the API interface, so a change to the request or
        // mapping usually needs the same change in all three confirm methods.
        val response = apiService.confirmTransactionApi(
            timestamp = confirmationQRParam.pin.timestamp,
            request = requestConfirmation
        )
        return response.toConfirmationState(getString)
    }

    override suspend fun confirmQRP2O(confirmationQRParam: ConfirmationQRParam): ConfirmationState {
        val requestConfirmation = confirmationQRParam.toRequestConfirmation()
        val apiService = retrofit.create(ConfirmationQRP2OApi.Api::class.java)
        val response = apiService.confirmTransactionApi(
            timestamp = confirmationQRParam.pin.timestamp,
            request = requestConfirmation
        )
        return response.toConfirmationState(getString)
    }

    // Maps the parse status code: "00" is success, "60010028" means basic service only.
    private fun parseQRResponseMapper(
        baseResponse: BaseResponse<ResponseModelQr>,
        language: String,
    ): QRParseState {
        // The status decides the branch. For "00" the response is validated and mapped with the
        // caller's language. For "60010028" BasicService is returned without reading data. Any
        // other code, including a null status, becomes Failed.
        return when (baseResponse.status) {
            "00" -> {
                baseResponse.validateResponse().toQRParserStateSuccess(language)
            }
            "60010028" -> {
                QRParseState.BasicService
            }
            else -> {
                // The message prefers data.message, then the top-level message, and is "" when
                // both are null, so Failed never receives null.
                val message = baseResponse.data?.message ?: baseResponse.message.orEmpty()
                QRParseState.Failed(message)
            }
        }
    }
}
