/*
 * Opens a help-center page in the shared web view module, starting from the KYC activity that
 * hosts this router.
 */
package module.feature.kyc.presentation

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerPreloadActivity
import module.corecustomer.customerhub.feature.GenericWebViewModule

class KYCExternalRouter @Inject constructor(@ActivityContext context: Context,
                                             private val genericWebViewModule: GenericWebViewModule) {
    /**
     * The injected context must be a BaseCustomerPreloadActivity, or constructing the router
     * throws ClassCastException.
     */
    private val activity = context as BaseCustomerPreloadActivity

    fun navigateToHelpCenter(title: String, url: String) {
        activity.navigateTo(genericWebViewModule, GenericWebViewModule.Payload(title, url, false))
    }
}
