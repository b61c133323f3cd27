/*
 * Draws a horizontal line one unit thick. Every constructor wraps the context in the horizontal
 * divider style and also passes that style as the default style, so the line's look comes from
 * that style. onMeasure fixes the line's height.
 */
package module.libraries.widget.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R
import module.libraries.widget.utilities.toPx

class WidgetDividerHorizontal : View {
    constructor(context: Context) : super(
        ContextThemeWrapper(
            context,
            R.style.la_widget_divider_horizontal
        ), null, R.style.la_widget_divider_horizontal
    )

    constructor(context: Context, attrs: AttributeSet) : super(
        ContextThemeWrapper(
            context,
            R.style.la_widget_divider_horizontal
        ), attrs, R.style.la_widget_divider_horizontal
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        ContextThemeWrapper(
            context,
            R.style.la_widget_divider_horizontal
        ), attrs, R.style.la_widget_divider_horizontal
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keeps the parent's width spec but forces an exact height of 1.toPx(context) pixels, so
        // any height set in a layout is ignored.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(1.toPx(context), MeasureSpec.EXACTLY)
        )
    }
}
