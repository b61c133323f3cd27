/*
 * Shows each FormData as a tappable row with the item's title, its description and an icon loaded
 * from imageUrl. A success marker appears only for completed items. Tapping anywhere on the root
 * view hands the item to sendEvent, and the tag serves as its identifier. The context given to the
 * constructor goes to the image loader along with a placeholder drawable.
 */
package module.feature.dynamicform.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.feature.dynamicform.R
import module.feature.dynamicform.databinding.ViewDataBinding
import module.feature.dynamicform.model.FormData
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter

class DataAdapter(private val context: Context) : SingleHolderAdapter<ViewDataBinding, FormData>() {

    /**
     * A single loader instance is created per adapter and shared by every row it binds.
     */
    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun FormData.identifier(): Any = tag

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        return ViewDataBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ViewDataBinding, item: FormData, holder: RecyclerView.ViewHolder) {
        with(binding) {
            // Both branches assign visibility, so a recycled row never keeps a marker from an
            // earlier item. GONE also removes the marker's space for incomplete items.
            successStatus.visibility = if (item.isCompleted) View.VISIBLE else View.GONE
            nameTextView.text = item.titlePage
            descriptionTextView.text = item.description
            imageLoader.loadWithPlaceHolder(
                iconImageView,
                item.imageUrl,
                context,
                R.drawable.il_large_graphicon_placeholder
            )
            root.setOnClickListener { sendEvent(item) }
        }
    }
}
