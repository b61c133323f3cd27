/*
 * Binds each Favorite to a HolderFavoriteBinding row in a single-view-type list: it sets the title
 * and description text and loads the image. Tapping a row passes its item to sendEvent, unless the
 * item's id is -1.
 */
package module.feature.favorite.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.feature.favorite.domain.model.Favorite
import module.feature.favorite.presentation.databinding.HolderFavoriteBinding
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter

class FavoriteCollectionAdapter(private val context: Context) :
    SingleHolderAdapter<HolderFavoriteBinding, Favorite>() {

    /**
     * Uses the favorite's id as the row's identity for the base adapter.
     */
    override fun Favorite.identifier(): Any {
        return id
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HolderFavoriteBinding {
        return HolderFavoriteBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: HolderFavoriteBinding,
        item: Favorite,
        holder: RecyclerView.ViewHolder
    ) {
        binding.textTitle.text = item.menuName
        binding.textDesc.text = item.description
        // A new ImageLoaderImpl is created on every bind, and the image goes into imgMenu using
        // the adapter's context.
        ImageLoaderImpl().loadCenterCropWithoutPlaceHolderNoCache(binding.imgMenu, item.imageUrl , context)
        // Rows are recycled, so a row whose id is -1 must clear the listener a previous item set;
        // otherwise tapping it would send that older item.
        if(item.id != -1) {
            binding.root.setOnClickListener {
                sendEvent(item)
            }
        } else {
            binding.root.setOnClickListener(null)
        }
    }

}
