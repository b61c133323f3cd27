/*
 * Base for home-style customer fragments built on BaseHomeFragment. It shares the same lifecycle
 * flow: ordered setup hooks after view creation, a network callback created on first use, and
 * secure-window handling on resume.
 */
package module.corecustomer.basepresentation.fragment

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import module.corecustomer.basepresentation.getNetworkCallback
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.fragment.home.BaseHomeFragment

abstract class BaseCustomerHomeStateFragment<binding : ViewBinding> :
    BaseHomeFragment<binding>(), CustomerStateFragment {

    /**
     * Exposes this fragment itself through the CoreFragment type, resolved on first access.
     */
    override val customerFragment: CoreFragment by lazy { this }
    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subclasses override initializeView and initializeViewModels, which are empty by default.
        // bindViewModels follows both so it finds them already done.
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        initializeViewModels()
        bindViewModels()
    }

    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        // Method reference: the callback reports connectivity changes through this fragment's
        // setConnectionState.
        getNetworkCallback(::setConnectionState)
    }

    override fun onResume() {
        super.onResume()
        // Sets FLAG_SECURE only when getIsProtectedScreen() returns true, and otherwise clears it,
        // so a flag left by a previous protected screen is removed.
        activity?.window?.let {
            if (getIsProtectedScreen()) it.setFlags(
                LayoutParams.FLAG_SECURE,
                LayoutParams.FLAG_SECURE
            )
            else it.clearFlags(LayoutParams.FLAG_SECURE)
        }
    }

    open fun initializeViewModels() {}

    open fun initializeView() {}

}
