/*
 * Holds one section's title and a private copy of its menus, and binds cells that
 * SectionedMenuAdapter creates. It is not an adapter itself, so it neither creates views nor
 * notifies anything.
 */
package app.wallet.core.adapter.menu

import android.content.Context
import android.widget.TextView
import app.wallet.core.ui.listener.MenuItemListener
import com.cyrezo.mwallet.model.ModelMenu

/**
 * One category's section of SectionedMenuAdapter: its title over its menus' cells.
 */
open class MenuSectionAdapter(context: Context, val title: String?,
                              private var editEnabled: Boolean, private val showTitleAction: Boolean) {

    private val menus: MutableList<ModelMenu.Menu> = mutableListOf()
    private var lang: String? = null
    private var listener: MenuItemListener? = null

    fun setLang(lang: String?) {
        this.lang = lang
    }

    fun setListener(listener: MenuItemListener?) {
        this.listener = listener
    }

    fun setMenus(menus: List<ModelMenu.Menu>?) {
        this.menus.clear()
        menus?.let { this.menus.addAll(it) }
    }

    fun setEditEnabled(enabled: Boolean) {
        editEnabled = enabled
    }

    /** The section's menus (its title row not counted). */
    val itemCount: Int
        get() = menus.size

    fun bindTitle(text: TextView) {
        text.text = title
        // Clears any click listener the recycled cell kept from showing a menu, so tapping a title
        // does nothing.
        text.setOnClickListener(null)
    }

    fun bindMenu(text: TextView, position: Int) {
        // An index past the list binds a null menu instead of throwing.
        MenuAdapter.bindMenuCell(text, menus.getOrNull(position), lang, editEnabled, listener)
    }
}
