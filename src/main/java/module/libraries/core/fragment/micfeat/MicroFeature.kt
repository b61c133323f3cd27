/*
 * Shared behaviour for micro-feature fragments. The flag isFragmentWithResultCallback decides the
 * close-button visibility and chooses how back is handled. With the flag set, back removes the
 * fragment and closes resultCallback; without it, back pops the back stack. Implementers supply
 * the fragment, the animations and the callback.
 */
package module.libraries.core.fragment.micfeat

import android.view.View
import androidx.fragment.app.Fragment
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.navigation.transition.TransitionType

interface MicroFeature<Result : Any> {

    var resultCallback: ResultCallback<Result>?
    var isFragmentWithResultCallback: Boolean
    var enterAnimation: TransitionType
    var exitAnimation: TransitionType
    fun getFragment(): CoreFragment

    fun closeFragment() {
        // The remove uses exitAnimation's enter and exit transitions. commit is asynchronous, so
        // resultCallback.close runs before the fragment is actually removed.
        getFragment().parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                exitAnimation.enterTransition,
                exitAnimation.exitTransition
            )
            .remove(getFragment() as Fragment)
            .commit()
        resultCallback?.close()
    }

    val isCloseButtonVisible: Int
        get() = if(isFragmentWithResultCallback) {
            View.VISIBLE
        } else {
            View.GONE
        }

    fun onNavigationBack() {
        if (isFragmentWithResultCallback) {
            closeFragment()
        } else {
            popBackStack()
        }
    }
    /**
     * Empty by default; implementations without a result callback override it to perform the pop.
     */
    fun popBackStack() {
    }
}
