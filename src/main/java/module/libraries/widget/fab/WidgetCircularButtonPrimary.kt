/*
 * Floating action button themed with the primary style overlay and a default style attribute,
 * whose setElevation override replaces any requested value with zero.
 */
package module.libraries.widget.fab

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import module.libraries.widget.R

/**
 * Primary FAB
 */

class WidgetCircularButtonPrimary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.la_widget_fab_primary_style
) : FloatingActionButton(
    ContextThemeWrapper(context, R.style.la_widget_fab_primary),
    attrs,
    defStyleAttr
) {
    /**
     * The argument is ignored, so every call through this method applies zero instead.
     */
    override fun setElevation(elevation: Float) {
        super.setElevation(0f)
    }
}
