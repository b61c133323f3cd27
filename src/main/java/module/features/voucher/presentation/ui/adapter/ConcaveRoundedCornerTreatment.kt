package module.features.voucher.presentation.ui.adapter

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.ShapePath

/**
 * Corner treatment that draws the corner as an arc curving inward,
 * centred on the corner point itself.
 */
class ConcaveRoundedCornerTreatment : CornerTreatment() {
    override fun getCornerPath(
        shapePath: ShapePath, angle: Float, interpolation: Float,
        radius: Float
    ) {
        // Arc radius scales with interpolation, so at 0 the corner collapses to a point and at 1
        // it uses the full radius.
        val rInterpolated = radius * interpolation
        shapePath.reset(0f, rInterpolated, ANGLE_LEFT, ANGLE_LEFT - angle)

        // Oval centred on the corner point; sweeping -angle from the bottom runs the arc from (0,
        // r) to (r, 0), curving inward.
        shapePath.addArc(
            -rInterpolated,
            -rInterpolated,
            rInterpolated,
            rInterpolated,
            ANGLE_BOTTOM,
            -angle
        )
    }

    companion object {
        const val ANGLE_BOTTOM = 90f
        const val ANGLE_LEFT = 180f
    }
}
