/*
 * Talks to the remote pulsa and data-package endpoints through Retrofit. It covers three steps:
 * denomination lookup, inquiry and confirmation. Each call creates its API interface from the
 * inherited retrofit instance, builds the request from the domain parameter and maps the reply
 * into a domain model. Inquiry and confirmation share one path rule: an empty path falls back to
 * an airtime or package endpoint chosen by type, and formatPath is then applied. Only inquiry
 * needs the response timestamp header, which it uses to decrypt the payload before mapping.
 */
package module.features.pulsa.data.datasource

import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.features.payment.data.api.response.ResponseInquiry
import module.features.payment.data.datasource.BasePaymentRemoteDataSourceImpl
import module.features.payment.data.mapper.decryptPayload
import module.features.payment.data.mapper.toInquiry
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.pulsa.data.api.ConfirmationPusaDataApi
import module.features.pulsa.data.api.GetDenomPulsaDataApi
import module.features.pulsa.data.api.InquiryPulsaDataApi
import module.features.pulsa.data.mapper.toDenomPulsaData
import module.features.pulsa.data.mapper.toRequestConfirmation
import module.features.pulsa.data.mapper.toRequestInquiry
import module.features.pulsa.domain.abstraction.PulsaDataRemoteDataSource
import module.features.pulsa.domain.model.ConfirmationPulsaParam
import module.features.pulsa.domain.model.InquiryPulsaParam
import module.features.pulsa.domain.model.ProductDenomination
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.utilities.extension.formatPath
import retrofit2.Retrofit

class PulsaDataRemoteDataSourceImpl(
    retrofit: Retrofit,
    private val payloadDecryption: PayloadDecryption,
    private val getString: GetString
) : BasePaymentRemoteDataSourceImpl(retrofit), PulsaDataRemoteDataSource {

    /**
     * Failures surface as BraneRoApiException, with code 102 for a missing body and 104 for a
     * missing timestamp header.
     */
    override suspend fun inquiryPulsaData(inquiryPulsaParam: InquiryPulsaParam): Inquiry {
        val requestPaketData = inquiryPulsaParam.toRequestInquiry()
        // Without an explicit path, the endpoint is chosen by product type
        val path = inquiryPulsaParam.path.ifEmpty {
            // The check ignores case, so a type of "Airtime" picks "airtime/inquiry", while "DATA"
            // or an empty type picks "package/inquiry".
            if(inquiryPulsaParam.type.equals("AIRTIME", true)){
                "airtime/inquiry"
            } else{
                "package/inquiry"
            }
        }.formatPath()
        return retrofit.create(InquiryPulsaDataApi.Api::class.java)
                .inquiryPulsaDataRequest(requestPaketData, path)
                .run {
                    // The body is checked before the header, so a reply missing both is reported
                    // as 102.
                    val rawBody = body() ?: throw BraneRoApiException("102", "Error raw body")
                    val timeStamp = headers()["timestamp"] ?: throw BraneRoApiException("104", "Error timestamp")
                    val responseTransactionDenominationUnDecrypted = rawBody.validateResponse<ResponseInquiry>()
                    // decryptPayload runs before toInquiry maps this same response object, and its
                    // return value is not kept.
                    responseTransactionDenominationUnDecrypted.decryptPayload(payloadDecryption, timeStamp)
                    responseTransactionDenominationUnDecrypted.toInquiry(getString)
                }
    }

    /**
     * Uses the same empty-path fallback as inquiry, with confirm endpoints in place of inquiry
     * ones.
     */
    override suspend fun confirmPulsaData(confirmationPulsaParam: ConfirmationPulsaParam): ConfirmationState =
        confirmationPulsaParam.run {
            val requestConfirm = toRequestConfirmation()
            val path = confirmationPulsaParam.path.ifEmpty {
                if(confirmationPulsaParam.type.equals("AIRTIME", true)){
                    "airtime/confirm"
                } else{
                    "package/confirm"
                }
            }.formatPath()
            retrofit.create(ConfirmationPusaDataApi.Api::class.java)
                    .confirmTransactionApi(confirmationPulsaParam.pin.timestamp, requestConfirm,path)
                    .toConfirmationState( getString)
        }

    /**
     * Builds the request from type and number and sends it to the denomination endpoint.
     */
    override suspend fun getDenomPulsaData(type: String, number: String): ProductDenomination =
            GetDenomPulsaDataApi.RequestTransactionDenom(
                "",
                type,
                number
            ).run {
                retrofit.create(GetDenomPulsaDataApi.Api::class.java)
                    .requestGetDomainPulsaData(this)
                    .let {
                        // A status of "01" returns InvalidNumber without validating the response,
                        // and any other status must pass validateResponse before its denominations
                        // are mapped.
                        if(it.status == "01"){
                            ProductDenomination.InvalidNumber
                        }else{
                            val response = it.validateResponse<GetDenomPulsaDataApi.PulsaDataResponse>()
                            ProductDenomination.Denomination( response.toDenomPulsaData())
                        }
                    }
            }
}
