/*
 * Renders Recurring items as list rows through SingleHolderAdapter. createViewBinding inflates
 * each row layout and bindView fills it. Each row shows the customer name, customer number, date
 * and an active or inactive status label.
 */
package module.features.recurring.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.features.recurring.domain.model.Recurring
import module.features.recurring.presentation.R
import module.features.recurring.presentation.databinding.ItemListRecurringBinding
import module.libraries.widget.adapter.SingleHolderAdapter

class ListRecurringAdapter (
    context: Context
) : SingleHolderAdapter<ItemListRecurringBinding, Recurring>() {
    /**
     * The item itself serves as its identifier, so comparisons rely on Recurring's own equality.
     */
    override fun Recurring.identifier(): Any {
        return this
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemListRecurringBinding {
        // Passing false leaves attaching the row to the RecyclerView itself.
        return ItemListRecurringBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemListRecurringBinding, item: Recurring, holder: RecyclerView.ViewHolder) {
        binding.run {
            labelTitle.text = item.customerName
            labelSubtitle.text = item.customerNumber
            identifier.run {
                text = resources.getString(
                    if (item.isActive)
                        R.string.la_recurring_active_status
                    else
                        R.string.la_recurring_inactive_status
                )
                // isActivated follows the same flag as the label, so the view's activated state
                // matches the status text.
                isActivated = item.isActive
            }
            labelDate.text = item.date
        }

    }
}
