package module.libraries.widget.progress

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R

/**
 * A progress bar styled with la_widget_progress_indicator.
 * Can choose color for progress.
 */
class WidgetProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    WidgetBaseProgressBar(
        ContextThemeWrapper(context, R.style.la_widget_progress_indicator),
        attrs,
        R.style.la_widget_progress_indicator
    )
