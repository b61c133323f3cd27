/*
 * Binds one menu item into a grid cell: its image, its name and a "new" badge whose drawable
 * depends on the language. Taps go through the base adapter's event listener to onMenuClick, which
 * passes the item to the optional CallbackMenu. With a null callback, a tap does nothing.
 */
package module.features.menu.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import module.common.core.domain.model.Language
import module.features.menu.domain.model.Menu
import module.features.menu.presentation.R
import module.features.menu.presentation.databinding.HolderMenuBinding
import module.features.menu.presentation.ui.callback.CallbackMenu
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.invisible
import module.libraries.widget.utilities.visible

class AdapterMenu(
    private val context: Context,
    private val language: String,
    private val callbackMenu: CallbackMenu?
) : SingleHolderAdapter<HolderMenuBinding, Menu>() {

    override fun bindView(
        binding: HolderMenuBinding,
        item: Menu,
        holder: RecyclerView.ViewHolder
    ) {
        ImageLoaderImpl().loadWithoutPlaceholder(binding.imgMenu, item.imageUrl, context)
        binding.textMenu.text = item.name
        binding.imgNew.setImageDrawable(
            ContextCompat.getDrawable(
                this.context, if (language.uppercase(Locale.ROOT) == Language.Bahasa.value) {
                    R.drawable.ic_bagde_identifier_baru
                } else {
                    R.drawable.ic_bagde_identifier_new
                }
            )
        )


        // The badge drawable is set for every item, but it is shown only when isNew is true and
        // hidden otherwise.
        if (item.isNew)
            binding.imgNew.visible()
        else binding.imgNew.invisible()

        setOnEventListener {
            onMenuClick(it)
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): HolderMenuBinding =
        HolderMenuBinding.inflate(inflater, parent, false)

    private fun onMenuClick(item: Menu){
        callbackMenu?.goToMenu(item)
    }

    override fun Menu.identifier(): Any = this
}
