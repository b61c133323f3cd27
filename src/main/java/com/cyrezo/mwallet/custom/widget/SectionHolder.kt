package com.cyrezo.mwallet.custom.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelBill
import com.cyrezo.mwallet.model.ModelFunds

/**
 * One titled section of WidgetFormBuilder, its key/value rows listed below the title. Activating
 * it reports the first of the funds (null while there are none) to the form's listener, which
 * sets the caller's submit button.
 */
class SectionHolder(
    title: String?,
    private val itemView: View,
    private val context: Context,
    val id: Int,
    private val fundListener: ((ModelFunds.Funds?) -> Unit)?,
    private val funds: ArrayList<ModelFunds.Funds>
) {
    init {
        itemView.findViewById<TextView>(R.id.holder_key_section_title_textview).text = title
    }

    fun addKeypair(keypair: ModelBill.BillKeypair) {
        val container = itemView.findViewById<LinearLayout>(R.id.holder_key_section_container)
        val row = LayoutInflater.from(context).inflate(R.layout.holder_key_value, container, false)
        row.findViewById<TextView>(R.id.holder_key_value_key_textview).text = keypair.key
        row.findViewById<TextView>(R.id.holder_key_value_value_textview).text = keypair.value
        container.addView(row)
    }

    fun activate() {
        fundListener?.invoke(funds.firstOrNull())
    }
}
