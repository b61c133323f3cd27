package module.libraries.widget.shimmer

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R

/**
 * This is a ShimmerLayout wrapping content to be shown while loading data using MANUAL shimmering mode.
 */
class ShimmerManualLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.la_widget_shimmer_manual_style
) : BaseShimmerLayout(
    ContextThemeWrapper(context, R.style.la_widget_shimmer_manual),
    attrs,
    defStyleAttr,
)
