/*
 * Sets a view's padding from four side values, replacing whatever padding it had.
 */
package module.template.collection.modifier

import android.view.View

class PaddingModifier(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : ViewModifier {

    constructor(size: Int) : this(size, size, size, size)

    /**
     * Horizontal fills left and right, and vertical fills top and bottom, so (16, 8) gives 16, 8,
     * 16, 8.
     */
    constructor(horizontal: Int, vertical: Int) : this(horizontal, vertical, horizontal, vertical)

    override fun applyModifier(view: View) {
        view.setPadding(left, top, right, bottom)
    }
}
