/*
 * Shows the add-payment-method page in a web view and decides where the user goes when they leave
 * it. Once the view exists, the URL from the fragment's own view model is loaded. Back presses and
 * content URLs containing "exit" share one rule: if the activity-wide data load is a
 * payment-method list, the router pops back to it; otherwise the activity finishes. Recognized
 * deep links are opened natively instead, and the activity closes.
 */
package module.features.paymentmethod.presentation.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerWebviewFragment
import module.corecustomer.basepresentation.deeplink.DeepLinkNavigator
import module.corecustomer.customerhub.feature.PaymentMethodModule
import module.features.paymentmethod.presentation.router.PaymentMethodNavigation
import module.features.paymentmethod.presentation.viewmodel.PaymentMethodActivityViewModel
import module.features.paymentmethod.presentation.viewmodel.PaymentMethodDynamicContentViewModel

/**
 * PaymentMethodDynamicContentFragment
 * Fragment for Payment Method Dynamic Content
 */
@AndroidEntryPoint(BaseCustomerWebviewFragment::class)
class PaymentMethodDynamicContentFragment :
    Hilt_PaymentMethodDynamicContentFragment<PaymentMethodNavigation>() {

    /******************************
     * Dependencies
     */
    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    /******************************
     * ViewModel
     */
    private val vm: PaymentMethodDynamicContentViewModel by viewModels()


    /******************************
     * UI
     */
    override val listenBackPressed: Boolean = true


    /******************************
     * Initialize
     *****************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Execute
        showWebview()
    }


    /******************************
     * UI Action
     *****************************/
    private val shareViewModel: PaymentMethodActivityViewModel by activityViewModels()

    /**
     * The URL comes from this fragment's view model, while the exit decision reads the
     * activity-scoped shareViewModel shared with other screens of the flow.
     */
    private fun showWebview() {
        // Show Create Payment Method
        observe(vm.urlAddPaymentMethod) {
            // Show webview
            loadUrl(this)
        }
    }

    /**
     * The block receives the data-load value as its receiver. Any value other than
     * ListPaymentMethod, including one that is not set yet, ends the activity.
     */
    override fun onBackPressed() {
        observe(shareViewModel.dataLoad) {
            if (this is PaymentMethodModule.Data.ListPaymentMethod) {
                router.popBackDynamicContentPaymentMethod()
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun modifyUrlBeforeLoad(url: String): String {
        // URI.create throws IllegalArgumentException on a malformed URL, so bad input fails here
        // instead of reaching the web view.
        val modifiedUrl = URI.create(url).toString()
        return super.modifyUrlBeforeLoad(modifiedUrl)
    }

    override fun interceptContentUrl(contentUrl: Uri): Boolean {
        // Open known deep links natively and close this screen
        if (deepLinkNavigator.isDeepLinkAvailable(contentUrl.toString())) {
            deepLinkNavigator.navigateToDeepLink(contentUrl.toString())
            // Uses the nullable activity, so a detached fragment skips the finish without
            // throwing.
            activity?.finish()
            return true
        }

        // A plain substring test: "…/exitFlow" or "?step=exit" both match.
        if (contentUrl.toString().contains("exit")) {
            observe(shareViewModel.dataLoad) {
                if (this is PaymentMethodModule.Data.ListPaymentMethod) {
                    router.popBackDynamicContentPaymentMethod()
                } else {
                    requireActivity().finish()
                }
            }
            return true
        }
        // Anything not handled above goes to the base web view's default handling.
        return super.interceptContentUrl(contentUrl)
    }

}
