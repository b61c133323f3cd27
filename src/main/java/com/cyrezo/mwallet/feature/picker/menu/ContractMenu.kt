package com.cyrezo.mwallet.feature.picker.menu

import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelMerchant

/**
 * What the menu presenter calls on DialogPickerMenu.
 */
interface PickerMenuView {
    fun showMessage(type: Int, message: String?)
    fun addMenu(menu: ModelMenu.Menu?)
    fun removeMenu(menu: ModelMenu.Menu?)
    fun onCategoriesLoaded(categories: MutableList<ModelMenu.Category>?)
    fun populateFilterChips(it: List<ModelMerchant.Category?>?)
    fun closeHost()

    /** The menu picked starts after the delay given; the picker closes. */
    fun onDelayedStart(delayedTime: Long) {
    }
}

interface ContractMenu {
    /**
     * What DialogPickerMenu calls on its presenter (injected under "view feature").
     */
    interface Action {
        fun loadMenus()
        fun startEditFavorite()
    }
}
