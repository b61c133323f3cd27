/*
 * Immutable promo record except promoCode, a mutable list that copy() shares rather than
 * duplicates.
 */
package module.features.promo.domain.model

data class PromoData(
	val action: String,
	val customerNumber: String,
	val denomId: String,
	val menuId: String,
	val note: String,
	val promoCode: MutableList<String>,
	val type: String,
	val destination: String,
	val productList: String,
	val webviewUrl: String
)
