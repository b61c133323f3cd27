package module.features.promo.data.api

import module.features.promo.data.util.convertLongToDate
import module.features.promo.domain.model.PromoItem
import module.libraries.utilities.extension.orZero

/**
 * Entries with a non-null promoData action become PromoWithAction, the rest plain Promo, and a
 * null list gives an empty list. promoType is read from the collection, not the entry, so every
 * result shares one type name and id.
 */
fun PromoApi.ResponseCollectionPromo.toPromoResult(): List<PromoItem> = buildList {
    list?.forEach { item ->
        item.promoData?.action?.let {
            // Only "DoOpenWebView", "DoOpenExternal" and "DoOpenLanding" target a URL. Any other
            // action becomes Menu, with an empty menuId if none was sent.
            add(PromoItem.PromoWithAction(
                promoId = item.id.orEmpty(),
                promoTypeName = promoType?.label.orEmpty(),
                promoName = item.name.orEmpty(),
                promoTerm = item.term.orEmpty(),
                promoImageUrl = item.promoImage ?: "",
                promoEndDate = item.endDate.orZero().convertLongToDate(),
                promoDescription = item.description.orEmpty(),
                promoTypeId = promoType?.id.orZero(),
                callToAction = item.callToAction.orEmpty(),
                promoData = when (item.promoData?.action) {
                    "DoOpenWebView" -> PromoItem.PromoWithAction.PromoData.WebView(
                        webviewUrl = item.promoData?.webviewUrl.orEmpty()
                    )

                    "DoOpenExternal", "DoOpenLanding" -> PromoItem.PromoWithAction.PromoData.External(
                        webviewUrl = item.promoData?.webviewUrl.orEmpty()
                    )

                    else -> PromoItem.PromoWithAction.PromoData.Menu(
                        menuId = item.promoData?.menuId.orEmpty()
                    )
                }
            )
            )
        } ?: add(
            PromoItem.Promo(
                promoId = item.id.orEmpty(),
                promoTypeName = promoType?.label.orEmpty(),
                promoName = item.name.orEmpty(),
                promoTerm = item.term.orEmpty(),
                promoImageUrl = item.promoImage ?: "",
                promoEndDate = item.endDate.orZero().convertLongToDate(),
                promoDescription = item.description.orEmpty(),
                promoTypeId = promoType?.id.orZero()
            )
        )
    }
}
