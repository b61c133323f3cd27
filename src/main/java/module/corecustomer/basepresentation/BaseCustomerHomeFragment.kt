/*
 * Deprecated base for customer home screens that connects the customer fragment contract to
 * BaseHomeFragment. It supplies itself as the customer fragment, receives the key exchange error
 * handler by injection, and lazily builds a network callback that reports to setConnectionState.
 * After the view is created it binds the view model, and on every resume it sets or clears
 * FLAG_SECURE on the host window according to getIsProtectedScreen.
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
import module.libraries.core.fragment.home.BaseHomeFragment

@Deprecated(
    message =
        "Use the new BaseCustomerHomeStateFragment",
    replaceWith =
        ReplaceWith(
            "BaseCustomerHomeStateFragment<binding>",
            "module.corecustomer.basepresentation.fragment.BaseCustomerHomeStateFragment",
        ),
    level = DeprecationLevel.WARNING,
)
abstract class BaseCustomerHomeFragment<binding : ViewBinding> : BaseHomeFragment<binding>(),
    CustomerFragment {

    override val customerFragment: CoreFragment by lazy { this }

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    /**
     * Built on first access, so every later read returns the same callback instance.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback(this::setConnectionState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the base class has finished its own view setup.
        bindViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so the window follows the current screen's protection state;
        // with no attached activity nothing changes.
        blockCapture()
    }

    // Blocks screenshots and screen recording while a protected screen is shown
    private fun blockCapture() {
        activity?.window?.let {
            if (getIsProtectedScreen()) {
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE,
                )
            } else {
                // Clearing matters because the window belongs to the activity, so a flag left by
                // an earlier protected screen would otherwise remain.
                it.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
