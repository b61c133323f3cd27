/*
 * Returns the hosting activity's default view model factory, so view models made through it are
 * built as the activity would build them.
 */
package module.features.p2p.presentation.ui.bank.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class P2PBankFragmentFactoryProducer(private val fragment : Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
