/*
 * Single-method contract for changing a view, so lambdas can implement it.
 */
package module.template.collection.modifier

import android.view.View

fun interface ViewModifier {
    fun applyModifier(view: View)
}
