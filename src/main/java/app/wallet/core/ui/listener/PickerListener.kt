package app.wallet.core.ui.listener

import com.cyrezo.mwallet.model.ModelBank
import com.cyrezo.mwallet.model.ModelContact

/**
 * Told of the bank or the contact picked in the older app part's destination pickers.
 */
interface PickerListener {
    fun onBankSelected(item: ModelBank.Bank?)

    fun onContactSelected(item: ModelContact.Contact?)
}
