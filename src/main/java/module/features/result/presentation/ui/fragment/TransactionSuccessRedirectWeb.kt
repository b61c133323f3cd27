/*
 * Loads a web page inside the shared webview base screen. The URL is the redirect URL that the
 * activity-scoped success view model publishes as its confirmation result.
 */
package module.features.result.presentation.ui.fragment

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseWebviewFragment
import module.features.result.presentation.ui.navigation.TransactionResultNavigation
import module.features.result.presentation.viewmodel.TransactionSuccessViewModel

@AndroidEntryPoint(BaseWebviewFragment::class)
class TransactionSuccessRedirectWeb : Hilt_TransactionSuccessRedirectWeb<TransactionResultNavigation>() {
    /**
     * Scoped to the activity, so this screen sees the confirmation result set by other screens of
     * the same activity instead of getting a fresh instance.
     */
    private val transactionResultViewModel by activityViewModels<TransactionSuccessViewModel>()

    override fun initializeView() {
        super.initializeView()

        // Each new confirmation result triggers another load, which replaces the current page with
        // that result's redirect URL.
        observe(transactionResultViewModel.confirmationResult) {
            loadUrl(it.redirectUrl)
        }
    }

}
