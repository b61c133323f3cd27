/*
 * Holds the screen texts and icon together with the typed amount and its validity.
 */
package module.feature.transaction.amount

data class AmountModel(
    val title: String,
    val description: String,
    val icon: Int,
    val action: String,
    var amount: Int = 0,
    var isValid: Boolean = false
)
