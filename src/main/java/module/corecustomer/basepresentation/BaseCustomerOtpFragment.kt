/*
 * OTP screen base that also meets the customer fragment contract. It injects the key-exchange
 * error handler and lazily exposes itself and a network callback tied to setConnectionState. It
 * binds the view model once the superclass has handled the view. Unlike the navigation base, it
 * records no navigation origin.
 */
package module.corecustomer.basepresentation

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import javax.inject.Inject
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.feature.otp.OtpFragment
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.navigation.Router

abstract class BaseCustomerOtpFragment<router : Router> : OtpFragment<router>(), CustomerFragment {

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    override val customerFragment: CoreFragment by lazy { this }

    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy { getNetworkCallback(::setConnectionState) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        bindViewModel()

    }


    override fun onResume() {
        super.onResume()
        // Toggled both ways on every resume because the flag lives on the activity's window, which
        // a previous screen may have changed.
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

}
