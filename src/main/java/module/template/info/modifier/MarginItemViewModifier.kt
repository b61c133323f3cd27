package module.template.info.modifier

import android.view.View
import android.view.ViewGroup
import module.libraries.widget.utilities.toPx
import module.template.info.contract.ItemViewModifier

/**
 * Adds a horizontal margin, in dp, around the item's root view.
 */
class MarginItemViewModifier(private val margin: Int = 16) : ItemViewModifier {
    override fun applyModifier(view: View) {
        val size = margin.toPx(view.context)
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(size, 0, size, 0)
    }
}
