/*
 * Scales a bitmap so that its longer side equals maxSize and the aspect ratio is kept. The shorter
 * side is truncated to an integer.
 */
package module.feature.register.presentation.util.extension

import android.graphics.Bitmap

fun Bitmap.resizedBitmap(maxSize: Int): Bitmap {
    val width = this.width
    val height = this.height
    val ratio = width.toFloat() / height.toFloat()

    val scaledWidth: Int
    val scaledHeight: Int
    // For example, 400x200 with maxSize 100 gives ratio 2 and 100x50. A square goes to the else
    // branch and becomes 100x100.
    if (ratio > 1) {
        scaledWidth = maxSize
        scaledHeight = (maxSize / ratio).toInt()
    } else {
        scaledHeight = maxSize
        scaledWidth = (maxSize * ratio).toInt()
    }

    return Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, true)
}
