/*
 * Secondary-styled chip, parallel to the primary one. Its context is themed with the secondary
 * style, and its drawable and text appearance come from secondary styles. Its height is always
 * measured exactly at a fixed toPx-converted value.
 */
package module.libraries.widget.chip

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R
import module.libraries.widget.utilities.toPx

@Suppress("unused")
class WidgetChipSecondary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.la_widget_chip_secondary
) : WidgetChipBase(
    ContextThemeWrapper(context, R.style.la_widget_chip_secondary),
    attrs,
    defStyleAttr
) {
    /**
     * This init runs after the base class init, so these styles win over the layout's
     * textAppearance.
     */
    init {
        apply {
            setChipDrawable(R.style.la_widget_chip_secondary)
            setTextAppearance(R.style.la_widget_chip_secondary_text_appearance)
        }
    }

    /**
     * Only the height spec is replaced, by an EXACTLY spec, so layout_height has no effect on the
     * measured height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                SIZE_CHIP_SECONDARY_HEIGHT_DEFAULT.toPx(context),
                MeasureSpec.EXACTLY
            )
        )
    }

    companion object {
        /**
         * Same value as the primary chip's, converted by toPx at measure time.
         */
        const val SIZE_CHIP_SECONDARY_HEIGHT_DEFAULT: Int = 40
    }
}
