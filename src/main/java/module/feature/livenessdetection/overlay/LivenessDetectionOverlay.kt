/*
 * The base overlay calls drawCanvas to cut the circle out of the mask, which also stores the
 * centre and radius that isInsideCircle checks against, so that check only holds after a first
 * draw. Callers must give the image size and lens side first; until then toViewRect returns null
 * and every face counts as outside. Mapped mouth boxes are drawn as a white outline over the
 * children.
 */
package module.feature.livenessdetection.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import kotlin.math.hypot
import kotlin.math.max

import module.libraries.vision.overlay.BaseOverlay

/**
 * Circle cut-out the face must sit in. Face boxes come in image coordinates and are mapped onto
 * the view the way the camera preview fills it (scaled to cover, centred, mirrored for the front
 * lens).
 */
open class LivenessDetectionOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseOverlay(context, attrs, defStyleAttr) {

    private val center = PointF()
    private var radius = 0f
    private var imageWidth = 0
    private var imageHeight = 0
    private var isLensFacingFront = true
    private var mouth: RectF? = null
    private val mouthPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    override fun drawCanvas(rect: RectF, canvas: Canvas, eraser: Paint) {
        center.set(canvas.width / 2f, canvas.height / 2f)
        // The radius is the canvas width divided by 2.5; for example, a 1080 px wide canvas gives
        // 432 px, so the circle spans 80% of the width.
        radius = canvas.width / RADIUS_DIVIDER
        canvas.drawCircle(center.x, center.y, radius, eraser)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        mouth?.let { canvas.drawRect(it, mouthPaint) }
    }

    fun setImageSourceInfo(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
    }

    fun setLensFacingFront(isLensFacingFront: Boolean) {
        this.isLensFacingFront = isLensFacingFront
    }

    /**
     * True when the mapped box lies wholly inside the circle.
     */
    fun isInsideCircle(boundingBox: Rect): Boolean {
        val box = toViewRect(boundingBox) ?: return false
        // Only the four corners are tested; because a circle is convex, four corners inside means
        // the whole box is inside.
        return listOf(box.left to box.top, box.right to box.top, box.left to box.bottom, box.right to box.bottom)
            .all { (x, y) -> hypot(x - center.x, y - center.y) <= radius }
    }

    fun drawMouth(rect: Rect) {
        mouth = toViewRect(rect)
        invalidate()
    }

    private fun toViewRect(rect: Rect): RectF? {
        if (imageWidth == 0 || imageHeight == 0 || width == 0) return null
        // The larger ratio makes the image cover the view; for example, a 480x640 image in a
        // 1080x1920 view gives max(2.25, 3) = 3, a 1440 px wide image and offsetX of -180.
        val scale = max(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
        val offsetX = (width - imageWidth * scale) / 2
        val offsetY = (height - imageHeight * scale) / 2
        var left = rect.left * scale + offsetX
        var right = rect.right * scale + offsetX
        // Mirroring flips x around the view width and swaps the sides so that left stays below
        // right.
        if (isLensFacingFront) {
            val mirroredLeft = width - right
            right = width - left
            left = mirroredLeft
        }
        return RectF(left, rect.top * scale + offsetY, right, rect.bottom * scale + offsetY)
    }

    companion object {
        const val RADIUS_DIVIDER = 2.5f
    }
}
