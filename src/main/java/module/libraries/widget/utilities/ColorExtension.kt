/*
 * Resolves a theme attribute and returns the resolved TypedValue's raw data, following references
 * when resolveRefs is true.
 */
package module.libraries.widget.utilities

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

internal fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}
