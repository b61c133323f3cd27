/*
 * Applies a click action to a view by registering the given listener's onClick as the view's click
 * listener.
 */
package module.template.collection.modifier

import android.view.View

import module.libraries.widget.contract.Actionable

class ClickableModifier(private val onClick: Actionable.OnClickListener<View>) : ViewModifier {
    override fun applyModifier(view: View) = view.setOnClickListener(onClick::onClick)
}
