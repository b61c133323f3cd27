package module.libraries.widget.shimmer

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import module.libraries.widget.R
import module.libraries.widget.utilities.getAttribute

/**
 * This is a custom shimmer mask with a tinted background and configurable corner radius.
 */
class WidgetShimmerMask @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr,
) {

    private companion object {
        /**
         * Long literal because the value exceeds Int.MAX_VALUE; toInt() keeps the low 32 bits as
         * the ARGB color int.
         */
        const val DEFAULT_COLOR = 0xFFE7E7F0
        const val DEFAULT_RADIUS = 0f
    }

    init {
        val attribute = getAttribute(
            attrs,
            R.styleable.widget_shimmer_mask_attributes,
            defStyleAttr
        )
        val color = attribute.getColor(
            R.styleable.widget_shimmer_mask_attributes_maskColorTint,
            DEFAULT_COLOR.toInt()
        )
        // getDimension returns pixels, already converted from dp or sp.
        val radius = attribute.getDimension(
            R.styleable.widget_shimmer_mask_attributes_maskRadius,
            DEFAULT_RADIUS
        )
        setColor(color)
        setRadius(radius)
        attribute.recycle()
    }

    /**
     * Sets the corner radius.
     * @param radius Radius to be applied for this mask.
     */
    fun setRadius(radius: Float) {
        // Replaces the whole drawable; the tint lives on the view, so the color set earlier still
        // applies.
        background = createRoundedDrawable(radius)
    }

    /**
     * Sets the color to be applied as tint for this mask.
     * @param color Integer representing a color.
     */
    fun setColor(@ColorInt color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun createRoundedDrawable(radius: Float): MaterialShapeDrawable {
        val shapeModel = ShapeAppearanceModel().toBuilder()
            .setAllCornerSizes(radius)
            .build()
        return MaterialShapeDrawable(shapeModel)
    }
}
