package com.cyrezo.mwallet.machine.graphic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn over the camera preview: it draws the graphics added to it (the capture frames).
 * The camera's frame size and facing are kept for the graphics that place themselves by them.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    abstract class Graphic(protected val overlay: GraphicOverlay) {
        /** The capture frame's white outline. */
        protected val paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 6f
        }

        abstract fun draw(canvas: Canvas)
    }

    private val graphics = ArrayList<Graphic>()

    var previewWidth: Int = 0
        private set
    var previewHeight: Int = 0
        private set
    var facing: Int = 0
        private set

    fun clear() {
        graphics.clear()
        postInvalidate()
    }

    fun add(graphic: Graphic?) {
        graphic?.let { graphics.add(it) }
        postInvalidate()
    }

    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        this.previewWidth = previewWidth
        this.previewHeight = previewHeight
        this.facing = facing
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        graphics.forEach { it.draw(canvas) }
    }
}
