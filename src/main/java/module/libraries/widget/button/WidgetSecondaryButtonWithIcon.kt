/*
 * Secondary icon button that only wraps the context in its own style and passes its default style
 * attribute to the shared button base.
 */
package module.libraries.widget.button

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper

import module.libraries.widget.R

class WidgetSecondaryButtonWithIcon @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.la_widget_secondary_button_with_icon_style,
) : WidgetButtonBase(
        context = ContextThemeWrapper(
                context,
                R.style.la_widget_secondary_button_with_icon
        ),
        attrs,
        defStyleAttr
)
