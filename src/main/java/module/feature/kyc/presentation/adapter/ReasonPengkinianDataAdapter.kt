/*
 * Lists reasons as image cells from a shared template. Each ItemPengkinianData shows its label as
 * the title and its image loaded without a placeholder. The template's description and divider are
 * hidden on every row.
 */
package module.feature.kyc.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import module.feature.kyc.domain.model.ItemPengkinianData
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.gone
import module.template.collection.databinding.ItemTemplateCellImageBinding

class ReasonPengkinianDataAdapter(
    private var context: Context
) : SingleHolderAdapter<ItemTemplateCellImageBinding, ItemPengkinianData>() {

    override fun bindView(
        binding: ItemTemplateCellImageBinding,
        item: ItemPengkinianData,
        holder: RecyclerView.ViewHolder
    ) {
        binding.titleItem.text = item.label
        // A new ImageLoaderImpl is created on each bind. The image is loaded into the row's view
        // using the context given to the adapter.
        ImageLoaderImpl().loadWithoutPlaceholder(binding.imageItem, item.image, context)
        // The template layout has a description and a divider, but this list uses neither. Both
        // are hidden on every bind.
        binding.descItem.gone()
        binding.dividerItemList.gone()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTemplateCellImageBinding =
        ItemTemplateCellImageBinding.inflate(inflater, parent, false)

    /**
     * The item itself serves as its identity, so ItemPengkinianData equality decides whether two
     * entries are treated as the same.
     */
    override fun ItemPengkinianData.identifier(): Any = this

}
