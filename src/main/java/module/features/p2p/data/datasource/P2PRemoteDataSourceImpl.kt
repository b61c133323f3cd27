/*
 * Looks up a destination account, lists banks, and runs the inquiry and confirmation steps of a
 * P2P transfer to either an account or a bank, mapping each response into a domain model. The
 * account and bank variants differ only in which API interface they create. Inquiry reads the raw
 * response, requires both a body and a "timestamp" header, validates the body, then decrypts its
 * payload with payloadDecryption before mapping it with getString. Confirmation sends the PIN's
 * timestamp alongside the mapped request.
 */
package module.features.p2p.data.datasource

import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.features.p2p.data.api.ConfirmationP2PAccountApi
import module.features.p2p.data.api.ConfirmationP2PBankApi
import module.features.p2p.data.api.FetchListBankApi
import module.features.p2p.data.api.GetUserDestinationApi
import module.features.p2p.data.api.InquiryP2PAccountApi
import module.features.p2p.data.api.InquiryP2PBankApi
import module.features.p2p.data.database.mapper.toRequestConfirmation
import module.features.p2p.data.database.mapper.toRequestInquiryP2P
import module.features.p2p.domain.abstraction.P2PRemoteDataSource
import module.features.p2p.domain.model.Account
import module.features.p2p.domain.model.Bank
import module.features.p2p.domain.model.ConfirmationP2PParam
import module.features.p2p.domain.model.InquiryP2PParam
import module.features.payment.data.api.response.ResponseInquiry
import module.features.payment.data.datasource.BasePaymentRemoteDataSourceImpl
import module.features.payment.data.mapper.decryptPayload
import module.features.payment.data.mapper.toInquiry
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.utilities.extension.transform
import retrofit2.Retrofit

/**
 * Remote calls for P2P transfers. Each call builds its API with retrofit.create, and failures
 * surface as exceptions from validateResponse or BraneRoApiException.
 */
class P2PRemoteDataSourceImpl(
    retrofit: Retrofit,
    private val payloadDecryption: PayloadDecryption,
    private val getString: GetString
) : BasePaymentRemoteDataSourceImpl(retrofit), P2PRemoteDataSource {

    /**
     * Validation happens before mapping, so toAccount only sees a response that validateResponse
     * returned.
     */
    override suspend fun getAccountDetail(msisdn: String): Account =
        retrofit.create(GetUserDestinationApi.Api::class.java)
            .getAccountDetail(
                msisdn
            )
            .run { validateResponse(this) }
            .run { with(GetUserDestinationApi) { toAccount() } }

    override suspend fun fetchListBank(): List<Bank> =
        retrofit.create(FetchListBankApi.Api::class.java)
            .fetchListBankApi()
            .run {
                // A status of "0" skips validateResponse: the data is mapped directly, and null
                // data gives an empty list instead of an exception.
                if (status == "0") {
                    return@run data?.transform { with(FetchListBankApi) { it.toBank() } }.orEmpty()
                }
                // Any other status goes through validateResponse, and only its returned data is
                // mapped to banks.
                validateResponse(this).transform { with(FetchListBankApi) { it.toBank() } }
            }

    override suspend fun inquiryP2PAccount(inquiryP2PParam: InquiryP2PParam): Inquiry {
        val finalRequest = inquiryP2PParam.toRequestInquiryP2P()
        val response = retrofit.create(InquiryP2PAccountApi.Api::class.java)
            .inquiryP2PAccountRequest(finalRequest)
        // The body is checked before the header, so a response missing both fails with "102", not
        // "104".
        val body = response.body() ?: throw BraneRoApiException("102", "Error raw body")
        // The timestamp header is needed to decrypt the payload
        val timestamp = response.headers()["timestamp"] ?: throw BraneRoApiException("104", "Error timestamp")
        // Validation happens before decryption, so a failed response throws without any attempt to
        // decrypt.
        val inquiry: ResponseInquiry = validateResponse(body)
        // The result of decryptPayload is not kept, so the mapping below works on the same inquiry
        // object after this call.
        inquiry.decryptPayload(payloadDecryption, timestamp)
        return inquiry.toInquiry(getString)
    }

    /**
     * Same steps as inquiryP2PAccount but through InquiryP2PBankApi, whose method is named
     * inquiryP2PAccountRequest as it stands.
     */
    override suspend fun inquiryP2PBank(inquiryP2PParam: InquiryP2PParam): Inquiry {
        val finalRequest = inquiryP2PParam.toRequestInquiryP2P()
        val response = retrofit.create(InquiryP2PBankApi.Api::class.java)
            .inquiryP2PAccountRequest(finalRequest)
        val body = response.body() ?: throw BraneRoApiException("102", "Error raw body")
        // The timestamp header is needed to decrypt the payload
        val timestamp = response.headers()["timestamp"] ?: throw BraneRoApiException("104", "Error timestamp")
        val inquiry: ResponseInquiry = validateResponse(body)
        inquiry.decryptPayload(payloadDecryption, timestamp)
        return inquiry.toInquiry(getString)
    }

    /**
     * The timestamp comes from the PIN parameter rather than a response header, and the result
     * goes straight to toConfirmationState with no validateResponse call here.
     */
    override suspend fun confirmP2PAccount(confirmationP2PParam: ConfirmationP2PParam): ConfirmationState {
        val request = confirmationP2PParam.toRequestConfirmation()
        return retrofit.create(ConfirmationP2PAccountApi.Api::class.java)
            .confirmTransactionApi(
                confirmationP2PParam.pin.timestamp,
                request
            )
            .run { toConfirmationState(getString) }
    }

    /**
     * Same as confirmP2PAccount except that it goes through ConfirmationP2PBankApi.
     */
    override suspend fun confirmP2PBank(confirmationP2PParam: ConfirmationP2PParam): ConfirmationState {
        val request = confirmationP2PParam.toRequestConfirmation()
        return retrofit.create(ConfirmationP2PBankApi.Api::class.java)
            .confirmTransactionApi(
                confirmationP2PParam.pin.timestamp,
                request
            )
            .run { toConfirmationState(getString) }
    }
}
