/*
 * Bundles the nullable fields of a balance update that carries a session value; every argument
 * must be passed.
 */
package module.feature.kue.domain.entity.request

data class MandiriUpdateBalanceNewRequest(
    val transactionId: String?,
    val lastBalance: String?,
    val dataToSam: String?,
    val session: String?,
    val cardNumber: String?
)
