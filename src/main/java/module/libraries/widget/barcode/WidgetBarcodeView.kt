package module.libraries.widget.barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import module.libraries.widget.R
import module.libraries.widget.utilities.getAttribute

class WidgetBarcodeView : AppCompatImageView {
    private var barcodeLogo = 0
    /**
     * Stays QR when no attributes are given, until setBarcode renders another type.
     */
    private var barcodeFormat: BarcodeType = BarcodeType.QRCode
    private var barcodeContent: String = ""

    /**
     * @see [View.View]
     */
    constructor(context: Context) : super(context)

    /**
     * @see [View.View]
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeAttribute(attrs)
    }

    /**
     * @see [View.View]
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeAttribute(attrs)
    }

    /**
     * Reads the barcode attributes and renders the barcode.
     *
     * @param attr The `AttributeSet` instance passing to the View root [View.View]
     */
    private fun initializeAttribute(attr: AttributeSet) {
        getAttribute(attr, R.styleable.widget_barcode_attributes, 0).run {
            try {
                barcodeContent = getString(R.styleable.widget_barcode_attributes_contentBarcode).orEmpty()
                barcodeLogo = getResourceId(R.styleable.widget_barcode_attributes_logoBarcode, 0)
                barcodeFormat = BarcodeType.getType(
                    getInt(R.styleable.widget_barcode_attributes_typeBarcode, 1)
                )
            } finally {
                // In finally, so rendering and recycling happen even if reading an attribute
                // throws; an unknown type index keeps the previous format, and the exception still
                // propagates afterwards.
                setBarcode(barcodeContent, barcodeFormat)
                recycle()
            }
        }
    }

    /**
     * Render barcode to bitmap and set barcode image.
     * @param content is the data of barcode.
     * @param typeBarcodeType is type barcode.
     */
    fun setBarcode(content: String, typeBarcodeType: BarcodeType) {
        // Blank content renders nothing and keeps the current image.
        if (content.isBlank()) return
        barcodeFormat = typeBarcodeType
        // Size comes from the barcodeFormat field: 1280x1280 for QR, otherwise 1440x480 (3:1).
        fun size() = if (barcodeFormat.format == BarcodeFormat.QR_CODE) Size(DEFAULT_QR_CODE_WIDTH, DEFAULT_QR_CODE_HEIGHT)
            else Size(DEFAULT_BARCODE_WIDTH, DEFAULT_BARCODE_HEIGHT)
        // A null render leaves the image unchanged; on success the bitmap is stretched to fill the
        // view.
        BarcodeEncoder(content, typeBarcodeType.format, size())
            .render().run { this?.run { scaleType = ImageView.ScaleType.FIT_XY; setBarcodeImage(this) } }
    }

    /**
     * Sets the barcode bitmap as the image drawable.
     * @param barcode is barcode image from bitmap
     */
    fun setBarcodeImage(barcode: Bitmap) {
        setImageDrawable(object : Drawable() {
            override fun draw(canvas: Canvas) {
                // Centre of the drawable bounds, where the logo goes.
                bounds.run { Pair(width() / 2, height() / 2) }
                    .also { (cx, cy) ->
                        canvas.drawBitmap(barcode, null, canvas.clipBounds, null)
                        // The logo is drawn after the bitmap so it sits on top.
                        canvas.drawBarcodeLogo(cx, cy)
                    }
            }
            // Alpha and colour filters are ignored; opacity is reported as unknown.
            override fun setAlpha(alpha: Int) = Unit
            override fun setColorFilter(colorFilter: ColorFilter?) = Unit
            override fun getOpacity() = PixelFormat.UNKNOWN
        })
    }

    /**
     * Draw logo on top barcode image.
     */
    fun Canvas.drawBarcodeLogo(centerX: Int, centerY: Int) {
        // Barcode not support draw logo.
        if (barcodeFormat.format != BarcodeFormat.QR_CODE || barcodeLogo == 0) return

        // Draw logo on top.
        val canvas = this@drawBarcodeLogo
        // The logo is a centred square a fifth of the canvas width, e.g. 1000 px wide gives
        // half-size 100 and 200x200 bounds.
        resources.getDrawable(barcodeLogo, null).run {
            ((canvas.width / DEFAULT_ICON_CODE_RATIO) / 2)
                .also { setBounds(centerX - it, centerY - it, centerX + it, centerY + it) }
                .also { draw(canvas) }
        }
    }

    /**
     * {@link androidx.appcompat.widget.AppCompatImageView#onMeasure(int,int) }
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height equals the width for QR (square), otherwise 15% of it, truncated, e.g. width 400
        // gives height 60.
        MeasureSpec.getSize(widthMeasureSpec)
            .run { if (barcodeFormat.format == BarcodeFormat.QR_CODE) this else (this * DEFAULT_BARCODE_SIZE_RATIO) }
            .run { super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(toInt(), MeasureSpec.EXACTLY)) }
    }

    private companion object {
        private const val DEFAULT_QR_CODE_WIDTH = 1280
        private const val DEFAULT_QR_CODE_HEIGHT = 1280
        private const val DEFAULT_BARCODE_WIDTH = 1440
        private const val DEFAULT_BARCODE_HEIGHT = 480
        private const val DEFAULT_BARCODE_SIZE_RATIO = 0.15f
        private const val DEFAULT_ICON_CODE_RATIO = 5
    }
}
