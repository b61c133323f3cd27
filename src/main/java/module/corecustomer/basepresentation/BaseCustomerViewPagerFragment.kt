/*
 * Base for customer view-pager screens: injects the key exchange error handler, exposes itself as
 * the customer fragment, reports network changes to setConnectionState, binds the view model once
 * the view exists, and sets secure-window flagging on resume.
 */
package module.corecustomer.basepresentation

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.viewpager.BaseViewPagerFragment

abstract class BaseCustomerViewPagerFragment<Binding : ViewBinding> : BaseViewPagerFragment<Binding>(), CustomerFragment {

    @Inject override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    override val customerFragment: CoreFragment by lazy { this }

    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy { getNetworkCallback(::setConnectionState) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so a secure flag left on the shared activity window by
        // another screen is cleared when this screen is unprotected.
        activity?.window?.apply {
            if (getIsProtectedScreen()) setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            else clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
