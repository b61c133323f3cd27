package module.libraries.widget.spanner

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws the drawable, at its own bounds, in place of the spanned text, centered on the line and
 * padded left and right.
 *
 * @param useTextAlpha when true the drawable takes the alpha of the text paint.
 */
class DrawableSpan(
    private val drawable: Drawable,
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0,
    private val useTextAlpha: Boolean = false,
) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val height = drawable.bounds.height()
        // A drawable taller than the font grows the line evenly above and below.
        fm?.let {
            val extra = height - (it.descent - it.ascent)
            if (extra > 0) {
                it.ascent -= extra / 2
                it.descent += extra - extra / 2
                it.top = it.ascent
                it.bottom = it.descent
            }
        }
        return paddingLeft + drawable.bounds.width() + paddingRight
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (useTextAlpha) {
            drawable.alpha = paint.alpha
        }
        canvas.save()
        canvas.translate(x + paddingLeft, (top + (bottom - top - drawable.bounds.height()) / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
