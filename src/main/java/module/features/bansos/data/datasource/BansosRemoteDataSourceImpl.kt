/*
 * Implements the bansos remote data source over Retrofit. Each public method builds a request
 * object, creates the matching API interface from the shared retrofit instance, awaits the call
 * and maps the body to a domain model through mapper extensions. Most calls go through
 * handleResponse, which needs a body, a correlation-id header and status "00" before it returns
 * the data. Failures raise BraneRoApiException with a status code and a JSON error string that
 * carries the correlation id. performBinding applies those checks without reading data, and
 * generateQRIS branches on status codes itself, returning result variants instead of throwing for
 * known failures.
 */
package module.features.bansos.data.datasource

import module.features.bansos.data.api.BaseBansosResponse
import module.features.bansos.data.api.BaseEmptyBansosResponse
import module.features.bansos.data.api.CheckBindingStatusApi
import module.features.bansos.data.api.GenerateQRISApi
import module.features.bansos.data.api.GetListBankApi
import module.features.bansos.data.api.GetListProductApi
import module.features.bansos.data.api.PerformBindingApi
import module.features.bansos.data.api.RequestBindingOTPApi
import module.features.bansos.data.api.request.BindingOTPRequest
import module.features.bansos.data.api.request.CheckBindingStatusRequest
import module.features.bansos.data.api.request.GenerateQRISRequest
import module.features.bansos.data.api.request.GetListProductRequest
import module.features.bansos.data.api.request.PerformBindingRequest
import module.features.bansos.data.api.response.ErrorResponse
import module.features.bansos.data.api.response.GetListBankResponse
import module.features.bansos.data.api.response.QRISResponse
import module.features.bansos.data.mapper.toOTPBinding
import module.features.bansos.data.mapper.toBindingStatus
import module.features.bansos.data.mapper.toErrorData
import module.features.bansos.data.mapper.toQRIS
import module.features.bansos.data.mapper.toListBank
import module.features.bansos.data.mapper.toListProduct
import module.features.bansos.domain.abstraction.BansosRemoteDataSource
import module.features.bansos.domain.model.Bank
import module.features.bansos.domain.model.BansosQRIS
import module.features.bansos.domain.model.BindingOTP
import module.features.bansos.domain.model.BindingStatus
import module.features.bansos.domain.model.Product
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.toStringJson

import okhttp3.Headers

import retrofit2.Response
import retrofit2.Retrofit

class BansosRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit), BansosRemoteDataSource {
    override suspend fun getListBank(): List<Bank> {
        // No request body is sent, and a non-"00" status throws inside handleResponse before
        // toListBank runs.
        val response: Response<BaseBansosResponse<GetListBankResponse>> = retrofit.create(GetListBankApi.Api::class.java).requestGetListBank()
        return response.handleResponse().toListBank()
    }

    override suspend fun checkBindingStatus(msisdn: String): BindingStatus {
        // The msisdn is the only field sent to the status check.
        val request = CheckBindingStatusRequest(msisdn = msisdn)
        val response = retrofit.create(CheckBindingStatusApi.Api::class.java).requestCheckBindingStatus(request)
        return response.handleResponse().toBindingStatus()
    }

    override suspend fun requestBindingOTP(
        msisdn: String,
        channelCode: String,
        bankAccountNumber: String
    ): BindingOTP {
        val request = BindingOTPRequest(
            msisdn = msisdn,
            channelCode = channelCode,
            bankAccountNumber = bankAccountNumber
        )
        val response = retrofit.create(RequestBindingOTPApi.Api::class.java).requestBindingOTP(request)
        return response.handleResponse().toOTPBinding()
    }

