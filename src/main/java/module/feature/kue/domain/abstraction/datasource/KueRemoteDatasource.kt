/*
 * Declares the suspending remote calls for card balance work: reading BniKueData, getting a BRI
 * token, querying and updating balances, reversing a balance, and generating a transaction ID.
 * Each call suspends, so it must run inside a coroutine.
 */
package module.feature.kue.domain.abstraction.datasource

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

interface KueRemoteDatasource {
    suspend fun getBniKueData(): BniKueData
    suspend fun getBriToken(): String
    suspend fun getBalanceInquiry(inquiryRequest: MandiriInquiryRequest): MandiriInquiry
    /**
     * Returns a plain String, while updateBalanceNew returns a typed MandiriBalanceUpdateResponse
     * for its own request type.
     */
    suspend fun updateBalance(request: MandiriUpdateBalanceRequest): String
    suspend fun updateBalanceNew(request: MandiriUpdateBalanceNewRequest): MandiriBalanceUpdateResponse
    suspend fun mandiriReversalBalance(request: MandiriReversalRequest): MandiriReversal
    suspend fun briReversalBalance(request: BRIReversalRequest): BRIReversal
    /**
     * Takes no input, so the ID comes wholly from the remote side.
     */
    suspend fun generateTransactionId(): String
}
