/*
 * Draws a vertical line one unit thick. Every constructor wraps the context in the vertical
 * divider style and also passes that style as the default style, so the line's look comes from
 * that style. onMeasure fixes the line's width.
 */
package module.libraries.widget.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R
import module.libraries.widget.utilities.toPx

class WidgetDividerVertical : View {
    constructor(context: Context) : super(
        ContextThemeWrapper(
            context,
            R.style.la_widget_divider_vertical
        ), null, R.style.la_widget_divider_vertical
    )

    constructor(context: Context, attrs: AttributeSet) : super(
        ContextThemeWrapper(
            context,
            R.style.la_widget_divider_vertical
        ), attrs, R.style.la_widget_divider_vertical
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        ContextThemeWrapper(
            context,
            R.style.la_widget_divider_vertical
        ), attrs, R.style.la_widget_divider_vertical
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Forces an exact width of 1.toPx(context) pixels and keeps the parent's height spec, so
        // any width set in a layout is ignored.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(1.toPx(context), MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }
}
