package app.wallet.core.ui.listener

import com.cyrezo.mwallet.model.ModelMerchant

/**
 * Told of the category chip tapped.
 */
interface CategoryItemListener {
    fun scrollToCategory(category: ModelMerchant.Category?)
}
