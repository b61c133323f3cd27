/*
 * Hooks each WidgetInfoBase subclass supplies: the inflated binding, its view wiring, and default
 * background and icon drawables.
 */
package module.libraries.widget.info

import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding

interface WidgetInfoCore<Binding : ViewBinding> {
    fun bindLayout(): Binding
    fun Binding.initializeComponent()

    @DrawableRes
    fun setInfoBackground(): Int

    @DrawableRes
    fun setInfoIcon(): Int
}
