/*
 * Adds two steps to the shared payment router for GenericPaymentActivity. navigateToPage advances
 * the activity's view model to its next step, and navigateToWebViewDialog opens the transaction
 * web view fragment with a title and URL passed as bundle arguments.
 */
package module.features.generic.presentation.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import module.features.generic.presentation.R
import module.features.generic.presentation.ui.GenericPaymentActivity
import module.features.payment.presentation.router.PaymentNavigation

class GenericPaymentNavigation(private val activity: GenericPaymentActivity, navController: NavController) :
    PaymentNavigation(activity, navController) {

    /**
     * Moves to the next step of the menu; the activity opens its page.
     */
    fun navigateToPage() {
        // Nothing is navigated here; the step change goes through the view model, which the
        // activity follows.
        activity.genericPaymentViewModel.next()
    }

    fun navigateToWebViewDialog(title: String, url: String) {
        // The fragment receives its arguments under the bundle keys "title" and "url".
        navigateToPage(R.id.transaction_webview_fragment, bundleOf("title" to title, "url" to url))
    }
}
