/*
 * A progress bar with the la_widget_progress_regular theme and style that always measures as a
 * square of DEFAULT_REGULAR_SIZE converted by toPx, whatever size the layout asks for.
 */
package module.libraries.widget.progress

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R
import module.libraries.widget.utilities.toPx

/**
 * A progress bar styled with la_widget_progress_regular.
 * Can choose color for progress.
 */
class WidgetProgressRegular @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    WidgetBaseProgressBar(
        ContextThemeWrapper(context, R.style.la_widget_progress_regular),
        attrs,
        R.style.la_widget_progress_regular
    ) {

    companion object {
        const val DEFAULT_REGULAR_SIZE = 40
    }

    /**
     * Square size
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming specs are shadowed and never read, so layout width and height do not change
        // the measured size. EXACTLY makes super use this size as it is.
        val widthMeasureSpec =
            MeasureSpec.makeMeasureSpec(DEFAULT_REGULAR_SIZE.toPx(context), MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            MeasureSpec.makeMeasureSpec(DEFAULT_REGULAR_SIZE.toPx(context), MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
