/*
 * Renders a view into an ARGB bitmap that is as tall as its whole content and no wider than the
 * screen. Both getBitmapFromView variants measure and draw on the main dispatcher. The masked
 * variant first tiles a faint copy of a drawable resource down the canvas through drawMasking,
 * which gets that copy rasterised by createMasking, and then draws the view over it. The plain
 * variant fills the canvas with the view's background, or white, before drawing the view.
 */
package module.libraries.widget.document

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.VectorDrawable
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val DEFAULT_QUALITY = 100
/**
 * The first tile starts half a tile height from the top, and each next tile sits 1.3 tile heights
 * lower, leaving a 0.3-tile gap between tiles.
 */
private const val HEIGHT_MULTIPLIER_MASKING = 1.3
private const val INITIAL_HEIGHT_MASKING = 0.5
/**
 * Paint alpha out of 255, which keeps the mask faint beneath the view.
 */
private const val MASKING_ALPHA = 20
private const val PADDING_START_DIVIDER_MASKING = 2
private const val WIDTH_RATIO_MASKING = 0.75

suspend fun View.getBitmapFromView(activity: Activity, masking: Int): Bitmap {
    // Measuring and drawing views must happen on the main thread, so callers may invoke this from
    // any dispatcher.
    return withContext(Dispatchers.Main) {
        val displayMetrics = DisplayMetrics().apply {
            activity.windowManager.defaultDisplay.getMetrics(this)
        }
        // AT_MOST caps the width at the screen, while an UNSPECIFIED height lets the view report
        // its whole content height, so the bitmap can be taller than the screen.
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(widthMeasureSpec, heightMeasureSpec)

        val bitmap =
            Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply {
            // The mask is drawn before the view, so the view's own drawing lands on top of it;
            // this variant does no background fill.
            drawMasking(activity, masking)
        }
        layout(left, top, right, bottom)
        draw(canvas)
        bitmap
    }
}

suspend fun View.getBitmapFromView(activity: Activity): Bitmap {
    return withContext(Dispatchers.Main) {
        val displayMetrics = DisplayMetrics().apply {
            activity.windowManager.defaultDisplay.getMetrics(this)
        }
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(widthMeasureSpec, heightMeasureSpec)

        val bitmap =
            Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Paints the view's background, or white when it has none, before the view draws itself.
        background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
        layout(left, top, right, bottom)
        draw(canvas)
        bitmap
    }
}

/**
 * Tiles the mask centred horizontally. For example, a 1000x3000 canvas with a 750x750 mask gives
 * x=125 and tiles at y=375 and y=1350, then stops because 750+750*3.1=3075 exceeds 3000. Draws
 * nothing when createMasking returns null.
 */
private fun Canvas.drawMasking(activity: Activity, masking: Int) {
    val maskingBitmap = createMasking(activity, width, masking)
    if (maskingBitmap != null) {
        val maskingPaint = Paint().apply {
            alpha = MASKING_ALPHA
        }
        var maskingTopPadding = INITIAL_HEIGHT_MASKING
        val desiredMaskingHorizontalPadding =
            (width - maskingBitmap.width).toFloat() / PADDING_START_DIVIDER_MASKING
        // Repeat the masking vertically while it still fits inside the canvas
        while (height.toFloat() > maskingBitmap.height.toFloat() + maskingBitmap.height.toFloat() * maskingTopPadding) {
            this.drawBitmap(
                maskingBitmap,
                desiredMaskingHorizontalPadding,
                (maskingBitmap.height * maskingTopPadding).toFloat(),
                maskingPaint
            )
            maskingTopPadding += HEIGHT_MULTIPLIER_MASKING
        }
    }
}

/**
 * Returns null when the resource yields no drawable, and that null leaves the canvas without a
 * mask.
 */
private fun createMasking(activity: Activity, width: Int, masking: Int): Bitmap? {
    val maskingDrawable = AppCompatResources.getDrawable(activity, masking)
    // The mask is a square whose side is three quarters of the canvas width, for example 750x750
    // on a 1000-wide canvas.
    val dimensionMaskingWidth = (width * WIDTH_RATIO_MASKING).toInt()
    var maskingBitmap: Bitmap? = null
    maskingBitmap = when (maskingDrawable) {
        is VectorDrawableCompat -> {
            maskingDrawable.toBitmap(dimensionMaskingWidth, dimensionMaskingWidth)
        }
        is VectorDrawable -> {
            maskingDrawable.toBitmap(dimensionMaskingWidth, dimensionMaskingWidth)
        }
        else -> {
            maskingDrawable?.toBitmap(dimensionMaskingWidth, dimensionMaskingWidth)
        }
    }
    ByteArrayOutputStream().apply {
        maskingBitmap?.compress(Bitmap.CompressFormat.PNG, DEFAULT_QUALITY, this)
    }
    return maskingBitmap
}
