/*
 * Minimal concrete home fragment with an empty layout, inflated unattached to the container, and
 * navigation id 2.
 */
package module.libraries.core.fragment.home

import android.view.ViewGroup
import module.libraries.core.databinding.EmptyFragmentBinding

class EmptyBaseHomeFragment : BaseHomeFragment<EmptyFragmentBinding>() {


    override var fragmentId: Int = 2

    override fun bindLayout(container: ViewGroup?): EmptyFragmentBinding {
        return EmptyFragmentBinding.inflate(layoutInflater, container, false)
    }


}
