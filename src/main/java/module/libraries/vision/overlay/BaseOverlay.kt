/*
 * Draws a translucent mask over the whole view with a square window cut from its center, cached in
 * a bitmap. The square's side comes from the screen height at construction, and its position comes
 * from onSizeChanged. The bitmap is built lazily on the first draw. Subclasses supply
 * initializeAttributes and drawCanvas through OverlayContract and can override
 * configureMaskingOverlay.
 */
package module.libraries.vision.overlay

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import module.libraries.vision.overlay.contract.OverlayContract

abstract class BaseOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), OverlayContract {
    companion object {
        const val DEFAULT_MASKING_BORDER_COLOR_ALPHA = 99
        /**
         * The screen height divided by this gives the square's side, e.g. 1920 / 2.25 truncates to
         * 853 pixels.
         */
        const val DEFAULT_MASKING_TO_SCREEN_RATIO = 2.25f
    }

    /**
     * Cached mask, built on the first draw that finds it null and reused after that.
     */
    protected open var bitmap: Bitmap? = null

    protected open var overlayLeft: Float = 0f
    protected open var overlayTop: Float = 0f

    protected open var rectWidth: Int = 0
    protected open var rectHeight: Int = 0

    private val attrs: AttributeSet?

    protected open var endY: Float = 0f

    /**
     * Runs inside the base constructor, so initializeAttributes executes before any subclass
     * property initializers.
     */
    init {
        this.attrs = attrs
        initializeView()
    }

    private fun initializeView() {
        // Requires an Activity context; any other context fails the cast with ClassCastException.
        val displayMetrics = DisplayMetrics()
        (context as Activity)
                .windowManager.defaultDisplay.getMetrics(displayMetrics)

        rectWidth = (displayMetrics.heightPixels / DEFAULT_MASKING_TO_SCREEN_RATIO).toInt()
        rectHeight = rectWidth

        initializeAttributes(context, attrs)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (bitmap == null) createWindowFrame()

        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    public override fun onLayout(changed: Boolean,
                                 left: Int,
                                 top: Int,
                                 right: Int,
                                 bottom: Int) =
            Unit

    private fun createWindowFrame() {
        // Sized to the view at its first draw; ARGB_8888 keeps the alpha the see-through mask and
        // window need.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        bitmap?.let { drawBorder(Canvas(it)) }
    }

    private fun drawBorder(canvas: Canvas) {
        val mRect: RectF
        val fPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        mRect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        configureMaskingOverlay(fPaint)

        // Draw the masking layer over the whole view
        canvas.drawRect(mRect, fPaint)

        val mEraser = Paint()
        mEraser.color = ContextCompat.getColor(this.context, android.R.color.transparent)
        mEraser.isAntiAlias = true
        // With a fully transparent source, SRC_OUT leaves zero alpha wherever this paint draws,
        // clearing the mask there.
        mEraser.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

        drawCanvas(RectF(overlayLeft, overlayTop, overlayLeft + rectWidth, overlayTop + rectHeight), canvas, mEraser)
    }

    override fun configureMaskingOverlay(paint: Paint) {
        // Setting alpha to 99 of 255 makes Paint's default black about 39% opaque.
        paint.alpha = DEFAULT_MASKING_BORDER_COLOR_ALPHA
    }


    override fun onSizeChanged(w: Int,
                               h: Int,
                               oldw: Int,
                               oldh: Int) {
        // Centers the square: a 1080x1920 view with side 853 gives left 113.5 and top 533.5, and a
        // view narrower than the side makes left negative.
        overlayLeft = (w - rectWidth) / 2.0f
        overlayTop = (h - rectHeight) / 2.0f

        endY = overlayTop

        super.onSizeChanged(w, h, oldw, oldh)
    }
}
