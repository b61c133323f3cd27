package module.libraries.widget.progress

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R

/**
 * A horizontal progress bar styled with la_widget_progress_bar.
 * Can choose color for progress.
 */
class WidgetProgressHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.style.la_widget_progress_bar
) : WidgetBaseProgressBar(ContextThemeWrapper(context, R.style.la_widget_progress_bar), attrs, defStyle)
