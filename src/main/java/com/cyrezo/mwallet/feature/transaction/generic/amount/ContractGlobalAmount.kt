package com.cyrezo.mwallet.feature.transaction.generic.amount

interface ContractGlobalAmount {
    /**
     * What the presenter calls on FragmentGlobalAmount.
     */
    interface View {
        fun showBalance(balance: String?)
        fun showBonus(bonus: String?)
        fun showLoading()
        fun hideLoading()
    }

    /**
     * What FragmentGlobalAmount gets from Koin (under "view transaction") and calls.
     */
    interface Action {
        fun start()
        fun load()
    }
}
