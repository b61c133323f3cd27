/*
 * Holds field validation settings and maps them by name onto FetchListBankApi.BankValidator.
 */
package module.features.p2p.data.datasource

import module.features.p2p.data.api.FetchListBankApi

/**
 * required defaults to false, so an omitted value yields a non-mandatory validator; min and max
 * become length bounds.
 */
data class TempValidator(
    val required: Boolean = false,
    val min: Int,
    val max: Int,
    val regex: String?,
    val keyboard: String?,
    val errorMessage: String?,
    val maxAmount: Double,
    val minAmount: Double
) {
    /**
     * TempResponse.toBankResponse calls this only when its validator is non-null.
     */
    fun toBankValidator(): FetchListBankApi.BankValidator {
        return FetchListBankApi.BankValidator(
            isRequired = required,
            minimumLength = min,
            maximumLength = max,
            regex = regex,
            keyboardType = keyboard,
            errorMessage = errorMessage
        )
    }
}
