/*
 * Handles card balance operations by handing each request to the remote data source and returning
 * its result unchanged. Two methods make no remote call: transaction IDs are built locally from
 * the stored user's uuid and the clock, and the BNI data is a freshly constructed default object.
 * No state is held beyond the two injected sources.
 */
package module.features.kue.data.repository

import module.feature.kue.domain.abstraction.datasource.KueRemoteDatasource
import module.feature.kue.domain.abstraction.repository.KueRepository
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
import module.feature.user.domain.datasource.UserLocalDataSource
import module.libraries.datainfra.repository.BaseRepositoryImpl

class KueScanRepositoryImpl(
    private val userLocalDataSource: UserLocalDataSource,
    private val kueRemoteDatasource: KueRemoteDatasource,
) : BaseRepositoryImpl(), KueRepository {

    override suspend fun getBalanceInquiry(inquiryRequest: MandiriInquiryRequest): MandiriInquiry = kueRemoteDatasource.getBalanceInquiry(inquiryRequest)

    override suspend fun updateBalance(request: MandiriUpdateBalanceRequest): String = kueRemoteDatasource.updateBalance(request)

    override suspend fun mandiriReversalBalance(request: MandiriReversalRequest): MandiriReversal = kueRemoteDatasource.mandiriReversalBalance(request)

    /**
     * Takes the first five characters of the user's uuid and appends the millisecond clock string
     * from index 9 on. With a 13-digit value such as 1234567890123 that appends "0123", so a uuid
     * starting "ab12c" gives "ab12c0123". substring throws if the uuid has fewer than five
     * characters.
     */
    override suspend fun generateTransactionId(): String {
        return userLocalDataSource.getUserData().uuid.substring(0,5) +
                System.currentTimeMillis().toString().substring(9)
    }

    override suspend fun updateBalanceNew(request: MandiriUpdateBalanceNewRequest): MandiriBalanceUpdateResponse = kueRemoteDatasource.updateBalanceNew(request)

    override suspend fun briReversalBalance(request: BRIReversalRequest): BRIReversal = kueRemoteDatasource.briReversalBalance(request)

    /**
     * Returns a new default-constructed object on every call without touching either data source.
     */
    override suspend fun getBniKueData(): BniKueData {
        return BniKueData()
    }

    override suspend fun getBriToken(): String {
        return kueRemoteDatasource.getBriToken()
    }
}
