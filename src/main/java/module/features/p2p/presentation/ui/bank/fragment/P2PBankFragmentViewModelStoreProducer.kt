/*
 * Returns the hosting activity's view model store, so view models fetched through it are shared
 * with that activity.
 */
package module.features.p2p.presentation.ui.bank.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class P2PBankFragmentViewModelStoreProducer(private val fragment : Fragment): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
