/*
 * Micro feature hosted in a navigation fragment. By default it has no result callback, so a back
 * press goes through onNavigationBack to popBackStack, which this class forwards to the navigation
 * object. Setting isFragmentWithResultCallback to true changes two things: back calls
 * closeFragment instead, and initializeView skips the parent's setup.
 */
package module.libraries.core.fragment.micfeat

import androidx.viewbinding.ViewBinding
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.navigation.BaseNavigationFragment
import module.libraries.core.navigation.Router
import module.libraries.core.navigation.transition.TransitionType

abstract class BaseMicroFeatureNavigationFragment<Binding : ViewBinding, Result : Any, action : Router> :
    BaseNavigationFragment<Binding, action>(), MicroFeature<Result> {

    override var isFragmentWithResultCallback: Boolean = false
    override var resultCallback: ResultCallback<Result>? = null
    override var enterAnimation: TransitionType = TransitionType.StartSheetNavigationTransition
    override var exitAnimation: TransitionType = TransitionType.StartSheetNavigationTransition

    override val listenBackPressed: Boolean = true

    override fun getFragment(): CoreFragment {
        return this as CoreFragment
    }

    override fun popBackStack() {
        navigation.popBackStack()
    }

    override fun onBackPressed() {
        onNavigationBack()
    }

    override fun initializeView(binding: Binding) {
        // The parent's view setup runs only in back-stack mode, so the flag must be set before
        // initializeView is called for it to take effect.
        if (!isFragmentWithResultCallback) {
            super.initializeView(binding)
        }
    }
}
