package com.cyrezo.mwallet.feature.transaction.cardless.token

import com.cyrezo.mwallet.model.ModelCardLess

interface ContractCardlessToken {
    /**
     * What the presenter calls on FragmentCardlessToken.
     */
    interface View {
        fun showToken(token: String?)
        fun showCounter(seconds: Long?)
        fun showNominal(amount: String?)
        fun closeView()
    }

    /**
     * What FragmentCardlessToken calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setCardLessToken(cardLessToken: ModelCardLess.Confirm?)
        fun startTimer()
        fun requestToken()
        fun stop()
    }
}
