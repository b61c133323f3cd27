/*
 * Fills one merchant search row per Merchant with its name, address, a distance text built by
 * getDistanceMerchant and a logo loaded without a placeholder. Tapping a row hands that Merchant
 * to sendEvent.
 */
package module.feature.merchant.presentation.merchantsearch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.corecustomer.customerhelper.getDistanceMerchant
import module.feature.merchant.domain.model.Merchant
import module.feature.merchant.presentation.databinding.HolderMerchantSearchBinding
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter

class MerchantItemAdapter(private val context: Context) :
    SingleHolderAdapter<HolderMerchantSearchBinding, Merchant>() {

    override fun bindView(
        binding: HolderMerchantSearchBinding,
        item: Merchant,
        holder: RecyclerView.ViewHolder
    ) {
        binding.run {
            idTvTitleMerchantList.text = item.name
            idTvAddressMerchantList.text = item.address
            idTvDistanceMerchantList.text = item.distance.getDistanceMerchant()
            ImageLoaderImpl().loadWithoutPlaceholder(
                idIvMerchantList,
                item.imageLogo,
                context
            )
            // The listener is set again on every bind, so a recycled row reports the Merchant it
            // now shows, not the one it showed before.
            root.setOnClickListener {
                sendEvent(item)
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): HolderMerchantSearchBinding {
        // attachToRoot is false because RecyclerView adds the row to the parent itself, while the
        // parent still supplies layout params.
        return HolderMerchantSearchBinding.inflate(inflater, parent, false)
    }

    /**
     * The Merchant's id serves as its identifier.
     */
    override fun Merchant.identifier(): Any {
        return id
    }
}
