/*
 * Applies the same binding rules as AdapterMenu, but inflates HolderHomeMenuMoreBinding. Each
 * row's icon comes from menuType and the item id, the badge comes from the language, the badge's
 * visibility from isNew, and a click hands the item to sendEvent. menuType, isSharia and language
 * are fixed for the adapter, so every row in one instance follows the same branch.
 */
package module.feature.home.presentation.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import module.common.core.domain.model.Language
import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.HolderHomeMenuMoreBinding
import module.features.menu.domain.model.Menu
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class AdapterMenuMore (
    private var context: Context,
    private var menuType: String?,
    private var isSharia: Boolean,
    private var language: String
) : SingleHolderAdapter<HolderHomeMenuMoreBinding, Menu>() {

    /**
     * Lazily built on the first bind and then shared by all rows.
     */
    private val imgLoader : ImageLoaderImpl by lazy { ImageLoaderImpl() }

    override fun bindView(binding: HolderHomeMenuMoreBinding, item: Menu, holder: RecyclerView.ViewHolder) {
        // A null or unknown menuType matches neither branch, so no icon is loaded into imgMenu.
        if(menuType == TYPE_MENU_HEADER){
            // item.id is turned into a string first, so an id of -1 matches ID_MENU_MORE and uses
            // a local drawable. Any other id loads imageUrl.
            if(item.id.toString() == ID_MENU_MORE) {
                imgLoader.loadFromResource(binding.imgMenu, R.drawable.ic_header_more, context)
            }else
                imgLoader.loadWithoutPlaceholder(binding.imgMenu,item.imageUrl,context)
        }else if(menuType == TYPE_MENU_MAIN){
            if(item.id.toString() == ID_MENU_MORE) {
                // Only the main style has a separate sharia variant of the more icon; the header
                // style uses one drawable.
                if(isSharia)
                    imgLoader.loadFromResource(binding.imgMenu, R.drawable.ic_menu_more_sharia, context)
                else
                    imgLoader.loadFromResource(binding.imgMenu, R.drawable.ic_menu_more, context)
            }else
                imgLoader.loadWithoutPlaceholder(binding.imgMenu,item.imageUrl,context)
        }
        binding.textMenu.text = item.name

        // The badge image is chosen on every bind by comparing the upper-cased language with
        // Language.Bahasa.value. The lines below decide whether it is visible.
        imgLoader.loadFromResource(binding.imgNew, if (language.uppercase() == Language.Bahasa.value) R.drawable.ic_badge_identifier_baru else R.drawable.ic_badge_identifier_new, context)
        if(item.isNew){
            binding.imgNew.visible()
        }else
            binding.imgNew.gone()

        // Only header rows recolour the label, with la_primary.
        if(menuType == TYPE_MENU_HEADER) {
            val textColor = ContextCompat.getColor(context, R.color.la_primary)
            binding.textMenu.setTextColor(textColor)
        }
        binding.root.setOnClickListener {
            sendEvent(item)
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        HolderHomeMenuMoreBinding.inflate(inflater,parent,false)

    /**
     * Returns the item object itself as its identifier.
     */
    override fun Menu.identifier(): Any {
        return this
    }

    companion object{
        const val TYPE_MENU_HEADER = "TYPE_MENU_HEADER"
        const val TYPE_MENU_MAIN = "TYPE_MENU_MAIN"
        const val ID_MENU_MORE = "-1"
    }
}
