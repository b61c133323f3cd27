package com.cyrezo.mwallet.holder.collection

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.mwallet.model.ModelDenom
import core.wallet.ui.base.listener.DenomSelectionListener

/**
 * One tip (an amount to pick) shown as a chip; a tap tells the listener which tip was picked.
 */
class TipHolder(itemView: View, private val context: Context, private val listener: DenomSelectionListener?) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(tip: ModelDenom.Tip) {
        (itemView as? TextView)?.text = tip.name
        itemView.setOnClickListener { listener?.onTipSelected(tip) }
    }
}
