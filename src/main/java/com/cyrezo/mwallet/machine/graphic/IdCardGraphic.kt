package com.cyrezo.mwallet.machine.graphic

import android.graphics.Canvas
import android.graphics.RectF
import com.cyrezo.mwallet.model.ModelKYC

/**
 * The ID card's frame: a card-shaped box (85.6 x 54 mm) across the middle of the overlay; the
 * box, as a part of the overlay, goes to onCaptureArea each time it is drawn.
 */
class IdCardGraphic(overlay: GraphicOverlay, private val onCaptureArea: (ModelKYC.RelativeSize) -> Unit) :
    GraphicOverlay.Graphic(overlay) {

    override fun draw(canvas: Canvas) {
        val width = overlay.width.toFloat()
        val height = overlay.height.toFloat()
        if (width <= 0f || height <= 0f) return
        val boxWidth = width * 0.9f
        val boxHeight = boxWidth * 54f / 85.6f
        val box = RectF((width - boxWidth) / 2, (height - boxHeight) / 2, (width + boxWidth) / 2, (height + boxHeight) / 2)
        canvas.drawRoundRect(box, 24f, 24f, paint)
        onCaptureArea(ModelKYC.RelativeSize(box, overlay.width, overlay.height))
    }
}
