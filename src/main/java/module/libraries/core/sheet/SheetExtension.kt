/*
 * Helpers for bottom sheets: a callback adapter that forwards only state changes, and a builder
 * for a replacement background drawable. That drawable takes its shape from the library style and
 * copies fill, tint, elevation and stroke from the view's current background.
 */
package module.libraries.core.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import module.libraries.core.R

fun BottomSheetDialog.addCallback(callback: (bottomSheet: View, newState: Int) -> Unit) {
    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            callback.invoke(bottomSheet, newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    })
}

fun View.createShapeDrawable(): MaterialShapeDrawable {
    // The cast throws unless the current background is a MaterialShapeDrawable.
    val oldShapeDrawable = background as MaterialShapeDrawable
    val shapeAppearanceModel = ShapeAppearanceModel.builder(
        context,
        0,
        R.style.la_widget_sheet_shape_appearance
    ).build()
    return MaterialShapeDrawable(shapeAppearanceModel).apply {
        // Enables the theme's elevation overlay, which the elevation copied below then drives.
        initializeElevationOverlay(this@createShapeDrawable.context)
        fillColor = oldShapeDrawable.fillColor
        tintList = oldShapeDrawable.tintList
        elevation = oldShapeDrawable.elevation
        strokeWidth = oldShapeDrawable.strokeWidth
        strokeColor = oldShapeDrawable.strokeColor
    }
}
