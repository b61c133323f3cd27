/*
 * Spotlight text view themed by the spotlight_caution style overlay, with spotlight_caution_style
 * as its default style attribute; left open for subclasses.
 */
package module.libraries.widget.spotlight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R

open class SpotlightCaution @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SpotlightBase(
    ContextThemeWrapper(context, R.style.spotlight_caution),
    attrs,
    R.attr.spotlight_caution_style,
)
