/*
 * Carries two required strings, dataToSam and destinationBankCode, with no defaults.
 */
package module.feature.kue.domain.entity.request

data class BRIReversalRequest(
    val dataToSam: String,
    val destinationBankCode: String
)
