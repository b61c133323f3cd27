/*
 * Initial RecentTransaction: id 0, empty title, description and bank code, and photoUrl left at
 * its default.
 */
package module.features.payment.domain.model

val RECENT_TRANSACTION_INIT = RecentTransaction(0, "", "", "")
