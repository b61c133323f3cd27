/*
 * Base for a micro feature shown as a standalone fragment with a result callback. Both animations
 * default to the start-sheet transition and back presses are handled. A back press calls
 * closeFragment, which removes this fragment from its parent manager and then closes the callback.
 */
package module.libraries.core.fragment.micfeat

import androidx.viewbinding.ViewBinding
import module.libraries.core.fragment.BaseFragment
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.navigation.transition.TransitionType

abstract class BaseMicroFeatureFragment<Binding : ViewBinding, Result : Any> : BaseFragment<Binding>(),
    MicroFeature<Result> {

    override var resultCallback: ResultCallback<Result>? = null
    override var enterAnimation: TransitionType = TransitionType.StartSheetNavigationTransition
    override var exitAnimation: TransitionType = TransitionType.StartSheetNavigationTransition
    override val listenBackPressed: Boolean = true
    /**
     * Because this is true, isCloseButtonVisible returns VISIBLE and onNavigationBack goes to
     * closeFragment.
     */
    override var isFragmentWithResultCallback: Boolean = true

    override fun getFragment(): CoreFragment {
        // The cast fails at runtime if this instance is not a CoreFragment.
        return this as CoreFragment
    }

    override fun onBackPressed() {
        closeFragment()
    }
}
