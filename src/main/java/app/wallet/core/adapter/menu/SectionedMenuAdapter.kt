package app.wallet.core.adapter.menu

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Sections of menus one after another, each its title row (view type 0) and then its menus'
 * cells (view type 1), in the order they were added.
 */
open class SectionedMenuAdapter : RecyclerView.Adapter<SectionedMenuAdapter.Holder>() {

    private val sections = LinkedHashMap<String?, MenuSectionAdapter>()

    /** Adds the section under the key; a section already under it is replaced. */
    fun addSection(key: String?, section: MenuSectionAdapter) {
        sections[key] = section
    }

    fun getSections(): Map<String?, MenuSectionAdapter> = sections

    /** The position of the section's title row; -1 for a key no section has. */
    fun getSectionPosition(key: String?): Int {
        var position = 0
        for ((sectionKey, section) in sections) {
            if (sectionKey == key) return position
            position += 1 + section.itemCount
        }
        return -1
    }

    /** 0 for a section's title row, 1 for a menu's cell. */
    fun getSectionItemViewType(position: Int): Int = getItemViewType(position)

    override fun getItemCount(): Int = sections.values.sumOf { 1 + it.itemCount }

    override fun getItemViewType(position: Int): Int = if (locate(position)?.second == -1) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(MenuAdapter.menuCell(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (section, index) = locate(position) ?: return
        if (index == -1) section.bindTitle(holder.text) else section.bindMenu(holder.text, index)
    }

    /** The section holding the position, and the menu's index in it (-1 for its title row). */
    private fun locate(position: Int): Pair<MenuSectionAdapter, Int>? {
        var start = 0
        for (section in sections.values) {
            val end = start + 1 + section.itemCount
            if (position < end) return section to position - start - 1
            start = end
        }
        return null
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
