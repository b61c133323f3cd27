/*
 * Binds promo search results into rows of a single-holder RecyclerView adapter. Each row shows the
 * promo image, its name, and the validity label followed by the end date, and a tap hands the
 * bound item to sendEvent. Rows are inflated from HolderSearchPromoBinding and keyed by the item
 * id.
 */
package module.feature.promo.presentation.promosearch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.feature.promo.presentation.R
import module.feature.promo.presentation.databinding.HolderSearchPromoBinding
import module.features.promo.domain.model.PromoItem
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter

class PromoItemAdapter(private var context: Context) :
    SingleHolderAdapter<HolderSearchPromoBinding, PromoItem>() {

    /**
     * Built on the first bind and reused for every row.
     */
    private val imageLoader by lazy {
        ImageLoaderImpl()
    }

    override fun bindView(
        binding: HolderSearchPromoBinding,
        item: PromoItem,
        holder: RecyclerView.ViewHolder
    ) {
        //set promo image
        imageLoader.loadWithoutPlaceholder(binding.imagePromoItem, item.promoImage, context)
        //set promo title
        binding.textTitlePromo.text = item.name
        //set promo date
        binding.textEnddatePromo.text =
            context.resources.getText(R.string.la_dashboard_promodetail_validity_label)
                .toString() + " " + item.endDate
        //set promo click
        binding.root.setOnClickListener {
            sendEvent(item)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HolderSearchPromoBinding {
        // attachToParent is false because RecyclerView adds the row view itself.
        return HolderSearchPromoBinding.inflate(inflater, parent, false)
    }

    /**
     * The promo id serves as each item's identifier for the base adapter.
     */
    override fun PromoItem.identifier(): Any {
        return id
    }

}
