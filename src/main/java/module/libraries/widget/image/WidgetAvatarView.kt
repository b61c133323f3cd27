/*
 * Draws a round avatar that shows either a white chevron on a red circle or the user's initials on
 * a light circle. setUsername picks the mode, sets the background paint and installs a new
 * Drawable. That Drawable reads the view's current fields and the bounds rectangle filled in
 * onMeasure each time it draws, so a measure pass must run before it can size anything. onDraw
 * strokes a border, then clips to a circle before the image view paints the drawable.
 */
package module.libraries.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import module.libraries.utilities.extension.formatInitial
import module.libraries.widget.R
import module.libraries.widget.utilities.toPx
import kotlin.math.max

class WidgetAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Scaled against the font ascent, which is negative. An ascent of -30 gives -12, so the
         * initials' baseline sits 12 px below the center.
         */
        const val INITIAL_TEXT_BASELINE = 0.4f
        /**
         * Text size as a fraction of view width. For example, an 80 px wide view gives 30 px text.
         */
        const val TEXT_TO_CONTAINER_RATIO = 0.375f
        /**
         * Chevron edge as a fraction of view width. An 80 px wide view gives a 48 px square that
         * spans 16 to 64.
         */
        const val IMAGE_HEADER_TO_CONTENT_RATIO = 0.6f
        const val INITIAL_BACKGROUND_COLOR = 0xFFE7E7F0.toLong()
        const val HEADER_BACKGROUND_COLOR = 0xFFFF2C2C.toLong()
    }

    private val textPaint by lazy { initializeText() }
    private val backgroundPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val borderPaint by lazy { initializeBorder() }
    private val bounds by lazy { RectF() }
    private val clipPath by lazy { Path() }

    private var initialName: String = ""
    /**
     * Starts true and is only ever set to false, so once a non-empty name arrives the chevron is
     * not drawn again.
     */
    private var isOwner: Boolean = true

    /**
     * An empty name keeps the current mode and initials, but the drawable is still rebuilt and
     * reinstalled.
     */
    fun setUsername(name: String) {
        name.takeIf { name.isNotEmpty() }?.run {
            isOwner = false
            initialName = name.formatInitial()
        }
        configureAvatarBackgroundColor(isOwner)
        setImageDrawable(drawContent())
        invalidate()
    }

    private fun initializeText() = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = ResourcesCompat.getFont(context, R.font.la_strong)
        color = Color.parseColor("#52575C")
    }

    private fun configureAvatarBackgroundColor(isOwner: Boolean) {
        backgroundPaint.color = when (isOwner) {
            true -> HEADER_BACKGROUND_COLOR
            false -> INITIAL_BACKGROUND_COLOR
        }.toInt()
    }

    private fun initializeBorder() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        color = Color.WHITE
        strokeWidth = 0f.toPx(context)
    }

    private fun drawContent(): Drawable = object : Drawable() {
        override fun draw(canvas: Canvas) {
            val centerX = bounds.width() / 2f
            val centerY = bounds.height() / 2f
            // Half of the initials' width. The circle radius only exceeds half the height when a
            // quarter of the text width is larger.
            val textWidth = (textPaint.measureText(initialName) / 2f)
            val centerRadius = bounds.height() / 2f
            val circleBackgroundRadius = max(centerRadius, textWidth / 2 - 0)
            canvas.drawCircle(centerX, centerY, circleBackgroundRadius, backgroundPaint)

            when (isOwner) {
                true -> drawHeader(canvas)
                false -> drawInitial(canvas)
            }
        }

        override fun getOpacity(): Int = PixelFormat.UNKNOWN

        override fun setAlpha(alpha: Int) = Unit

        override fun setColorFilter(colorFilter: ColorFilter?) = Unit
    }

    private fun drawHeader(canvas: Canvas) {
        val centerX = bounds.width() / 2f
        val centerY = bounds.height() / 2f
        val header = bounds.width() * IMAGE_HEADER_TO_CONTENT_RATIO
        ResourcesCompat.getDrawable(resources, R.drawable.ic_mini_tint_chevron_right, null)?.run {
            mutate()
            setBounds(
                (centerX - (header / 2f)).toInt(),
                (centerY - (header / 2f)).toInt(),
                (centerX + (header / 2f)).toInt(),
                (centerY + (header / 2f)).toInt()
            )
            setTint(Color.WHITE)
            draw(canvas)
        }
    }

    private fun drawInitial(canvas: Canvas) {
        textPaint.apply { textSize = bounds.width() * TEXT_TO_CONTAINER_RATIO }

        val width = bounds.width() / 2f
        val height = bounds.height() / 2f
        val textWidth = (textPaint.measureText(initialName) / 2f)
        val baseline = INITIAL_TEXT_BASELINE * textPaint.fontMetrics.ascent

        // Starting at the center minus half the text width centers the initials horizontally.
        canvas.drawText(initialName, width - textWidth, height - baseline, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the spec sizes, not the measured ones, so the bounds follow the space the parent
        // offers.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.run {
            // A stroke width of 0 draws a hairline border. It is painted before the clip is
            // applied, so the clip does not cut it.
            drawCircle(
                bounds.centerX(), bounds.centerY(),
                (bounds.height() / 2) - 0, borderPaint
            )

            clipPath.addCircle(
                bounds.centerX(), bounds.centerY(),
                bounds.height() / 2, Path.Direction.CW
            )
            // Limits the image view's own drawing to a circle whose radius is half the height.
            clipPath(clipPath)
        }
        super.onDraw(canvas)
    }
}
