/*
 * Base screen for customer flows that joins navigation with the customer fragment contract. It
 * injects the key-exchange error handler and lazily exposes itself, a network callback and its
 * router. When the view is created it runs initializeView, records its own class as the navigation
 * origin, then binds the view model. On each resume it sets or clears secure-window mode.
 */
package module.corecustomer.basepresentation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.navigation.BaseNavigationFragment

@Deprecated(
    message = "Use the new BaseCustomerNavigationStateFragment",
    replaceWith = ReplaceWith("BaseCustomerNavigationStateFragment<binding>", "module.corecustomer.basepresentation.fragmentBaseCustomerNavigationStateFragment"),
    level = DeprecationLevel.WARNING
)
abstract class BaseCustomerNavigationFragment<binding : ViewBinding, action : CustomerRouter> : BaseNavigationFragment<binding, action>(), CustomerFragment {
    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    override val customerFragment: CoreFragment by lazy { this }

    /**
     * Built on first access, so the callback wraps this instance's setConnectionState, passed as a
     * method reference rather than a value.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy { getNetworkCallback(::setConnectionState) }

    /**
     * Read from navigation on first use and cached afterwards.
     */
    val router: action by lazy { navigation }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        // Any exception while setting the origin is swallowed, so bindViewModel still runs after
        // initializeView.
        runCatching {
            navigation.origin = this::class
        }
        bindViewModel()
    }

    /**
     * Empty hook for subclasses, called after the superclass has handled the view and before the
     * origin is set and the view model is bound.
     */
    open fun initializeView() {
    }


    override fun onResume() {
        super.onResume()
        // FLAG_SECURE belongs to the activity's window, so it is cleared when this screen is not
        // protected to keep an earlier screen's setting from persisting.
        activity?.window?.apply {
            if (getIsProtectedScreen()) {
                setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } else {
                clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
        } catch (ignored: Exception) {
        }
    }
}
