package com.cyrezo.mwallet.holder.collection

import android.content.Context
import android.view.View
import android.widget.TextView
import app.wallet.core.ui.listener.PickerListener
import com.cyrezo.mwallet.model.ModelBank

/**
 * One of the bank picker's featured banks (holder_bank_himbara): its name; a tap picks it.
 */
class BankCollectionHolder(private val view: View, private val context: Context, private val listener: PickerListener?) {

    fun bind(bank: ModelBank.Bank?) {
        (view as? TextView)?.text = bank?.bankName
        view.setOnClickListener { listener?.onBankSelected(bank) }
    }
}
