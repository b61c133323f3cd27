/*
 * Groups the gift card selection contract. View is what the presenter calls on the fragment, and
 * Action is what the fragment calls on the presenter.
 */
package com.cyrezo.mwallet.feature.transaction.giftcard.select

import com.cyrezo.mwallet.model.ModelDenom

interface ContractGiftSelect {
    /**
     * What the presenter calls on FragmentGiftSelect.
     */
    interface View {
        /**
         * The list itself is nullable, so a null list has to be handled apart from an empty one.
         */
        fun showGiftCards(cards: List<ModelDenom.GiftCard>?)
        fun appendGiftCards(cards: List<ModelDenom.GiftCard>?)
        fun showMessage(status: Int?, message: String?)
        fun dismissDialog()
        fun onLoadMore()
        fun notifyListener(card: ModelDenom.GiftCard?)
        fun showLoading()
        fun selectGiftCard(card: ModelDenom.GiftCard?)
    }

    /**
     * What FragmentGiftSelect calls on its presenter (injected under "view feature").
     */
    interface Action {
        fun loadGiftCards()
        fun setSelectedGiftCard(card: ModelDenom.GiftCard?)
        /**
         * Reads back the card given to setSelectedGiftCard, and is nullable like it.
         */
        fun currentGiftCard(): ModelDenom.GiftCard?
        fun resetDenom()
        fun confirmGiftCard()
        fun stop()
    }
}
