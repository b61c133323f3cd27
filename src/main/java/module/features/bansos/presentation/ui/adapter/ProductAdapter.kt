/*
 * Binds each Product to a list row showing its banner, name and quota text, and passes the Product
 * to sendEvent when its use button is tapped.
 */
package module.features.bansos.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.features.bansos.domain.model.Product
import module.features.bansos.presentation.databinding.ItemListProductBinding
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter

class ProductAdapter(
    private val context: Context,
) : SingleHolderAdapter<ItemListProductBinding, Product>() {

    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemListProductBinding {
        return ItemListProductBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ItemListProductBinding,
        item: Product,
        holder: RecyclerView.ViewHolder
    ) {
        imageLoader.loadWithoutPlaceholder(binding.imageProduct,item.bannerUrl,context)
        binding.labelProduct.text = item.name
        binding.labelBalance.text = item.quotaDisplay
        // Sends the Product object itself, so the receiver does not depend on the row's position.
        binding.buttonUse.setOnClickListener { sendEvent(item) }
    }

    /**
     * The product is its own identifier, so rows are matched by the Product's own equality.
     */
    override fun Product.identifier(): Any {
        return this
    }
}
