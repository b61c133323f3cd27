/*
 * Holds a value-compared summary of one recurring entry: customer, date and active flag.
 */
package module.features.recurring.domain.model

data class Recurring(
    val id: String,
    val customerName: String,
    val customerNumber: String,
    val date: String,
    val isActive: Boolean,
)
