package com.cyrezo.mwallet.feature.promo

import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelPromo

/**
 * The promo detail screen's contract (ActivityPromoDetail).
 */
interface ContractPromoDetail {
    /**
     * What the promo detail presenter calls on ActivityPromoDetail.
     */
    interface View {
        fun showTitle(title: String?)
        fun showPeriod(period: String?)
        fun showDescription(description: String?)
        fun showImage(url: String?)
        fun showTnc(tnc: String?)
        fun setSubmitButton(title: String?, isDynamic: Boolean)
        fun openTransaction(menu: ModelMenu.Menu?)
        fun showToast(code: Int, message: String?)
        fun reload()
        fun close()
    }

    /**
     * What ActivityPromoDetail calls on its presenter (injected under "view feature").
     */
    interface Action {
        fun fetchPromoDetail(promo: ModelPromo.Promo?)
        fun fetchPromoAction(promo: ModelPromo.Promo?)
        fun fetchMenu(menuId: String)
    }
}
