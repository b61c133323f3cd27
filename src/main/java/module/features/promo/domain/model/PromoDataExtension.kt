/*
 * One shared empty PromoData whose single promoCode list keeps any mutation for every user.
 */
package module.features.promo.domain.model

val PROMO_DATA_INIT: PromoData = PromoData("", "", "",
	"", "", mutableListOf(), "", "", "", "")
