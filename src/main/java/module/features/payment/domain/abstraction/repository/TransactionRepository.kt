/*
 * Declares the repository contract that combines notification parsing, denomination and
 * recent-transaction lookups returned as Flows, and an insider product that is stored, read and
 * cleared.
 */
package module.features.payment.domain.abstraction.repository

import kotlinx.coroutines.flow.Flow
import module.corecustomer.baseabstraction.BaseRepository
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.PayloadNotification
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.domain.model.RecentTransactionType
import module.features.payment.domain.model.denom.TransactionDenomination

interface TransactionRepository : BaseRepository {
	// parse notification
	suspend fun parserNotification(isSuccess: Boolean, payload: String) : PayloadNotification
	
	// Transaction Denom
	suspend fun getTransactionDenom(msisdn: String, menu: Menu): Flow<List<TransactionDenomination>>
	
	// Recent Transaction
	suspend fun getRecentTransaction(type: RecentTransactionType, phoneNumber: String) : Flow<List<RecentTransaction>>
	
	// Insider Product
	suspend fun setInsiderProduct(purchaseInsiderProduct: PurchaseInsiderProduct)
	/**
	 * Does not suspend, like the local data source's getInsiderProduct, so it can be read outside
	 * a coroutine.
	 */
	fun getInsiderProduct(): PurchaseInsiderProduct
	fun clearInsiderProduct()
}
