/*
 * Shows each FormData as a row in a RecyclerView list. createViewBinding inflates the row, and
 * bindView fills in the status, title and icon and passes the tapped item on through sendEvent.
 * identifier tells the base adapter which rows hold the same item.
 */
package module.features.mojito.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import module.feature.dynamicform.model.FormData
import module.features.mojito.presentation.databinding.ItemListFormBinding
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter

class FormListAdapter(
    private val context: Context
) : SingleHolderAdapter<ItemListFormBinding, FormData>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemListFormBinding {
        // The RecyclerView attaches the row itself, so the inflater must not attach it to the
        // parent.
        return ItemListFormBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ItemListFormBinding,
        item: FormData,
        holder: RecyclerView.ViewHolder
    ) {
        // INVISIBLE keeps the icon's space, so completed and pending rows line up the same.
        binding.successStatus.visibility = if (item.isCompleted) View.VISIBLE else View.INVISIBLE
        binding.formName.text = item.titlePage

        ImageLoaderImpl().loadCenterCropWithoutPlaceholder(binding.iconImageView, item.imageUrl, context)

        binding.root.setOnClickListener {
            sendEvent(item)
        }
    }

    /**
     * The whole item is its identity, so matching rows depends on how FormData defines equals.
     */
    override fun FormData.identifier(): Any {
        return this
    }
}
