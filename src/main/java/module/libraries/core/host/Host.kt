/*
 * Adds a feature's fragment on top of an activity's content through that activity's fragment
 * manager. A caller builds a Host from an activity and an optional container id, then calls show
 * once or several times, since each call returns the same Host. Both show overloads copy the
 * callback, transition and, for factories, the input model onto the feature first. They then add
 * the feature's fragment to the container in one transaction with the feature's enter and exit
 * animations.
 */
package module.libraries.core.host

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.fragment.micfeat.MicroFeature
import module.libraries.core.fragment.micfeat.MicroFeatureFactory
import module.libraries.core.navigation.transition.TransitionType

/**
 * The primary constructor is private, so every instance comes from the activity constructor, which
 * also fixes the container id.
 */
class Host private constructor(private val fragmentManager: FragmentManager) {

    /**
     * Container that fragments are added into; the default is the activity's root content view.
     */
    @IdRes
    private var fragmentId: Int = android.R.id.content

    constructor(activity: FragmentActivity, @IdRes fragmentId: Int = android.R.id.content): this(activity.supportFragmentManager) {
        this.fragmentId = fragmentId
    }

    fun <Result : Any> show(
        microFeature: MicroFeature<Result>,
        transition: TransitionType? = null,
        callback: (() -> ResultCallback<Result>)? = null
    ): Host = apply {
        createFragment(microFeature, fragmentManager, transition, callback)
    }

    private fun <Result : Any> createFragment(
        microFeature: MicroFeature<Result>,
        fragmentManager: FragmentManager,
        transition: TransitionType?,
        fragmentCallback: (() -> ResultCallback<Result>)?
    ) {
        // The callback factory is invoked here, once per show; no factory leaves the result
        // callback null.
        microFeature.resultCallback = fragmentCallback?.invoke()
        // A null transition keeps whatever animation the feature already has, rather than clearing
        // it.
        transition?.let {
            microFeature.enterAnimation = it
        }
        // Set to true on every show, whether or not a callback was given.
        microFeature.isFragmentWithResultCallback = true
        // The animations must be set before add for them to apply to this fragment; commit
        // schedules the transaction rather than running it at once.
        fragmentManager.beginTransaction().apply {
            val enter = microFeature.enterAnimation.enterTransition
            val exit = microFeature.enterAnimation.exitTransition
            setCustomAnimations(enter, exit)
            add(
                fragmentId,
                microFeature.getFragment(),
                microFeature.getFragment().tag
            )
        }.commit()
    }

    fun <Input : Any, Result : Any> show(
        input: Input,
        microFeature: MicroFeatureFactory<Input, Result>,
        transition: TransitionType? = null,
        callback: (() -> ResultCallback<Result>)? = null
    ): Host = apply {
        createFragment(input, microFeature, fragmentManager, transition, callback)
    }

    private fun <Input : Any, Result : Any> createFragment(
        input: Input,
        microFeature: MicroFeatureFactory<Input, Result>,
        fragmentManager: FragmentManager,
        transition: TransitionType?,
        fragmentCallback: (() -> ResultCallback<Result>)?
    ) {
        microFeature.resultCallback = fragmentCallback?.invoke()
        transition?.let {
            microFeature.enterAnimation = it
        }
        microFeature.isFragmentWithResultCallback = true
        // The input is stored on the factory before the transaction, so the model is already set
        // when the fragment is added.
        microFeature.model = input
        fragmentManager.beginTransaction().apply {
            val enter = microFeature.enterAnimation.enterTransition
            val exit = microFeature.enterAnimation.exitTransition
            setCustomAnimations(enter, exit)
            add(
                fragmentId,
                microFeature.getFragment(),
                microFeature.getFragment().tag
            )
        }.commit()
    }
}
