/*
 * Serves payment transaction data from a remote source and a local cache: lists are emitted from
 * the cache first, then from the network, and the network result is written back. It also turns
 * notification payloads into success or error results and keeps the insider product locally.
 */
package module.features.payment.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import module.common.core.domain.usecase.GetString
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.menu.domain.model.Menu
import module.features.payment.data.api.response.ResponseNotification
import module.features.payment.data.mapper.toSuccessConfirm
import module.features.payment.domain.abstraction.datasource.TransactionLocalDataSource
import module.features.payment.domain.abstraction.datasource.TransactionRemoteDataSource
import module.features.payment.domain.abstraction.repository.TransactionRepository
import module.features.payment.domain.model.PayloadNotification
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.domain.model.RecentTransactionType
import module.features.payment.domain.model.denom.TransactionDenomination
import module.libraries.utilities.extension.fromJson

class TransactionRepositoryImpl(
    private val remote: TransactionRemoteDataSource,
    private val local: TransactionLocalDataSource,
    private val getString: GetString
) : BaseCustomerRepositoryImpl(local), TransactionRepository {

    /**
     * Emits at most two lists: the cached one for this menu id, only if not empty, then the remote
     * one. If the remote call throws, the flow fails after any cached emission.
     */
    override suspend fun getTransactionDenom(
        msisdn: String, menu: Menu,
    ): Flow<List<TransactionDenomination>> = flow {
        val cached = local.getDenomTransaction(menu.id)
        if (cached.isNotEmpty()) emit(cached)

        val remoteData = remote.getTransactionDenom(menu, msisdn)
        emit(remoteData)
        // The write-back comes after the remote emit, so a failed fetch never overwrites the
        // cache.
        runAsync {
            local.cacheDenomTransaction(remoteData, menu.id)
        }
    }

    /**
     * Follows the same cache-then-remote order as getTransactionDenom, keyed by type.id.
     */
    override suspend fun getRecentTransaction(
        type: RecentTransactionType,
        phoneNumber: String
    ): Flow<List<RecentTransaction>> = flow {
        val cached = local.getRecentTransaction(type.id)
        if (cached.isNotEmpty()) emit(cached)
        val remoteData = remote.getRecentTransaction(type, phoneNumber)
        emit(remoteData)
        runAsync {
            local.cacheRecentTransaction(remoteData, type.id)
        }
    }

    /**
     * On success the whole payload goes to toSuccessConfirm; on failure only data.messageFailed is
     * read from the JSON, and a missing message gives an empty error text.
     */
    override suspend fun parserNotification(
        isSuccess: Boolean,
        payload: String
    ): PayloadNotification =
        if (isSuccess) {
            PayloadNotification.Success(payload.toSuccessConfirm(getString))
        } else payload.fromJson(ResponseNotification::class.java).data.messageFailed.orEmpty().let {
            PayloadNotification.Error(it)
        }

    /**
     * The insider product is stored, read and cleared only through the local source.
     */
    override suspend fun setInsiderProduct(purchaseInsiderProduct: PurchaseInsiderProduct) {
        local.cacheInsiderProduct(purchaseInsiderProduct)
    }

    override fun getInsiderProduct(): PurchaseInsiderProduct =
        local.getInsiderProduct()

    override fun clearInsiderProduct() {
        local.clearInsiderProduct()
    }

}
