/*
 * Recolors an ImageView's current image with a color resource by tinting a mutated, wrapped copy
 * of its drawable and setting that copy back on the view.
 */
package module.libraries.widget.image

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.TintAwareDrawable

fun ImageView.tintSrc(@ColorRes colorRes: Int) {
    DrawableCompat.wrap(drawable.mutate()).apply {
        DrawableCompat.setTint(this, ContextCompat.getColor(context, colorRes))
        setImageDrawable(this)
        if (this is TintAwareDrawable) {
            invalidate()
        }
    }
}
