package com.cyrezo.mwallet.feature.kue.carddetail

import com.cyrezo.mwallet.model.ModelMenu

/**
 * What the card detail presenter calls on FragmentCardDetail.
 */
interface CardDetailView {
    fun showMenu(menu: ModelMenu.Menu?)
    fun hideSubmitButton()
}

/**
 * What FragmentCardDetail calls on its presenter (injected under "view common").
 */
interface CardDetailPresenter {
    fun onViewReady()
}
