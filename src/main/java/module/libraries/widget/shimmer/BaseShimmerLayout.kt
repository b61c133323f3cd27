/*
 * Base for shimmer layouts that wrap inflated content. Init reads an optional shimmerLayout
 * attribute and, when it is set, inflates that layout through setLayout. Callers can also call
 * setLayout later to swap the content.
 */
package module.libraries.widget.shimmer

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import com.facebook.shimmer.ShimmerFrameLayout
import module.libraries.widget.R
import module.libraries.widget.utilities.getAttribute

abstract class BaseShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ShimmerFrameLayout(
    context,
    attrs,
    defStyleAttr,
) {

    private companion object {
        const val EMPTY_LAYOUT = -1
    }

    init {
        val attribute = getAttribute(
            attrs,
            R.styleable.widget_shimmer_layout_attributes,
            defStyleAttr
        )
        val layout = attribute.getResourceId(
            R.styleable.widget_shimmer_layout_attributes_shimmerLayout,
            EMPTY_LAYOUT
        )
        // -1 means the attribute was absent, which leaves the layout empty until setLayout is
        // called.
        if (layout != EMPTY_LAYOUT) {
            setLayout(layout)
        }
        attribute.recycle()
    }

    /**
     * Sets the layouts that Shimmer is going to wrap inside Shimmer.
     * @param layout Integer for layout.
     */
    fun setLayout(@LayoutRes layout: Int) {
        // Clearing first makes each call replace the current content instead of stacking on top of
        // it.
        removeAllViews()
        inflate(context, layout, this)
    }
}
