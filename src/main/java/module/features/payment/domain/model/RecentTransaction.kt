/*
 * Value for one recent transaction; bank code and photo link default to empty.
 */
package module.features.payment.domain.model

data class RecentTransaction(
    val id: Long,
    val title: String,
    val description: String,
    val bankCode: String = "",
    val photoUrl: String = ""
)
