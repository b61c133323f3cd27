package com.cyrezo.mwallet.feature.transaction.direct.method

import com.cyrezo.mwallet.model.ModelTransaction

interface ContractDirectMethod {
    /**
     * What the presenter calls on FragmentDirectMethod.
     */
    interface View {
        fun setSelfMsisdn(msisdn: String?)
        fun showEmptyState()
        fun showMessage(resId: Int?, message: String?)
        fun showLoading()
        fun hideLoading()
        fun setTransactions(data: MutableList<ModelTransaction.Transaction>?)
    }

    /**
     * What FragmentDirectMethod calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun loadTransactions()
        fun refresh()
        fun selectAccountPhoneNumber()
    }
}
