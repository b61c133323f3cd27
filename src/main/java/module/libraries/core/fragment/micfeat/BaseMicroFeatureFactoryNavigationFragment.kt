/*
 * Gives the navigation-based micro feature the same input flow as the plain factory fragment. A
 * model assigned before attach reaches setInput in onAttach and is cleared in onDetach.
 */
package module.libraries.core.fragment.micfeat

import android.content.Context
import androidx.viewbinding.ViewBinding
import module.libraries.core.navigation.Router

abstract class BaseMicroFeatureFactoryNavigationFragment<Binding : ViewBinding, Input : Any, Result : Any, action : Router> :
    BaseMicroFeatureNavigationFragment<Binding, Result, action>(), MicroFeatureFactory<Input, Result> {

    override var model: Input? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null model skips setInput entirely, so setInput never receives null.
        model?.let {
            setInput(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        model = null
    }
}
