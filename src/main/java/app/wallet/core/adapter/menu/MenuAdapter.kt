/*
 * Shows a grid of menu cells, each a plain TextView, from a private copy of the menus handed to
 * setMenus. Cell building and binding live in the companion, so MenuSectionAdapter and
 * SectionedMenuAdapter reuse them. lang, editEnabled and listener are read at each bind, and no
 * setter notifies the list, so a change reaches only cells bound afterwards.
 */
package app.wallet.core.adapter.menu

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.ui.listener.MenuItemListener
import com.cyrezo.mwallet.model.ModelMenu

/**
 * A grid of menus, one cell each with the menu's name in the app's language; a tap hands the menu
 * to the listener. In edit mode the cells show a remove mark.
 */
open class MenuAdapter(private val context: Context, private var editEnabled: Boolean) :
        RecyclerView.Adapter<MenuAdapter.Holder>() {

    private val menus: MutableList<ModelMenu.Menu> = mutableListOf()
    private var lang: String? = null
    private var listener: MenuItemListener? = null

    fun setLang(lang: String?) {
        this.lang = lang
    }

    fun setListener(listener: MenuItemListener?) {
        this.listener = listener
    }

    fun getMenus(): MutableList<ModelMenu.Menu>? = menus

    /**
     * Clears and refills the same list, so a list returned earlier by getMenus sees the new menus;
     * null leaves it empty.
     */
    fun setMenus(menus: List<ModelMenu.Menu>?) {
        this.menus.clear()
        menus?.let { this.menus.addAll(it) }
    }

    fun setEditEnabled(enabled: Boolean) {
        editEnabled = enabled
    }

    override fun getItemCount(): Int = menus.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(menuCell(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        bindMenuCell(holder.text, menus.getOrNull(position), lang, editEnabled, listener)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    companion object {
        internal fun menuCell(context: Context): TextView = TextView(context).apply {
            // 8 density-independent pixels turned into pixels: at a density of 2 the padding is
            // 16.
            val padding = (8 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            gravity = Gravity.CENTER
        }

        internal fun bindMenuCell(text: TextView, menu: ModelMenu.Menu?, lang: String?, editEnabled: Boolean, listener: MenuItemListener?) {
            // With lang "EN" the English name is used when present, else the plain name; any other
            // lang uses the plain name only.
            val name = if (lang == "EN") menu?.nameEN ?: menu?.name else menu?.name
            text.text = if (editEnabled) "$name \u2212" else name
            // The click listener is set again on every bind, so a recycled cell hands out its
            // current menu; a null listener makes the tap do nothing.
            text.setOnClickListener { listener?.onMenuPicked(menu) }
        }
    }
}
