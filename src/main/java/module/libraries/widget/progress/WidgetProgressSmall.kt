/*
 * A progress bar with the la_widget_progress_small theme and style that always measures as a
 * square of DEFAULT_SMALL_SIZE converted by toPx, whatever size the layout asks for.
 */
package module.libraries.widget.progress

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R
import module.libraries.widget.utilities.toPx

/**
 * A small progress bar styled with la_widget_progress_small.
 * Can choose color for progress.
 */
class WidgetProgressSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    WidgetBaseProgressBar(
        ContextThemeWrapper(context, R.style.la_widget_progress_small),
        attrs,
        R.style.la_widget_progress_small
    ) {

    companion object {
        const val DEFAULT_SMALL_SIZE = 24
    }

    /**
     * Square size
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming specs are shadowed and never read, so layout width and height do not change
        // the measured size. EXACTLY makes super use this size as it is.
        val widthMeasureSpec =
            MeasureSpec.makeMeasureSpec(DEFAULT_SMALL_SIZE.toPx(context), MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            MeasureSpec.makeMeasureSpec(DEFAULT_SMALL_SIZE.toPx(context), MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
