/*
 * Converts dp or sp values to pixels using the display metrics. The Int variant truncates, so 1 dp
 * at density 1.5 gives 1 px.
 */
package module.libraries.widget.utilities

import android.content.Context
import android.util.TypedValue

fun Float.toPx(context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    )
}

fun Float.toSp(context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        context.resources.displayMetrics
    )
}

fun Int.toPx(context: Context): Int {
    return toFloat().toPx(context).toInt()
}
