/*
 * Provides a base activity for preload screens. It inflates the shared preload binding and centers
 * the preload block inside its FrameLayout parent. It keeps the progress message view in step with
 * the observable message property. Subclasses toggle the preload block with showPreloadLoading and
 * dismissPreloadLoading, and restyle the root view with the background setters. Overrides of the
 * @CallSuper methods must call super.
 */
package module.feature.loading

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import kotlin.properties.Delegates
import module.feature.loading.contract.PreloadContract
import module.feature.loading.databinding.ViewComponentsPreloadBinding
import module.libraries.core.R
import module.libraries.core.activity.BaseBindingActivity
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

/**
 * Base generic preload activity
 * create new preload and inheritance this class
 * */

abstract class BasePreloadActivity :
    BaseBindingActivity<ViewComponentsPreloadBinding>(), PreloadContract {

    /**
     * Starts as an empty string. Every later assignment passes the new text to
     * messageProgress.showOrHide, so the view follows the property without a separate refresh
     * call.
     */
    override var message by Delegates.observable("") { _, _, newValue ->
        viewBinding.preload.apply {
            messageProgress.showOrHide(newValue)
        }
    }

    /**
     * @return view binding layout
     * */
    override fun bindLayout() = ViewComponentsPreloadBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only API 26 (Build.VERSION_CODES.O) leaves orientation unspecified. Every other API
        // level is locked to portrait.
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    @CallSuper
    override fun initializeView(binding: ViewComponentsPreloadBinding) {
        viewBinding.preload.root.apply {
            // The cast assumes the preload root sits inside a FrameLayout, and any other parent
            // throws ClassCastException here. Assigning layoutParams back is what applies the
            // changed gravity.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER
            }
        }
        viewBinding.preload.apply {
            // The observable delegate only reacts to assignments, so the current message is pushed
            // to the view once here during initialization.
            messageProgress.showOrHide(message)
        }
    }

    override fun startTransition() {
        // Entry and exit both use the same stay animation through the inherited transition helper.
        transition(R.anim.stay, R.anim.stay)
    }

    override fun finishTransition() {
        transition(R.anim.stay, R.anim.stay)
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
        // All three background setters act on the root view of the binding, not on the preload
        // block.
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
