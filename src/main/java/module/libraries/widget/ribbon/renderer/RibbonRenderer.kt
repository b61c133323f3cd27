/*
 * Applies a RibbonState to a fixed set of views: renderState copies the title into both the ribbon
 * and its background-layer text, then tints the ribbon parts from the state's colors and repaints
 * the background layer in one fixed color. Colors arrive as resource IDs, are resolved against the
 * components' context, and are applied as tints. Layered drawables are looked up by layer ID and
 * cast to LayerDrawable and GradientDrawable, so the views' backgrounds and images must be built
 * that way or the casts throw.
 */
package module.libraries.widget.ribbon.renderer

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import module.libraries.widget.R
import module.libraries.widget.ribbon.contract.RibbonContract

class RibbonRenderer(
    private val components: Components
) {

    data class Components(
        val container: ConstraintLayout,
        val ribbonTitle: AppCompatTextView,
        val ribbonShape: AppCompatImageView,
        val indicatorShape: AppCompatImageView,
        val ribbonBackgroundLayerTitle: AppCompatTextView,
        val ribbonBackgroundLayerShape: AppCompatImageView,
        val indicatorBackgroundLayerShape: AppCompatImageView,
        val context: Context
    )

    fun renderState(state: RibbonContract.RibbonState) {
        with(components) {
            // An empty title leaves both text views unchanged, so the earlier text stays; the
            // colors are still applied.
            if (state.ribbonTitle.isNotEmpty()) {
                ribbonTitle.text = state.ribbonTitle
                ribbonBackgroundLayerTitle.text = state.ribbonTitle
            }
        }
        this.setRibbonColor(state)
        this.setBackgroundLayerColor()
    }

    private fun setRibbonColor(state: RibbonContract.RibbonState) {
        // Set Ribbon Color
        with(components) {
            ribbonTitle.setTextColor(
                ContextCompat.getColor(
                    components.context,
                    state.textColor
                )
            )
            (ribbonTitle.background as LayerDrawable).apply {
                (findDrawableByLayerId(R.id.ribbon_background) as GradientDrawable).setRibbonColor(
                    state.ribbonColor
                )
            }
            // mutate() lets the tint affect only this view's drawable rather than the constant
            // state shared with other drawables loaded from the same resource.
            ribbonShape.drawable.mutate().setRibbonColor(state.ribbonColor)
            (indicatorShape.drawable as LayerDrawable).apply {
                (findDrawableByLayerId(R.id.layer_1) as GradientDrawable).setRibbonColor(
                    state.ribbonColor
                )
                (findDrawableByLayerId(R.id.layer_2) as GradientDrawable).setRibbonColor(
                    state.secondaryColor
                )
            }
        }
    }

    /**
     * Takes no state: every background-layer part gets the same pearl_fair color whatever the
     * ribbon colors are.
     */
    private fun setBackgroundLayerColor() {
        with(components) {
            (ribbonBackgroundLayerTitle.background as LayerDrawable).apply {
                (findDrawableByLayerId(R.id.ribbon_background) as GradientDrawable).setRibbonColor(
                    R.color.pearl_fair
                )
            }
            ribbonBackgroundLayerShape.drawable.mutate().setRibbonColor(R.color.pearl_fair)
            (indicatorBackgroundLayerShape.drawable as LayerDrawable).apply {
                (findDrawableByLayerId(R.id.layer_1) as GradientDrawable).setRibbonColor(
                    R.color.pearl_fair
                )
                (findDrawableByLayerId(R.id.layer_2) as GradientDrawable).setRibbonColor(
                    R.color.pearl_fair
                )
            }
        }
    }

    /**
     * Resolves the color resource against the components' context and tints this drawable with it;
     * an ID that is not a color resource makes getColor throw.
     */
    private fun Drawable.setRibbonColor(@ColorRes colorInt: Int) {
        DrawableCompat.setTint(
            this,
            ContextCompat.getColor(components.context, colorInt)
        )
    }
}
