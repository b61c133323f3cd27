/*
 * Wraps one required destinationBankCode string; equality and hashing follow that value.
 */
package module.feature.kue.domain.entity.request

data class FetchTokenBRIRequest(
    val destinationBankCode: String
)
