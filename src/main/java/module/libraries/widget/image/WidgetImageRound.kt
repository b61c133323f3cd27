/*
 * Draws the drawable's bitmap scaled to the view width with its aspect ratio kept, filling a fully
 * rounded shape through a shader, then strokes a black circle over it. onDraw skips the base image
 * view's drawing, so a drawable that is not a BitmapDrawable shows only the stroke.
 */
package module.libraries.widget.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt

class WidgetImageRound : AppCompatImageView {

    companion object {
        private const val BORDER_WIDTH = 20f
        private const val BORDER_COLOR = Color.BLACK
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        drawRoundImage(canvas)
        drawStroke(canvas)
    }

    private fun drawStroke(canvas: Canvas) {
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // A width of 200 gives a radius of 100 and a circle of radius 90, so the 20 px stroke
        // covers 80 to 100 and stays inside the view.
        val radius = width.toFloat() / 2f
        borderPaint.color = BORDER_COLOR
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = BORDER_WIDTH
        canvas.drawCircle(
            width / 2f, width / 2f,
            radius - BORDER_WIDTH / 2, borderPaint
        )
    }

    private fun drawRoundImage(canvas: Canvas) {
        val drawableBitmap = (drawable as? BitmapDrawable)?.bitmap
        // Makes a fresh ARGB_8888 copy of the bitmap on every draw before scaling it.
        drawableBitmap?.copy(Bitmap.Config.ARGB_8888, true)?.apply {
            val aspectRatio = this.width / this.height.toFloat()
            // A 400x300 bitmap in a 200 px wide view gives a ratio of 1.333 and a new height of
            // 150.
            val newH = (this@WidgetImageRound.width / aspectRatio).roundToInt()
            val scaledBitmap = Bitmap.createScaledBitmap(this, this@WidgetImageRound.width, newH, false)
            val shader = BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val rect = RectF()
            val widthFloat = this@WidgetImageRound.width.toFloat()
            val heightFloat = newH.toFloat()
            rect.set(0f, 0f, widthFloat, heightFloat)

            val paint = Paint().apply {
                isAntiAlias = true
                setShader(shader)
            }
            // Corner radii as large as the rectangle itself round it completely, so a 200x150
            // rectangle is drawn as an ellipse.
            canvas.drawRoundRect(rect, widthFloat, heightFloat, paint)
        }
    }
}
