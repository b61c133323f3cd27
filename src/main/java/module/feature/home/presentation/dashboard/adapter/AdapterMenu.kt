/*
 * Binds Menu items into home-menu rows. Each bind picks the icon source from the adapter-wide
 * menuType and the item id, loads a badge that depends on the language, shows or hides it by
 * isNew, and passes clicks to sendEvent. The constructor values are fixed for the adapter, so one
 * instance renders either header entries or main entries, never both.
 */
package module.feature.home.presentation.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import module.common.core.domain.model.Language
import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.HolderHomeMenuBinding
import module.features.menu.domain.model.Menu
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class AdapterMenu (
    private var context: Context,
    private var menuType: String?,
    private var isSharia:Boolean,
    private var language:String
) : SingleHolderAdapter<HolderHomeMenuBinding, Menu>() {

    /**
     * Created on the first bind and reused for every row after that.
     */
    private val imgLoader : ImageLoaderImpl by lazy { ImageLoaderImpl() }

    override fun bindView(binding: HolderHomeMenuBinding, item: Menu, holder: RecyclerView.ViewHolder) {
        // Only the two companion types draw an icon; a null or any other menuType leaves imgMenu
        // untouched.
        if(menuType == TYPE_MENU_HEADER){
            // The id is compared as text, so a numeric id of -1 becomes "-1" and gets the bundled
            // more icon instead of a URL load.
            if(item.id.toString() == ID_MENU_MORE) {
                imgLoader.loadFromResource(binding.imgMenu, R.drawable.ic_header_more, context)
            }else
                imgLoader.loadWithoutPlaceholder(binding.imgMenu,item.imageUrl,context)
        }else if(menuType == TYPE_MENU_MAIN){
            if(item.id.toString() == ID_MENU_MORE) {
                if(isSharia)
                    imgLoader.loadFromResource(binding.imgMenu, R.drawable.ic_menu_more_sharia, context)
                else
                    imgLoader.loadFromResource(binding.imgMenu, R.drawable.ic_menu_more, context)
            }else
                imgLoader.loadWithoutPlaceholder(binding.imgMenu,item.imageUrl,context)
        }
        binding.textMenu.text = item.name

        // The language is upper-cased before it is compared with Language.Bahasa.value. Any other
        // value gets ic_badge_identifier_new, and the visibility is set separately below.
        imgLoader.loadFromResource(binding.imgNew, if (language.uppercase() == Language.Bahasa.value) R.drawable.ic_badge_identifier_baru else R.drawable.ic_badge_identifier_new, context)
        if(item.isNew){
            binding.imgNew.visible()
        }else
            binding.imgNew.gone()

        // Header rows get the primary colour; main rows keep the layout's text colour.
        if(menuType == TYPE_MENU_HEADER) {
            val textColor = ContextCompat.getColor(context, R.color.la_primary)
            binding.textMenu.setTextColor(textColor)
        }
        binding.root.setOnClickListener {
            sendEvent(item)
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        HolderHomeMenuBinding.inflate(inflater,parent,false)

    /**
     * Returns the Menu itself, so the whole item object serves as its identifier.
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
