/*
 * Models promos as a closed hierarchy where every item carries the same display fields and
 * PromoWithAction adds a button label and a sealed target, so a when over either hierarchy can be
 * exhaustive without else.
 */
package module.features.promo.domain.model

sealed class PromoItem {
	abstract val id: String
	abstract val label: String
	abstract val name: String
	abstract val promoImage: String
	abstract val term: String
	abstract val endDate: String
	abstract val description: String
	/**
	 * A plain numeric code; nothing here ties its value to choosing Promo or PromoWithAction.
	 */
	abstract val promoTypeId: Int
	
	data class Promo(
		override val id: String,
		override val label: String,
		override val name: String,
		override val promoImage: String,
		override val term: String,
		override val endDate: String,
		override val description: String,
		override val promoTypeId: Int
	) : PromoItem()
	
	data class PromoWithAction(
		override val id: String,
		override val label: String,
		override val name: String,
		override val promoImage: String,
		override val term: String,
		override val endDate: String,
		override val description: String,
		override val promoTypeId: Int,
		val buttonText: String,
		val promoData: PromoData
	) : PromoItem() {
		/**
		 * Nested type distinct from the top-level PromoData record, so qualify names where both
		 * are in scope.
		 */
		sealed class PromoData {
			data class WebView(val urlString: String) : PromoData()
			data class External(val urlString: String) : PromoData()
			data class Menu(val menuId: String) : PromoData()
		}
	}
}
