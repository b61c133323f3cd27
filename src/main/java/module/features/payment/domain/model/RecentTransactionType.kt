/*
 * Closed set of recent-transaction kinds, each keyed by an id string; CommonMenu carries whatever
 * id the caller supplies.
 */
package module.features.payment.domain.model

sealed class RecentTransactionType(open val id: String) {

    object P2P : RecentTransactionType("P2P")

    object Bank : RecentTransactionType("BC-")

    data class CommonMenu(override val id: String) : RecentTransactionType(id)

}
