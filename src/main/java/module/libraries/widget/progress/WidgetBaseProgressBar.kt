/*
 * An abstract ProgressBar that takes its progress tint from layout attributes at construction and
 * lets callers recolor the progress by color value or by resource. It reports progress as a
 * floating-point percentage of the min-to-max range, with min treated as 0 before API 26.
 */
package module.libraries.widget.progress

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import module.libraries.widget.R
import module.libraries.widget.progress.contract.ProgressBarContract
import module.libraries.widget.utilities.getAttribute

/** Abstract class that contains common attributes for progress bars */
abstract class WidgetBaseProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ProgressBar(context, attrs, defStyle), ProgressBarContract {

    //region override functions
    init {
        // Applies the progress tint given in the layout attributes
        val attribute = getAttribute(attrs, R.styleable.widget_progress_bar, 0)
        // The tint is applied only when the attribute is present; otherwise the existing tint
        // stays.
        attribute.getColorStateList(R.styleable.widget_progress_bar_android_progressTint)
            ?.let { progressTintList = it }
        attribute.recycle()
    }

    /**
     * valueOf gives one color for every state, so pressed and disabled states show the same color.
     */
    override fun setProgressColor(color: Int) = setProgressTintList(ColorStateList.valueOf(color))

    override fun setProgressTintList(tint: ColorStateList?) {
        super.setProgressTintList(tint)
    }

    // Tints the progress layer with a color filter, meant for API levels below 23
    private fun setProgressTintListBelow23(tint: ColorStateList?) {
        if (tint != null) {
            (progressDrawable as? LayerDrawable)?.let {
                val drawable = it.findDrawableByLayerId(android.R.id.progress)
                drawable?.colorFilter =
                    PorterDuffColorFilter(tint.getColorForState(it.state, 0), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    override fun setProgressColorRes(color: Int) = setProgressColor(ContextCompat.getColor(context, color))

    /**
     * Example: min 0, max 200 and progress 50 give 50 * 100.0 / 200 = 25.0. When max equals min,
     * the floating-point division yields NaN or infinity instead of throwing.
     */
    override fun getPercentage() = (progress - min) * PERCENTAGE_MULTIPLICAND / (max - min)

    /**
     * ProgressBar.getMin exists only from API 26, so older versions use 0.
     */
    override fun getMin() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) super.getMin() else 0
    //endregion

    companion object {
        private const val PERCENTAGE_MULTIPLICAND = 100.00
    }
}
