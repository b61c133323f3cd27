/*
 * A chip styled by the critical identifier style, which is used both as a theme wrapper around the
 * context and as the default style attribute.
 */
package module.libraries.widget.identifier

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R
import module.libraries.widget.chip.WidgetChipBase
import module.libraries.widget.chip.setChipDrawable

class WidgetIdentifierCritical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.la_widget_identifier_critical,
) : WidgetChipBase(ContextThemeWrapper(context, R.style.la_widget_identifier_critical), attrs, defStyleAttr) {

    init {
        // Passes the same style to setChipDrawable once the base constructor has finished.
        setChipDrawable(R.style.la_widget_identifier_critical)
    }

}
