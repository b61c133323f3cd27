/*
 * Renders a list of menu categories, each as a title above a nested four-column grid of its menus.
 * Each bound category gets its own AdapterMenu built from its menu list, with the same context,
 * language and optional CallbackMenu, so taps from every nested grid reach one callback.
 */
package module.features.menu.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import module.features.menu.domain.model.Category
import module.features.menu.presentation.databinding.HolderCategoryBinding
import module.features.menu.presentation.ui.callback.CallbackMenu
import module.libraries.widget.adapter.SingleHolderAdapter

class AdapterCategory(
    private val context: Context,
    private val language: String,
    private val callbackMenu: CallbackMenu?
) :
    SingleHolderAdapter<HolderCategoryBinding, Category>() {

    override fun bindView(
        binding: HolderCategoryBinding,
        item: Category,
        holder: RecyclerView.ViewHolder
    ) {
        // A new child adapter and layout manager are made on every bind, so a recycled holder
        // shows only the items of the category now bound to it.
        val adapterMenu = AdapterMenu(context, language, callbackMenu).apply {
            setNewCollection(item.menu)
        }

        val lmMenu = GridLayoutManager(context, 4)

        binding.textCategory.text = item.name

        binding.recycleMenu.apply {
            layoutManager = lmMenu
            adapter = adapterMenu
        }
    }

    override fun Category.identifier(): Any = this

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HolderCategoryBinding =
        HolderCategoryBinding.inflate(inflater, parent, false)


}
