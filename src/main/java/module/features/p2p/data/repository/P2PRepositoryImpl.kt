/*
 * Implements the P2P repository. Account lookup, inquiries and confirmations pass straight to the
 * remote source with no caching. The bank list is the only data that reads and writes the local
 * store. The local source is also handed to BaseCustomerRepositoryImpl.
 */
package module.features.p2p.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.p2p.domain.abstraction.P2PLocalDataSource
import module.features.p2p.domain.abstraction.P2PRemoteDataSource
import module.features.p2p.domain.abstraction.P2PRepository
import module.features.p2p.domain.model.Account
import module.features.p2p.domain.model.Bank
import module.features.p2p.domain.model.ConfirmationP2PParam
import module.features.p2p.domain.model.InquiryP2PParam
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry

class P2PRepositoryImpl(
    private val remote: P2PRemoteDataSource,
    private val local: P2PLocalDataSource
) : BaseCustomerRepositoryImpl(local), P2PRepository {

    /**
     * The result comes directly from the remote call, and any failure there reaches the caller
     * unchanged.
     */
    override suspend fun getAccountDetail(msisdn: String): Account {
        return remote.getAccountDetail(msisdn)
    }

    // Emits the cached bank list first, then the remote list, which is cached when not empty.
    override suspend fun getListBank(): Flow<List<Bank>> = flow {
        // When the cache is empty nothing is emitted yet, so the collector's first value is the
        // remote list.
        val localBankList = local.getListBank()
        if (localBankList.isNotEmpty()) {
            emit(localBankList)
        }

        // If this fetch throws after cached banks were emitted, the collector has already received
        // the cached list before it sees the error.
        val bankList: List<Bank> = remote.fetchListBank()
        // An empty remote result ends the flow and leaves the cache untouched. If the cache is
        // also empty, the flow completes without emitting anything.
        if (bankList.isEmpty()) return@flow
        emit(bankList)
        // The cache is written after the emit. For example, with 3 cached banks and 5 remote
        // banks, the flow emits 3, then 5, and then stores the 5.
        local.cacheListBank(bankList)
    }

    override suspend fun inquiryP2PAccount(inquiryP2PParam: InquiryP2PParam): Inquiry {
        return remote.inquiryP2PAccount(inquiryP2PParam)
    }

    override suspend fun inquiryP2PBank(inquiryP2PParam: InquiryP2PParam): Inquiry {
        return remote.inquiryP2PBank(inquiryP2PParam)
    }

    override suspend fun confirmP2PAccount(confirmationP2PParam: ConfirmationP2PParam): ConfirmationState {
        return remote.confirmP2PAccount(confirmationP2PParam)
    }

    override suspend fun confirmP2PBank(confirmationP2PParam: ConfirmationP2PParam): ConfirmationState {
        return remote.confirmP2PBank(confirmationP2PParam)
    }
}
