/*
 * Declares the remote fetch contract for denominations per menu and recent transactions per type,
 * where the phone number and the type may both be null.
 */
package module.features.payment.domain.abstraction.datasource

import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.domain.model.RecentTransactionType
import module.features.payment.domain.model.denom.TransactionDenomination

interface TransactionRemoteDataSource {
	suspend fun getTransactionDenom(menu: Menu, msisdn: String?): List<TransactionDenomination>
	suspend fun getRecentTransaction(type: RecentTransactionType?, msisdn: String?) : List<RecentTransaction>
}
