/*
 * Gives preload screens a fragment base that runs inside a micro-feature navigation flow, typed by
 * a Router and a Result. It inflates the same preload binding as the activity version and centers
 * the preload block. It mirrors the observable message into messageProgress and exposes show,
 * dismiss and background setters over the preload and root views. Both navigation animations
 * default to TransitionType.Stay.
 */
package module.feature.loading

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import kotlin.properties.Delegates
import module.feature.loading.contract.PreloadContract
import module.feature.loading.databinding.ViewComponentsPreloadBinding
import module.libraries.core.fragment.micfeat.BaseMicroFeatureNavigationFragment
import module.libraries.core.navigation.Router
import module.libraries.core.navigation.transition.TransitionType
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

/**
 * Base generic preload fragment
 * create new preload and inheritance this class
 * */
abstract class BasePreloadFragment<router : Router, Result : Any> :
    BaseMicroFeatureNavigationFragment<ViewComponentsPreloadBinding, Result, router>(), PreloadContract {

    /**
     * Each assignment passes the new text to messageProgress.showOrHide. The initial value is an
     * empty string and is applied in initializeView.
     */
    override var message by Delegates.observable("") { _, _, newValue ->
        viewBinding.preload.apply {
            messageProgress.showOrHide(newValue)
        }
    }

    /**
     * These are vars, so a subclass may replace the Stay default for entry or exit.
     */
    override var enterAnimation: TransitionType = TransitionType.Stay
    override var exitAnimation: TransitionType = TransitionType.Stay

    /**
     * Inflates against the container without attaching to it. The container may be null.
     */
    override fun bindLayout(container: ViewGroup?) =
        ViewComponentsPreloadBinding.inflate(layoutInflater, container, false)

    @CallSuper
    override fun initializeView(binding: ViewComponentsPreloadBinding) {
        // Unlike the activity version, the parent's initializeView runs before the preload block
        // is adjusted.
        super.initializeView(binding)
        viewBinding.preload.root.apply {
            // The cast requires a FrameLayout parent, and anything else throws ClassCastException.
            // Reassigning layoutParams applies the CENTER gravity.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER
            }
        }
        viewBinding.preload.apply {
            // Shows the message held before initialization, because the delegate only reacts to
            // later assignments.
            messageProgress.showOrHide(message)
        }
    }

    @CallSuper
    override fun showPreloadLoading() {
        viewBinding.preload.root.visible()
    }

    @CallSuper
    override fun dismissPreloadLoading() {
        viewBinding.preload.root.gone()
    }

    @CallSuper
    override fun setBackgroundColor(@ColorInt color: Int) {
        // The background setters style the root view of the binding, leaving the preload block
        // untouched.
        viewBinding.root.setBackgroundColor(color)
    }

    @CallSuper
    override fun setBackground(drawable: Drawable?) {
        viewBinding.root.background = drawable
    }

    @CallSuper
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        viewBinding.root.setBackgroundResource(resId)
    }
}
