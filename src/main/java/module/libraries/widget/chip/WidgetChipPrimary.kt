/*
 * Primary-styled chip whose context is wrapped in the primary theme. It replaces its drawable and
 * text appearance from primary styles, and its height is always forced to a fixed value converted
 * with toPx.
 */
package module.libraries.widget.chip

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R
import module.libraries.widget.utilities.toPx

@Suppress("unused")
class WidgetChipPrimary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.la_widget_chip_primary
) : WidgetChipBase(
    ContextThemeWrapper(context, R.style.la_widget_chip_primary),
    attrs,
    defStyleAttr
) {
    /**
     * Runs after the WidgetChipBase init, so this text appearance replaces any set from the
     * layout.
     */
    init {
        apply {
            setChipDrawable(R.style.la_widget_chip_primary)
            setTextAppearance(R.style.la_widget_chip_primary_text_appearance)
        }
    }

    /**
     * The parent's height spec is ignored and the height is fixed exactly, while the width spec
     * passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                SIZE_CHIP_PRIMARY_HEIGHT_DEFAULT.toPx(context),
                MeasureSpec.EXACTLY
            )
        )
    }

    companion object {
        /**
         * Passed through toPx before measuring.
         */
        const val SIZE_CHIP_PRIMARY_HEIGHT_DEFAULT: Int = 40
    }
}
