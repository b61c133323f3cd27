/*
 * Base chip that reads android:textAppearance from the layout's widget_chip attributes and applies
 * it. It also routes the one-argument setTextAppearance through the two-argument form using this
 * view's context.
 */
package module.libraries.widget.chip

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import module.libraries.widget.R
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.getResourceIdOrNull

abstract class WidgetChipBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Chip(
    context,
    attrs,
    defStyleAttr
) {

    init {
        val attribute = this.getAttribute(attrs, R.styleable.widget_chip, 0)
        // Only when the layout supplied a text appearance is it applied, through the override
        // below.
        attribute.getResourceIdOrNull(R.styleable.widget_chip_android_textAppearance)
            ?.let { textAppearance ->
                setTextAppearance(textAppearance)
            }
        // The attribute array must be recycled once reading is done.
        attribute.recycle()
    }

    /**
     * The deprecated form is called with the view's own context.
     */
    @Suppress("DEPRECATION")
    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(context, resId)
    }
}
