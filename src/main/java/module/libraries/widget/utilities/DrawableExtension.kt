/*
 * Drawable helpers: one builds a MaterialShapeDrawable from a shape model, and the other wraps a
 * drawable in an InsetDrawable with one inset on every side.
 */
package module.libraries.widget.utilities

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

fun createMaterialShapeDrawable(shape: ShapeAppearanceModel): MaterialShapeDrawable {
    return MaterialShapeDrawable(shape)
}

fun Drawable.applyInset(inset: Int): Drawable {
    return InsetDrawable(this, inset)
}
