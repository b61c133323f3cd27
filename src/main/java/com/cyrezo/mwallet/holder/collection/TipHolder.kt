package com.cyrezo.mwallet.holder.collection

import android.content.Context
import android.view.View
import android.widget.TextView
import com.cyrezo.mwallet.model.ModelDenom
import core.wallet.ui.base.listener.DenomSelectionListener

/**
 * One tip of a tip group (the holder_tip chip): shows the tip's name and tells the listener when
 * it is tapped.
 */
class TipHolder(private val view: View, private val context: Context, private val listener: DenomSelectionListener) {

    fun bind(tip: ModelDenom.Tip?) {
        view.id = View.generateViewId()
        (view as? TextView)?.text = tip?.name
        view.setOnClickListener { listener.onTipSelected(tip) }
    }
}
