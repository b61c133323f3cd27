/*
 * Adapts the shared email-entry fragment for customer screens: title, description, hint, action
 * text and error messages all go to a fragment-scoped EmailViewModel, which is bound to the view
 * once onViewCreated calls bindViewModel.
 */
package module.corecustomer.basepresentation

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quararo.email.EmailFragment
import com.quararo.email.EmailViewModel
import javax.inject.Inject
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.libraries.core.fragment.CoreFragment

abstract class BaseCustomerEmailFragment<Router : CustomerRouter> : EmailFragment<Router>(),
    CustomerFragment {

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    override val listenBackPressed = false

    /**
     * Scoped to this fragment by viewModels(), so it is created on first access and kept across
     * configuration changes.
     */
    override val viewModel: EmailViewModel by viewModels()
    override val customerFragment: CoreFragment by lazy { this }
    /**
     * Built on first use, so connectivity changes reach this instance's setConnectionState.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy { getNetworkCallback(::setConnectionState) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the view exists before the view model is bound to it.
        bindViewModel()
    }

    override fun showErrorMessage(message: String) {
        // Errors are set as the email state, so anything observing emailState shows them.
        viewModel.emailState.value = EmailViewModel.EmailState.EmailError(message)
    }

    /**
     * The setters of the email fragment
     */
    fun setEmailTitle(title: String) {
        viewModel.setTitle(title)
    }

    fun setEmailDescription(description: String) {
        viewModel.setEmailDescription(description)
    }

    fun setEmailHint(hint: String) {
        viewModel.setEmailHint(hint)
    }

    fun setEmailActionTitle(actionTitle: String) {
        viewModel.setEmailActionTitle(actionTitle)
    }
}
