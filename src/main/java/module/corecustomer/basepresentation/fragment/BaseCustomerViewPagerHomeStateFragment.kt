/*
 * Gives view-pager home fragments a fixed setup order and window protection. After the base view
 * is created, it runs view setup, then view-model setup, then binding. On each resume it sets or
 * clears the window's secure flag based on getIsProtectedScreen. A lazily built network callback
 * is created from getNetworkCallback with setConnectionState passed in.
 */
package module.corecustomer.basepresentation.fragment

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.corecustomer.basepresentation.getNetworkCallback
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.fragment.home.BaseViewPagerHomeFragment

abstract class BaseCustomerViewPagerHomeStateFragment<binding : ViewBinding> :
    BaseViewPagerHomeFragment<binding>(),
    CustomerStateFragment {

    /**
     * Resolves to this fragment itself, created on first access.
     */
    override val customerFragment: CoreFragment by lazy { this }
    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    /**
     * Built once on first access, so the fragment keeps a single callback instance.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback(::setConnectionState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before view models, and both before bindViewModels runs.
        initializeView()
        initializeViewModels()
        bindViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Block screenshots and screen recording on protected screens
        activity?.window?.run {
            // Reapplied on every resume because the activity window is shared, so a screen that is
            // not protected clears a flag another fragment set.
            if (getIsProtectedScreen()) setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
            else clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Empty hooks, so subclasses override only the ones they need.
     */
    open fun initializeViewModels() {}
    open fun initializeView() {}
}
