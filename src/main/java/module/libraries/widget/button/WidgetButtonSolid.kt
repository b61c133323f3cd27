/*
 * Declares a solid-styled button: a WidgetLoadingButtonBase given a context themed with
 * la_widget_button_solid and defaulting to la_widget_button_solid_style.
 */
package module.libraries.widget.button

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper

import module.libraries.widget.R

class WidgetButtonSolid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.la_widget_button_solid_style
) : WidgetLoadingButtonBase(
    ContextThemeWrapper(context, R.style.la_widget_button_solid),
    attrs,
    defStyleAttr
)
