/*
 * Declares the funds detail contract. View lists what the presenter calls on FragmentFundsDetail,
 * and Action lists what the fragment calls on its presenter, around the ModelFunds.Funds given to
 * setFund and read back by getFund.
 */
package com.cyrezo.mwallet.feature.wallet.detail

import com.cyrezo.mwallet.model.ModelFunds

interface ContractFundsDetail {
    /**
     * What the presenter calls on FragmentFundsDetail.
     */
    interface View {
        fun showCardNumber(number: String?)
        fun showCardExpiry(expiry: String?)
        fun showCardImage(imageUrl: String?)
        fun showPrimary(isPrimary: Boolean?)
        fun showLimit(limit: Int?)
        fun updateAlias(alias: String?, name: String?)
        fun hideServiceQuestion(question: String?)
        fun hideBillInfo(bill: String?)
        fun onPrimaryUpdated()
        fun onLimitUpdated()
        fun onAliasUpdated()
        fun showError(code: Int?, message: String?)
        fun showPinError(code: Int?)
        fun showLoading()
        fun hideLoading()
        fun openBlockingScreen()
        fun goBack()
    }

    /**
     * What FragmentFundsDetail calls on its presenter (injected under "view funds").
     */
    interface Action {
        fun setFund(fund: ModelFunds.Funds?)
        fun getFund(): ModelFunds.Funds?
        fun loadFunds()
        fun updateViews()
        /**
         * Answers synchronously for the given checked state; besides getFund, it is the only
         * Action member that returns a value.
         */
        fun canChangePrimary(isChecked: Boolean): Boolean
        /**
         * setAsPrimary, updateLimit and unpair each take a nullable PIN string.
         */
        fun setAsPrimary(pin: String?)
        fun updateLimit(pin: String?)
        fun unpair(pin: String?)
        fun stop()
    }
}
