/*
 * Fragment for a micro feature that takes an Input. A model assigned before attach is passed to
 * setInput in onAttach, and it is nulled in onDetach, so a later attach needs a fresh model.
 */
package module.libraries.core.fragment.micfeat

import android.content.Context
import androidx.viewbinding.ViewBinding

abstract class BaseMicroFeatureFactoryFragment<Binding : ViewBinding, Input: Any, Result : Any> :
    BaseMicroFeatureFragment<Binding, Result>(),
    MicroFeatureFactory<Input, Result> {

    override var model: Input? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val itemModel = model
        itemModel?.let {
            setInput(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.model = null
    }
}
