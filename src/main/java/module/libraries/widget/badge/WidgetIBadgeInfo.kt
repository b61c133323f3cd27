/*
 * A text view badge themed and styled with R.style.la_widget_badge_info and given a shape
 * background. Its height is always fixed at 18 dp, converted with toPx, while its width still
 * follows the parent's width spec.
 */
package module.libraries.widget.badge

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import module.libraries.widget.R
import module.libraries.widget.utilities.toPx

@SuppressLint("RestrictedApi")
internal class WidgetIBadgeInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.la_widget_badge_info
) : AppCompatTextView(ContextThemeWrapper(context, R.style.la_widget_badge_info), attrs, defStyleAttr) {
    init {
        setBackgroundResource(R.drawable.sp_widget_badge_info)
    }

    /**
     * The incoming heightMeasureSpec is discarded and replaced by an EXACTLY spec, so layout
     * parameters cannot change the badge height.
     */
    @SuppressLint("RestrictedApi")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(SIZE_BADGE_HEIGHT_DEFAULT.toPx(context), View.MeasureSpec.EXACTLY)
        )

    private companion object {
        // Kept in dp and converted to pixels on each measure, because the pixel value depends on
        // the context's display density.
        private const val SIZE_BADGE_HEIGHT_DEFAULT = 18 // dp.
    }
}
