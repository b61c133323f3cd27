package com.cyrezo.mwallet.feature.merchant

import com.cyrezo.mwallet.model.ModelMerchant

/**
 * The merchant detail screen's contract (ActivityMerchantDetail).
 */
interface ContractMerchantDetail {
    /**
     * What the merchant detail presenter calls on ActivityMerchantDetail.
     */
    interface View {
        fun showName(name: String?)
        fun showAddress(address: String?)
        fun showDistance(distance: String?)
        fun showPhoneNumber(phone: String?)
        fun showIcon(icon: String?)
        fun showImage(image: String?)
        fun showPromo(promo: String?)
    }

    /**
     * What ActivityMerchantDetail calls on its presenter (injected under "view feature").
     */
    interface Action {
        fun bindMerchant(merchant: ModelMerchant.Merchant?)
        fun loadMerchant(merchant: ModelMerchant.Merchant?)
    }
}
