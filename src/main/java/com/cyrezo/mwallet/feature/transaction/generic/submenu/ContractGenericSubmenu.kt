package com.cyrezo.mwallet.feature.transaction.generic.submenu

import com.cyrezo.mwallet.model.ModelMenu

interface ContractGenericSubmenu {
    /**
     * What the presenter calls on FragmentGenericSubmenu.
     */
    interface View {
        fun showLoading()
        fun hideLoading()
        fun showSubmenus(list: List<ModelMenu.Menu>?)
    }

    /**
     * What FragmentGenericSubmenu calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun loadSubmenu(url: String?)
    }
}