    /**
     * The steps run in a fixed order: a null body throws "102", then the error JSON is built, then
     * the status is checked, then the data. Because the JSON is built before the status is known,
     * a response without a correlation-id header fails with "104" even when its status is "00". A
     * "00" response with null data throws with status "00" and that JSON.
     */
    private fun <Data> Response<BaseBansosResponse<Data>>.handleResponse(): Data {
        val response = this.body() ?: throw BraneRoApiException("102", "Error raw body")
        val errorJson = response.getErrorDataWithCid(this.headers())
        response.handleResponses(errorJson)
        return response.data ?: throw BraneRoApiException(response.status, errorJson)
    }

    // Serializes the response error together with the correlation id from the headers.
    private fun BaseEmptyBansosResponse.getErrorDataWithCid(headers: Headers): String {
        val correlationId = headers["correlation-id"] ?: throw BraneRoApiException("104", "Error Correlation Id")

        // When the body has no error, an ErrorResponse with two empty strings is mapped, so the
        // JSON still carries the correlation id.
        return (this.error ?: ErrorResponse("", "")).toErrorData().also {
            it.correlationId = correlationId
        }.toStringJson()
    }

    /**
     * Only "00" passes this check. Any other status throws with the prepared JSON, including
     * "10010000", which generateQRIS treats as success.
     */
    private fun BaseEmptyBansosResponse.handleResponses(errorJson: String) {
        if (status != "00") {
            throw BraneRoApiException(status, errorJson)
        }
    }

    override suspend fun performBinding(
        msisdn: String,
        channelCode: String,
        bankAccountNumber: String,
        bankOtp: String
    ) {
        val request = PerformBindingRequest(
            msisdn = msisdn,
            channelCode = channelCode,
            bankAccountNumber = bankAccountNumber,
            bankOtp = bankOtp
        )

        val response = retrofit.create(PerformBindingApi.Api::class.java).performBinding(request)

        // Binding returns nothing, so only body presence, the correlation header and the status
        // are checked. The data field is never read.
        response.body()?.also { body ->
            val errorJson = body.getErrorDataWithCid(response.headers())
            body.handleResponses(errorJson)
        } ?: run {
            throw BraneRoApiException("102", "Error raw body")
        }
    }

    override suspend fun getListProduct(
        msisdn: String,
        channelCode: String,
        channelMeta: String
    ): List<Product> {
        val request = GetListProductRequest(
            msisdn = msisdn,
            channelCode = channelCode,
            channelMeta = channelMeta
        )
        val response = retrofit.create(GetListProductApi.Api::class.java).requestGetListProduct(request)
        return response.handleResponse().toListProduct()
    }

    override suspend fun generateQRIS(
        pin: String,
        timestamp: String,
        channelCode: String,
        channelMeta: String,
        productId: String,
        productMeta: String
    ): BansosQRIS {
        val request = GenerateQRISRequest(
            pin = pin,
            channelCode = channelCode,
            channelMeta = channelMeta,
            productId = productId,
            productMeta = productMeta
        )
        // The timestamp goes to the API call as its own argument rather than inside the request
        // object.
        val response = retrofit.create(GenerateQRISApi.Api::class.java).requestGenerateQRIS(timestamp, request)

        // A null body throws "102" before any status branch is considered.
        val bodyData: BaseBansosResponse<*> = response.body() ?: run {
            throw BraneRoApiException("102", "Error raw body")
        }

        // Locked account and wrong PIN map to their own results. The listed success codes go
        // through the body, header and data checks. Any
        // other status becomes Failed with the message, or an empty string.
        return when(bodyData.status) {
            "10010009" -> BansosQRIS.LockedAccount
            "60010007" -> BansosQRIS.WrongPin(bodyData.error?.description ?: "")
            "10010000","00" -> {
                // The correlation-id header is required only on this success branch. Locked,
                // wrong-PIN and other statuses return without reading headers, and null data here
                // throws with the success status.
                val errorJson = bodyData.getErrorDataWithCid(response.headers())
                (response.body()?.data ?: throw BraneRoApiException(bodyData.status, errorJson)).toQRIS()
            }
            else -> BansosQRIS.Failed(bodyData.message ?: "")
        }
    }

}
