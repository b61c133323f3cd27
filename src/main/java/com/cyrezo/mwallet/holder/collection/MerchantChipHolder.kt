package com.cyrezo.mwallet.holder.collection

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.ui.listener.CategoryItemListener
import com.cyrezo.mwallet.model.ModelMerchant

/**
 * A category's chip: its label; a tap asks the listener to scroll to the category.
 */
class MerchantChipHolder(val containerView: View, activity: Activity,
                         private val listener: CategoryItemListener?) : RecyclerView.ViewHolder(containerView) {

    fun bind(category: ModelMerchant.Category?) {
        (containerView as? TextView)?.text = category?.label
        containerView.setOnClickListener { listener?.scrollToCategory(category) }
    }
}
