/*
 * Base for customer screens that runs a fixed setup sequence once the view exists, records the
 * concrete fragment class as the router's origin, and applies or clears secure-window protection
 * on each resume. Connectivity changes reach setConnectionState through a lazily built network
 * callback.
 */
package module.corecustomer.basepresentation.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import module.corecustomer.basepresentation.CustomerStateRouter
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.corecustomer.basepresentation.getNetworkCallback
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.navigation.BaseNavigationFragment

abstract class BaseCustomerNavigationStateFragment<binding:ViewBinding
        ,action: CustomerStateRouter>: BaseNavigationFragment<binding,action>(), CustomerStateFragment {

    @Inject
    override lateinit var keyExchangeErrorHandler:  KeyExchangeErrorHandler

    override val customerFragment: CoreFragment by lazy {
        this
    }

    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback { setConnectionState(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters to subclasses: views are set up before view models, and view models exist
        // before bindViewModels runs.
        initializeView()
        initializeViewModels()
        bindViewModels()
        // set router source
        kotlin.runCatching {
            navigation.origin = this::class
        }
    }

    override fun onResume() {
        super.onResume()
        // The window belongs to the activity, so an unprotected screen clears a secure flag left
        // by an earlier protected one.
        activity?.window?.apply {
            if (getIsProtectedScreen())
                setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            else
                clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onAttach(context: Context) {
        // attach failures are ignored on purpose
        try {
            super.onAttach(context)
        } catch (e: Exception) {
        }
    }
    
    open fun initializeView() {}

    open fun initializeViewModels() {}

}
