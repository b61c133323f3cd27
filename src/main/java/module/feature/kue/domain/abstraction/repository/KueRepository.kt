/*
 * Declares the same eight suspending operations as KueRemoteDatasource, with matching parameters
 * and return types, so an implementation can forward each call one-to-one.
 */
package module.feature.kue.domain.abstraction.repository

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

interface KueRepository {
    suspend fun getBniKueData(): BniKueData
    suspend fun getBriToken(): String
    suspend fun getBalanceInquiry(inquiryRequest: MandiriInquiryRequest): MandiriInquiry
    /**
     * Returns a plain String, unlike updateBalanceNew, which returns a typed response; pick the
     * variant by request type.
     */
    suspend fun updateBalance(request: MandiriUpdateBalanceRequest): String
    suspend fun updateBalanceNew(request: MandiriUpdateBalanceNewRequest): MandiriBalanceUpdateResponse
    suspend fun mandiriReversalBalance(request: MandiriReversalRequest): MandiriReversal
    suspend fun briReversalBalance(request: BRIReversalRequest): BRIReversal
    suspend fun generateTransactionId(): String
}
