/*
 * Base for payment fragments: after the inherited view setup, it tells a hosting context that
 * implements PaymentNavigationConfig whether to show the toolbar balance.
 */
package module.features.payment.presentation.ui.fragment

import androidx.viewbinding.ViewBinding
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.features.payment.presentation.contract.PaymentNavigationConfig
import module.features.payment.presentation.router.PaymentNavigation
import module.libraries.core.host.Host

abstract class BasePaymentFragment<Binding : ViewBinding, Action: PaymentNavigation>: BaseCustomerNavigationFragment<Binding, Action>() {

    /**
     * Subclasses override this to true to show the toolbar balance; it is hidden by default.
     */
    protected open val showToolbarBalance : Boolean = false

    /**
     * Built on first access from requireActivity(), so reading it before the fragment is attached
     * throws IllegalStateException.
     */
    protected val fragmentSupportManager: Host by lazy { Host(requireActivity()) }

    override fun initializeView(binding: Binding) {
        super.initializeView(binding)
        // A context that doesn't implement PaymentNavigationConfig gets no call, so its toolbar
        // stays unchanged.
        if (context is PaymentNavigationConfig) {
            (context as? PaymentNavigationConfig)?.showToolBarBalance(showToolbarBalance)
        }
    }
}
