/*
 * Holds the promo item and display settings for the current promo screen as plain mutable fields,
 * with no LiveData. setPromoItem overwrites all of them except promoItemOffline, which callers set
 * directly.
 */
package module.feature.promo.presentation

import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.promo.domain.model.PromoItem

class PromoViewModel @Inject constructor(
) : BaseCustomerViewModel(
) {
    var promoItem: String = ""
    var promoItemOffline: PromoItem? = null
    var title: String = ""

    var isHardsellDetail: Boolean = false
    var eventOrigin: String = ""
    var positionList: Int = 0

    fun setPromoItem(
        promoItem: String,
        title: String,
        isHardsellDetail: Boolean? = false,
        eventOrigin: String,
        positionList: Int
    ) {
        this.promoItem = promoItem
        this.title = title
        // A null flag is stored as false, so the property is never null.
        this.isHardsellDetail = isHardsellDetail ?: false
        this.eventOrigin = eventOrigin
        this.positionList = positionList
    }

}
