/*
 * Builds a compact extended floating action button styled by hand. Init reads the resolved
 * MaterialButton attributes, builds a shape model from them and sets a ripple over a
 * MaterialShapeDrawable as the background. onMeasure pins the height to a fixed size, and
 * setElevation discards the value it is given.
 */
package module.libraries.widget.fab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.getResourceIdOrThrow
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import module.libraries.widget.R
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.toPx

/**
 *  An extended FAB
 */

class WidgetFabExtended @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.la_widget_fab_extend_style
) : ExtendedFloatingActionButton(
    ContextThemeWrapper(context, R.style.la_widget_fab_extended),
    attrs,
    defStyleAttr,
) {

    companion object {
        /**
         * Height before conversion; onMeasure turns it into pixels with toPx and the view's
         * context on every measure pass.
         */
        private const val FAB_HEIGHT = 36
    }

    init {
        // 1. attr from theme overlay
        val attributes = getAttribute(
            attrs, com.google.android.material.R.styleable.MaterialButton,
            defStyleAttr
        )
        // getResourceIdOrThrow throws if the resolved style leaves this attribute undefined, so
        // both shape attributes must resolve or construction fails.
        val shapeAppearanceOverlayResId = attributes.getResourceIdOrThrow(
            com.google.android.material.R.styleable.MaterialButton_shapeAppearanceOverlay
        )
        val shapeAppearanceResId = attributes.getResourceIdOrThrow(
            com.google.android.material.R.styleable.MaterialButton_shapeAppearance
        )

        // 3. Set ripple
        rippleColor = attributes.getColorStateList(
            com.google.android.material.R.styleable.MaterialButton_rippleColor
        ) ?: ColorStateList.valueOf(0)

        // 4. Set icon size
        iconSize = attributes.getDimensionPixelSize(
            com.google.android.material.R.styleable.MaterialButton_iconSize, 0
        )

        // 5. Set icon tint
        iconTint = attributes.getColorStateList(
            com.google.android.material.R.styleable.MaterialButton_iconTint
        )

        // 6. Set Icon Padding
        iconPadding = attributes.getDimensionPixelSize(
            com.google.android.material.R.styleable.MaterialButton_iconPadding,
            0
        )

        // Can be null when the style sets no tint; it becomes the shape drawable's fill color
        // below.
        backgroundTintList =
            attributes.getColorStateList(com.google.android.material.R.styleable.MaterialButton_backgroundTint)

        // 7. Shape appearance
        shapeAppearanceModel =
            ShapeAppearanceModel.builder(
                context, shapeAppearanceResId, shapeAppearanceOverlayResId
            ).build()

        // The same drawable serves as both the ripple's content and its mask, so the ripple is
        // clipped to the shape's outline.
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)

        // 8. Shape fill color
        shapeDrawable.fillColor = backgroundTintList

        // 9. Apply drawable ripple
        background = RippleDrawable(requireNotNull(rippleColor), shapeDrawable, shapeDrawable)

        // Recycled only after its last read; the elevation value comes from a second styleable
        // array below.
        attributes.recycle()

        // 10. Elevation from the extended FAB attributes (forced to zero by setElevation)
        val extendedAttributes = getAttribute(
            attrs, com.google.android.material.R.styleable.ExtendedFloatingActionButton,
            defStyleAttr
        )
        // This assignment goes through the overriding setElevation, so whatever dimension is read,
        // zero is applied.
        elevation = extendedAttributes.getDimension(
            com.google.android.material.R.styleable.ExtendedFloatingActionButton_elevation,
            0f
        )
        extendedAttributes.recycle()
    }

    /**
     * Only the height spec is replaced with an exact size; the width spec from the parent is
     * passed on unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                FAB_HEIGHT.toPx(context), MeasureSpec.EXACTLY
            )
        )

    }

    /**
     * Ignores the requested value and passes zero, including for the elevation assigned in init.
     */
    override fun setElevation(elevation: Float) {
        super.setElevation(0f)
    }
}
