package com.cyrezo.mwallet.feature.picker.destination

import com.cyrezo.mwallet.model.ModelContact

interface ContractDestinationPicker {
    /**
     * What the presenter calls on DialogDestinationPicker.
     */
    interface View {
        fun addContacts(contacts: List<ModelContact.Contact>?)
    }

    /**
     * What DialogDestinationPicker calls on its presenter (injected under "view common").
     */
    interface Action {
        fun loadContacts()
        fun stop()
    }
}
