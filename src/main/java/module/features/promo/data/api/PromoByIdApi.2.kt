package module.features.promo.data.api

import module.features.promo.data.util.convertLongToDate
import module.features.promo.domain.model.PromoItem
import module.libraries.utilities.extension.orZero

/**
 * Picks the variant by whether promoData.action is present. Without an action the item becomes a
 * plain Promo with no button. Missing text fields become empty strings and missing numbers become
 * 0.
 */
fun PromoByIdApi.ResponsePromo.toPromo() = if (promoData?.action != null) {
    PromoItem.PromoWithAction(
        id = this.id.orEmpty(),
        label = this.type.orEmpty(),
        name = this.name.orEmpty(),
        promoImage = this.promoImage.orEmpty(),
        term = this.term.orEmpty(),
        endDate = convertLongToDate(this.endDate.orZero()),
        description = this.description.orEmpty(),
        promoTypeId = this.promoType?.id.orZero(),
        buttonText = this.callToAction.orEmpty(),
        promoData = when (this.promoData?.action) {
            "DoOpenWebView" -> PromoItem.PromoWithAction.PromoData.WebView(
                url = this.promoData?.webviewUrl.orEmpty()
            )
            "DoOpenExternal",
            "DoOpenLanding" -> PromoItem.PromoWithAction.PromoData.External(
                url = this.promoData?.webviewUrl.orEmpty()
            )
            else -> PromoItem.PromoWithAction.PromoData.Menu(
                menuId = this.promoData?.menuId.orEmpty()
            )
        }
    )
} else {
    PromoItem.Promo(
        id = this.id.orEmpty(),
        label = this.type.orEmpty(),
        name = this.name.orEmpty(),
        promoImage = this.promoImage.orEmpty(),
        term = this.term.orEmpty(),
        endDate = convertLongToDate(this.endDate.orZero()),
        description = this.description.orEmpty(),
        promoTypeId = this.promoType?.id.orZero(),
    )
}
