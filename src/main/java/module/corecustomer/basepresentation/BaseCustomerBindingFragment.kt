/*
 * Base for customer screens built on view binding: it gets an injected key-exchange error handler,
 * offers itself as the customer fragment, lazily builds a network callback that reports to
 * setConnectionState, binds the view model after view creation and sets secure-window mode on each
 * resume.
 */
package module.corecustomer.basepresentation

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.libraries.core.fragment.BaseFragment
import module.libraries.core.fragment.CoreFragment

@Deprecated(
	message = "Use the new BaseCustomerBindingStateFragment",
	level = DeprecationLevel.WARNING,
	replaceWith = ReplaceWith(
		"BaseCustomerBindingStateFragment<binding>",
		"module.corecustomer.basepresentation.fragment.BaseCustomerBindingStateFragment"
	)
)
abstract class BaseCustomerBindingFragment<binding: ViewBinding>: BaseFragment<binding>(), CustomerFragment {
	@Inject
	override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

	override val customerFragment: CoreFragment by lazy { this }

	/**
	 * Created on first access and then reused; each connectivity change it reports goes to
	 * setConnectionState.
	 */
	override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy { getNetworkCallback(::setConnectionState) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// bindViewModel runs only after the parent's onViewCreated has finished.
		super.onViewCreated(view, savedInstanceState)

		// bind viewmodel
		bindViewModel()
	}

	override fun onResume() {
		super.onResume()

		// get current window & set/clear flags to show or hide sensitive customer information from list of open apps
		activity?.window?.let {
			// Checked on every resume because the window belongs to the activity and is shared by
			// its screens, so FLAG_SECURE is cleared on unprotected screens in case an earlier one
			// set it.
			if (getIsProtectedScreen()) it.setFlags(
				WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE
			) else it.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
		}
	}
}
