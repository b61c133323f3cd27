/*
 * Supplies view model creation extras, using the given producer when there is one and otherwise
 * the hosting activity's default extras.
 */
package module.features.p2p.presentation.ui.bank.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class P2PBankFragmentExtrasProducer(private val extrasProducer : (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
