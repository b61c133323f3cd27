/*
 * Callback that gets an item's root view after binding, so a model can adjust it.
 */
package module.template.info.contract

import android.view.View

interface ItemViewModifier {
    fun applyModifier(view: View)
}
