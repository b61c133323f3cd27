/*
 * Sets the leading vertical bias on views that are ContentBase instances; any other view is left
 * unchanged.
 */
package module.template.collection.modifier

import android.view.View

import module.libraries.widget.component.ui.content.ContentBase

class ContentBaseLeadingVerticalBiasModifier(private val verticalBias: Float) : ViewModifier {
    override fun applyModifier(view: View) {
        if (view is ContentBase<*, *, *, *, *>) {
            view.setLeadingVerticalBias(verticalBias)
        }
    }

}
