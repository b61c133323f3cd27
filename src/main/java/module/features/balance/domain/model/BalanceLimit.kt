/*
 * Holds integer balance limits, where only maxCumulative is a var and can be reassigned.
 */
package module.features.balance.domain.model

data class BalanceLimit (
    val maxBalance: Int,
    val topUpMax: Int,
    var maxCumulative: Int
)
