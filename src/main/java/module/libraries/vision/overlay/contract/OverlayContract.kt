/*
 * Declares the hooks an overlay implements: set up the masking paint, draw onto a canvas within a
 * rectangle with an eraser paint, and optionally read attributes.
 */
package module.libraries.vision.overlay.contract

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

interface OverlayContract {

    fun configureMaskingOverlay(paint: Paint)

    fun drawCanvas(rect: RectF, canvas: Canvas, eraser: Paint)

    /**
     * The default body is empty, so implementers that need no XML attributes can leave it out.
     */
    @Suppress("EmptyFunctionBlock")
    fun initializeAttributes(context: Context, attrs: AttributeSet?) {}
}
