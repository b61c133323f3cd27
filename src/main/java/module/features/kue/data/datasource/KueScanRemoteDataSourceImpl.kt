/*
 * Runs the card balance calls against remote endpoints. Each call maps a domain request to its API
 * request, builds a Retrofit service for the matching interface, runs the call, passes the reply
 * through the inherited validateResponse, casts it to the expected reply type and maps it back to
 * a domain entity. The old balance update, both reversals and the token fetch log the sent and
 * received data through logKue, under a key shaped like a path; the new balance update logs
 * nothing. The logger is field-injected, so injection has to happen before any method that logs is
 * called.
 */
package module.features.kue.data.datasource

import android.util.Log

import javax.inject.Inject

import module.corecustomer.basedata.Logger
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
import module.feature.kue.presentation.scan.logKue
import module.features.kue.data.api.KueSDKBRIReversalApi
import module.features.kue.data.api.KueSDKFetchTokenApi
import module.features.kue.data.api.KueSDKGetBalanceInquiryApi
import module.features.kue.data.api.KueSDKReversalApi
import module.features.kue.data.api.KueSDKUpdateNewBalanceApi
import module.features.kue.data.api.KueSDKUpdateOldBalanceApi
import module.features.kue.data.mapper.toBalanceInquiryRequest
import module.features.kue.data.mapper.toMandiriBalanceUpdateResponse
import module.features.kue.data.mapper.toReversalKueRequest
import module.features.kue.data.mapper.toUpdateNewRequest
import module.features.kue.data.mapper.toUpdateOldRequest
import module.features.payment.data.datasource.BasePaymentRemoteDataSourceImpl
import module.libraries.utilities.extension.toStringJson

import retrofit2.Retrofit

class KueScanRemoteDataSourceImpl(retrofit: Retrofit) :
    BasePaymentRemoteDataSourceImpl(retrofit), KueRemoteDatasource {

    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException,
     * which every logging method below would hit on its first line.
     */
    @Inject
    lateinit var logger: Logger

    override suspend fun generateTransactionId(): String {
        return ""
    }

    override suspend fun getBalanceInquiry(inquiryRequest: MandiriInquiryRequest): MandiriInquiry {
        val request = inquiryRequest.toBalanceInquiryRequest()
        val api = retrofit.create(KueSDKGetBalanceInquiryApi.Api::class.java)
        // The cast assumes validateResponse hands back the same reply type; any other type throws
        // ClassCastException here rather than returning.
        val result = api.getBalanceInquiry(request).validateResponse() as KueSDKGetBalanceInquiryApi.InquiryResponse
        // The debug line maps the reply on its own, and the return below maps it again, so both
        // show the same converted value.
        Log.d(
            TAG_MANDIRI,
            "result get balance inquiry payment: ${with(KueSDKGetBalanceInquiryApi) { result.toBalanceInquiry() }}"
        )
        return with(KueSDKGetBalanceInquiryApi) { result.toBalanceInquiry() }
    }

    override suspend fun updateBalance(request: MandiriUpdateBalanceRequest): String {
        // The request is converted once for the log and again for the call, so the logged JSON
        // matches what is sent only if toUpdateOldRequest gives the same output for the same
        // input.
        logger.logKue(
            "kue/sync/balance/command",
            LOG_SEND,
            request.toUpdateOldRequest().toStringJson()
        )
        val api = retrofit.create(KueSDKUpdateOldBalanceApi.Api::class.java)
        val result = api.updateOldBalance(request.toUpdateOldRequest())
            .validateResponse() as KueSDKUpdateOldBalanceApi.UpdateOldResponse
        logger.logKue("kue/sync/balance/command", LOG_RECEIVE, result.toStringJson())
        // Only the command string from the reply reaches the caller; the rest of the reply appears
        // only in the receive log.
        return result.command
    }

    override suspend fun updateBalanceNew(request: MandiriUpdateBalanceNewRequest): MandiriBalanceUpdateResponse {
        val api = retrofit.create(KueSDKUpdateNewBalanceApi.Api::class.java)
        val result = api.updateNewBalance(request.toUpdateNewRequest())
            .validateResponse() as KueSDKUpdateNewBalanceApi.UpdateNewResponse
        return result.toMandiriBalanceUpdateResponse()
    }

    override suspend fun mandiriReversalBalance(request: MandiriReversalRequest): MandiriReversal {
        logger.logKue(
            "kue/sync/balance/reversal",
            LOG_SEND,
            request.toReversalKueRequest().toStringJson()
        )
        val api = retrofit.create(KueSDKReversalApi.Api::class.java)
        val result = api.reversalKue(request.toReversalKueRequest())
            .validateResponse() as KueSDKReversalApi.ReversalKueResponse
        logger.logKue("kue/sync/balance/reversal", LOG_RECEIVE, result.toStringJson())
        // Wrapping the call in with puts the toMandiriReversal mapper, which is declared inside
        // KueSDKReversalApi, in scope.
        return with(KueSDKReversalApi) { result.toMandiriReversal() }
    }

    override suspend fun getBniKueData(): BniKueData {
        return BniKueData()
    }

    /**
     * Uses the same log key as the Mandiri reversal, so log entries for the two banks can be told
     * apart only by their JSON content.
     */
    override suspend fun briReversalBalance(request: BRIReversalRequest): BRIReversal {
        logger.logKue(
            "kue/sync/balance/reversal",
            LOG_SEND,
            request.toReversalKueRequest().toStringJson()
        )
        val api = retrofit.create(KueSDKBRIReversalApi.Api::class.java)
        val result = api.reversalKue(request.toReversalKueRequest())
            .validateResponse() as KueSDKBRIReversalApi.ReversalKueResponse
        logger.logKue("kue/sync/balance/reversal", LOG_RECEIVE, result.toStringJson())
        return with(KueSDKBRIReversalApi) { result.toBriReversal() }
    }

    override suspend fun getBriToken(): String {
        logger.logKue("kue/sync/access", LOG_SEND, "")
        val api = retrofit.create(KueSDKFetchTokenApi.Api::class.java)
        // The token request is built from defaults alone and takes no input from the caller.
        val request = KueSDKFetchTokenApi.FetchTokenRequest()
        val result = api.fetchToken(request).validateResponse() as KueSDKFetchTokenApi.FetchTokenResponse
        // The response carries the access token, so its body is not logged
        logger.logKue("kue/sync/access", LOG_RECEIVE, "")
        return result.token
    }

    private companion object {
        /**
         * Tag used only for the android debug log in getBalanceInquiry, kept apart from the logKue
         * entries.
         */
        const val TAG_MANDIRI = "kue_mandiri"
        /**
         * Both markers are passed as the second logKue argument, so each send entry can be paired
         * with the receive entry that follows it under the same key.
         */
        const val LOG_SEND = "SEND_REQUEST"
        const val LOG_RECEIVE = "RECEIVE_RESPONSE"
    }
}
