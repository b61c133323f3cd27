package module.feature.capture.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import module.libraries.vision.overlay.BaseOverlay

/**
 * Represent a circle overlay to delimiter the area for face detection
 */
internal open class FaceDetectionOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseOverlay(context, attrs, defStyleAttr) {

    private lateinit var centerOfCircle: Point
    private var radiusOfCircle : Float = 0f

    override fun drawCanvas(rect: RectF, canvas: Canvas, eraser: Paint) {
        this.centerOfCircle = Point(canvas.width / COORDINATE_DIVIDER,
            canvas.height / COORDINATE_DIVIDER)
        // Canvas width 1000 and height 2000 give centre (500, 1000) and radius 1000 / 2.5 = 400.
        this.radiusOfCircle = (canvas.width / RADIUS_DIVIDER).toFloat()

        canvas.drawCircle(centerOfCircle.x.toFloat(),
            centerOfCircle.y.toFloat(),
            radiusOfCircle ,
            eraser)
    }

    /**
     * Evaluate if the [boundingBox] is inside the view circle
     */
    fun isInsideCircle(boundingBox: Rect): Boolean {

        // Left edge of the circle: width 1000, radius 400 gives (1000 - 800) / 2 = 100. Before the
        // first drawCanvas the radius is 0, so this is width / 2.
        val xOvalFirstAxis = (width.toFloat() - radiusOfCircle * COORDINATE_DIVIDER) / COORDINATE_DIVIDER
        // Right edge, by symmetry: 1000 - 100 = 900.
        val xOvalSecondAxis = width - xOvalFirstAxis

        val yOvalFirstAxis = (height.toFloat() - radiusOfCircle * COORDINATE_DIVIDER) / COORDINATE_DIVIDER
        val yOvalSecondAxis = height - yOvalFirstAxis

        val arrive = isTopMatchWithLimit(yOvalFirstAxis, boundingBox.top.toFloat())
        val base = isBottomMatchWithLimit(boundingBox.bottom.toFloat(), yOvalFirstAxis, yOvalSecondAxis)
        val rightMost = isRightMatchWithLimit(boundingBox.right.toFloat(), xOvalFirstAxis, xOvalSecondAxis)
        val leftMost = isLeftMatchWithLimit(boundingBox.left.toFloat())

        // All four checks must pass for the box to count as inside.
        val xCheckBoundary = rightMost && leftMost
        val yCheckBoundary = arrive && base

        return xCheckBoundary && yCheckBoundary
    }

    /**
     * Represent on check for the inside boundary of bottom in the oval form
     */
    private fun isBottomMatchWithLimit(bottom: Float, yOvalFirstAxis: Float, yOvalSecondAxis: Float) =
        bottom >= yOvalFirstAxis && height - bottom <= yOvalSecondAxis

    /**
     * Represent on check for the inside boundary of right most in the oval form
     */
    private fun isRightMatchWithLimit(right: Float, xOvalFirstAxis: Float, xOvalSecondAxis: Float) =
        right >= xOvalFirstAxis && width - right <= xOvalSecondAxis && right <= xOvalSecondAxis

    /**
     * Represent on check for the inside boundary of left most in the oval form
     */
    private fun isLeftMatchWithLimit(left: Float) =
        left > MINIMUM_LEFT_THRESHOLD && left <= MAXIMUM_LEFT_THRESHOLD

    /**
     * Represent on check deviation from top and bottom of the oval form
     */
    private fun isTopMatchWithLimit(yOvalFirstAxis: Float, top: Float) =
        top - yOvalFirstAxis <= DEVIATION_BOTTOM

    companion object {
        /**
         * Compared directly with bounding box coordinates. The left edge must be above 10 and at
         * most 200.
         */
        const val DEVIATION_BOTTOM = 500
        const val MINIMUM_LEFT_THRESHOLD = 10
        const val MAXIMUM_LEFT_THRESHOLD = 200
        const val RADIUS_DIVIDER = 2.5
        const val COORDINATE_DIVIDER = 2
    }
}
