/*
 * Kotlin extensions for LottieAnimationView. One wraps optional lambdas in an AnimatorListener.
 * The other two pair starting or cancelling playback with showing or hiding the view.
 */
package module.libraries.widget.animation

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.addAnimationListener(
    onAnimationStart: ((Animator) -> (Unit))? = null,
    onAnimationEnd: ((Animator) -> (Unit))? = null,
    onAnimationRepeat: ((Animator) -> (Unit))? = null,
    onAnimationCancel: ((Animator) -> (Unit))? = null
) {
    // Each call registers a further listener, and callbacks left null are skipped through the safe
    // invoke.
    addAnimatorListener(object: Animator.AnimatorListener {
        override fun onAnimationStart(anim: Animator) { onAnimationStart?.invoke(anim) }
        override fun onAnimationEnd(anim: Animator) { onAnimationEnd?.invoke(anim) }
        override fun onAnimationCancel(anim: Animator) { onAnimationCancel?.invoke(anim) }
        override fun onAnimationRepeat(anim: Animator) { onAnimationRepeat?.invoke(anim) }
    })
}

fun LottieAnimationView.showAnimation() {
    playAnimation()
    visibility = View.VISIBLE
}

fun LottieAnimationView.hideAnimation() {
    cancelAnimation()
    // GONE also removes the view from layout, so its space is freed.
    visibility = View.GONE
}
