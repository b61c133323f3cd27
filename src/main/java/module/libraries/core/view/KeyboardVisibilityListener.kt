/*
 * Callback that receives whether the soft keyboard is judged open after a layout.
 */
package module.libraries.core.view

fun interface KeyboardVisibilityListener {
    fun onVisibilityChanged(isOpen: Boolean)
}
