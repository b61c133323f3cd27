package com.cyrezo.mwallet.feature.wallet.collection

import com.cyrezo.mwallet.model.ModelFunds.Funds

/**
 * What the funds presenter calls on FragmentFundsCollection.
 */
interface FundsCollectionView {
    fun onFundsLoaded(newItems: MutableList<Funds>?)
    fun showEmptyState()
    fun showErrorState()
}

/**
 * What FragmentFundsCollection calls on its presenter (injected under "view funds").
 */
interface FundsCollectionPresenter {
    fun loadFunds()
    fun stop()
}
