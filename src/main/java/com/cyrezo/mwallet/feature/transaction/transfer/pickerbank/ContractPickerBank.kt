package com.cyrezo.mwallet.feature.transaction.transfer.pickerbank

import com.cyrezo.mwallet.model.ModelBank
import com.cyrezo.mwallet.model.ModelContact

interface ContractPickerBank {
    /**
     * What the presenter calls on ActivityPickerBank.
     */
    interface View {
        fun updateBanks(banks: List<ModelBank.Bank>?)
        fun addHimbaraBanks(banks: List<ModelBank.Bank>?)
        fun addContacts(contacts: List<ModelContact.Contact>?)
        fun showEmptyState()
        fun showLoadingState()
    }

    /**
     * What ActivityPickerBank calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun loadBanks()
        fun loadContacts()
        fun stop()
    }
}
