/*
 * Immutable product record: id, name, taxonomy labels, image link, price and currency.
 */
package module.features.payment.domain.model

data class PurchaseInsiderProduct(
    val id: String,
    val name: String,
    val taxonomy: List<String>,
    val imageURL: String,
    val price: Double,
    val currency: String
)
