/*
 * Calls the kue remote API over Retrofit. Each network method maps a domain request with the
 * imported mappers, creates the matching API interface from the shared retrofit instance, passes
 * the reply through validateResponse and maps it back into a domain entity. The BRI and Mandiri
 * calls reach the network, while the BNI data and transaction id calls return local values without
 * any request. The old-balance update is the one path that reads the raw response before
 * validating it.
 */
package module.features.kue.data.datasource

import module.feature.kue.domain.abstraction.datasource.KueRemoteDatasource
import module.feature.kue.domain.entity.BRIReversal
import module.feature.kue.domain.entity.BniKueData
import module.feature.kue.domain.entity.MandiriBalanceUpdateResponse
import module.feature.kue.domain.entity.MandiriInquiry
import module.feature.kue.domain.entity.MandiriReversal
import module.feature.kue.domain.entity.request.BRIReversalRequest
import module.feature.kue.domain.entity.request.MandiriInquiryRequest
import module.feature.kue.domain.entity.request.MandiriReversalRequest
import module.feature.kue.domain.entity.request.MandiriUpdateBalanceNewRequest
import module.feature.kue.domain.entity.request.MandiriUpdateBalanceRequest
import module.features.kue.data.api.KueSDKBRIReversalApi
import module.features.kue.data.api.KueSDKFetchTokenApi
import module.features.kue.data.api.oldapi.KueSDKGetBalanceInquiryApiOld
import module.features.kue.data.api.oldapi.KueSDKReversalApiOld
import module.features.kue.data.api.oldapi.KueSDKUpdateNewBalanceApiOld
import module.features.kue.data.api.oldapi.KueSDKUpdateOldBalanceApiOld
import module.features.kue.data.mapper.toBalanceInquiryRequest
import module.features.kue.data.mapper.toMandiriBalanceUpdateResponse
import module.features.kue.data.mapper.toReversalKueRequest
import module.features.kue.data.mapper.toUpdateNewRequest
import module.features.kue.data.mapper.toUpdateOldRequest
import module.features.payment.data.datasource.BasePaymentRemoteDataSourceImpl
import retrofit2.Retrofit
import timber.log.Timber

/**
 * The constructor's retrofit is only handed to the base class, so the methods below use the base
 * class's retrofit property and create an API interface on each call.
 */
class KueScanRemoteDataSourceImplOld(
    retrofit: Retrofit
) : BasePaymentRemoteDataSourceImpl(retrofit), KueRemoteDatasource {
    override suspend fun getBriToken(): String {
        val request = KueSDKFetchTokenApi.FetchTokenRequest()
        // The fetch request is built from default arguments only, so the returned token depends on
        // nothing the caller passes in.
        return retrofit.create(KueSDKFetchTokenApi.Api::class.java).fetchToken(request).validateResponse().token
    }

    override suspend fun briReversalBalance(request: BRIReversalRequest): BRIReversal {
        // The with scope lets toBriReversal resolve as a member of the API object, since it is not
        // imported.
        return with(KueSDKBRIReversalApi) {
            retrofit.create(KueSDKBRIReversalApi.Api::class.java).reversalKue(request.toReversalKueRequest())
                .validateResponse().toBriReversal()
        }
    }

    override suspend fun mandiriReversalBalance(request: MandiriReversalRequest): MandiriReversal {
        // Same pattern as the BRI reversal, but toMandiriReversal resolves inside
        // KueSDKReversalApiOld.
        return with(KueSDKReversalApiOld) {
            retrofit.create(KueSDKReversalApiOld.Api::class.java).reversalKue(request.toReversalKueRequest())
                .validateResponse().toMandiriReversal()
        }
    }

    override suspend fun updateBalance(request: MandiriUpdateBalanceRequest): String {
        val updateBalanceResponse = retrofit.create(KueSDKUpdateOldBalanceApiOld.Api::class.java)
            .updateOldBalance(request.toUpdateOldRequest())

        // Nothing left to update: signal completion without validating the response
        if (updateBalanceResponse.message?.contains("No Pending Balance") == true) {
            // Returns the literal "finish" in place of a command. A null message falls through to
            // validation, because null == true is false.
            return "finish"
        }

        return updateBalanceResponse.validateResponse().command
    }

    override suspend fun updateBalanceNew(request: MandiriUpdateBalanceNewRequest): MandiriBalanceUpdateResponse {
        return retrofit.create(KueSDKUpdateNewBalanceApiOld.Api::class.java).updateNewBalance(request.toUpdateNewRequest()).validateResponse().toMandiriBalanceUpdateResponse()
    }

    override suspend fun getBniKueData(): BniKueData {
        // Returns a default-constructed BniKueData with no network call.
        return BniKueData()
    }

    override suspend fun generateTransactionId(): String {
        // No id is generated here, so callers get an empty string.
        return ""
    }

    override suspend fun getBalanceInquiry(inquiryRequest: MandiriInquiryRequest): MandiriInquiry {
        // Logs the whole inquiry request under the kue_mandiri tag before it is mapped.
        Timber.tag("kue_mandiri").d("get balance inquiry remote old - $inquiryRequest")
        val request = inquiryRequest.toBalanceInquiryRequest()
        return with(KueSDKGetBalanceInquiryApiOld) {
            retrofit.create(KueSDKGetBalanceInquiryApiOld.Api::class.java).getBalanceInquiry(request)
                .validateResponse().toBalanceInquiry()
        }
    }
}
