/*
 * A BaseAnimationView built with the manual animation theme wrapped around the context and the
 * manual style attribute as the default, so its attributes resolve there.
 */
package module.libraries.widget.animation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R

class AnimationManualView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.la_widget_animation_manual_style
): BaseAnimationView(ContextThemeWrapper(context, R.style.la_widget_animation_manual), attrs, defStyleAttr)
