/*
 * Declares the local cache contract for payment data: denomination lists keyed by an Int id,
 * recent transactions keyed by a string, and one insider product slot.
 */
package module.features.payment.domain.abstraction.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.domain.model.denom.TransactionDenomination

interface TransactionLocalDataSource : BaseLocalDataSource {
	suspend fun cacheDenomTransaction(denoms: List<TransactionDenomination>, id: Int)
	suspend fun getDenomTransaction(id: Int) : List<TransactionDenomination>
	suspend fun cacheRecentTransaction(recents: List<RecentTransaction>, menuType: String)
	suspend fun getRecentTransaction(id: String) : List<RecentTransaction>
	suspend fun cacheInsiderProduct(purchaseInsiderProduct: PurchaseInsiderProduct)
	/**
	 * Reading and clearing the insider product do not suspend, unlike the cache writes, so callers
	 * need no coroutine for them.
	 */
	fun getInsiderProduct() : PurchaseInsiderProduct
	fun clearInsiderProduct()
}
