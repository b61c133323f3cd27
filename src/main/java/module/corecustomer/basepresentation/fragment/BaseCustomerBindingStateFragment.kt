/*
 * Base for home-style customer fragments built on BaseHomeFragment. Once the view exists it runs
 * the setup hooks in a fixed order, it offers a network callback built when first used, and on
 * each resume it switches window capture protection on or off.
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
import module.libraries.core.fragment.BaseFragment
import module.libraries.core.fragment.CoreFragment

abstract class BaseCustomerBindingStateFragment<binding : ViewBinding> :
    BaseFragment<binding>(), CustomerStateFragment {

    override val customerFragment: CoreFragment by lazy { this }

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    /**
     * Built on first access and reused afterwards, so repeated reads give the same callback
     * object, which passes connection changes to setConnectionState.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback(::setConnectionState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up first and view models second, so bindViewModels runs last and can use
        // what both overridable hooks created.
        initializeView()
        initializeViewModels()
        bindViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume because another fragment may have changed the activity's shared
        // window. FLAG_SECURE blocks screenshots and screen recording. With no activity or window
        // attached, nothing is changed.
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
