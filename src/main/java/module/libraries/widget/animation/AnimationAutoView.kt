package module.libraries.widget.animation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import module.libraries.widget.R

/**
 * A [BaseAnimationView] themed with the auto animation style.
 */
class AnimationAutoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.la_widget_animation_auto_style
): BaseAnimationView(ContextThemeWrapper(context, R.style.la_widget_animation_auto), attrs, defStyleAttr)
