/*
 * Declares the one hook through which a widget creates its view binding.
 */
package module.libraries.widget.bottomnav

import androidx.viewbinding.ViewBinding

interface WidgetBottomNavBarCore<Binding: ViewBinding> {
    fun bindLayout(): Binding
}
