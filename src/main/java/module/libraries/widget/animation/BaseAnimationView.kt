/*
 * A LottieAnimationView base that reads a loop flag and a raw animation resource from
 * widget_animation_attributes during construction. It then applies restart repeat mode and loads
 * the resource.
 */
package module.libraries.widget.animation

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import module.libraries.widget.R
import module.libraries.widget.utilities.getAttribute

/**
 * Abstract [LottieAnimationView] extension to create [AnimationAutoView] and
 * [AnimationManualView].
 */
abstract class BaseAnimationView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int
): LottieAnimationView(context, attrs, defStyleAttr) {
    /**
     * This is initialised before the init block runs, so it serves as the fallback when the
     * attribute is absent: looping by default.
     */
    private var animationLoop = DEFAULT_LOOP
    /**
     * The value 0 means no resource, and generateAnimation then skips setAnimation.
     */
    @RawRes private var animationSrc = 0

    init {
        val typedArray = getAttribute(
            attrs,
            R.styleable.widget_animation_attributes,
            0
        )
        animationLoop = typedArray.getBoolean(
            R.styleable.widget_animation_attributes_animationLoop,
            animationLoop
        )
        animationSrc = typedArray.getResourceId(
            R.styleable.widget_animation_attributes_animationSrc,
            animationSrc
        )
        // Every value is read before recycling, since the TypedArray must not be used afterwards.
        typedArray.recycle()
        generateAnimation()
    }

    private fun generateAnimation() {
        repeatMode = LottieDrawable.RESTART
        // A count of 0 plays the animation once with no repeats.
        repeatCount = if (animationLoop) LottieDrawable.INFINITE else 0
        if (animationSrc != 0) setAnimation(animationSrc)
    }

    /**
     * This passes the given attribute as defStyleAttr, with attrs left null.
     */
    constructor(context: Context, attr: Int): this(context, defStyleAttr = attr)

    companion object {
        private const val DEFAULT_LOOP: Boolean = true
    }
}
