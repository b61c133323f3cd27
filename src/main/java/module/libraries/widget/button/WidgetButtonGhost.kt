/*
 * Declares a ghost-styled button: a WidgetLoadingButtonBase given a context themed with
 * la_widget_button_ghost and defaulting to la_widget_button_ghost_style.
 */
package module.libraries.widget.button

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper

import module.libraries.widget.R

class WidgetButtonGhost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.la_widget_button_ghost_style
) : WidgetLoadingButtonBase(
    ContextThemeWrapper(context, R.style.la_widget_button_ghost),
    attrs,
    defStyleAttr
)
