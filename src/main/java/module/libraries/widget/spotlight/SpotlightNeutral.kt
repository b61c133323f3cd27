/*
 * Final spotlight text view themed by the spotlight_neutral style overlay, using
 * spotlight_neutral_style as its default style attribute.
 */
package module.libraries.widget.spotlight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R

class SpotlightNeutral @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SpotlightBase(
    ContextThemeWrapper(context, R.style.spotlight_neutral),
    attrs,
    R.attr.spotlight_neutral_style,
)
