package com.cyrezo.mwallet.machine.graphic

import android.graphics.Canvas
import android.graphics.RectF
import com.cyrezo.mwallet.model.ModelKYC

/**
 * The selfie's frame: a circle in the middle of the overlay; the square around it, as a part of
 * the overlay, goes to onCaptureArea each time it is drawn.
 */
class SelfieGraphic(overlay: GraphicOverlay, private val onCaptureArea: (ModelKYC.RelativeSize) -> Unit) :
    GraphicOverlay.Graphic(overlay) {

    override fun draw(canvas: Canvas) {
        val width = overlay.width.toFloat()
        val height = overlay.height.toFloat()
        if (width <= 0f || height <= 0f) return
        val radius = minOf(width, height) * 0.4f
        val box = RectF(width / 2 - radius, height / 2 - radius, width / 2 + radius, height / 2 + radius)
        canvas.drawOval(box, paint)
        onCaptureArea(ModelKYC.RelativeSize(box, overlay.width, overlay.height))
    }
}
