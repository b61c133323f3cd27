/*
 * Routes the pulsa/data payment flow to its denomination and inquiry pages, reusing
 * PaymentNavigation and keeping the activity to read string resources.
 */
package module.features.pulsa.presentation.ui.router

import android.os.Bundle

import androidx.navigation.NavController

import module.features.payment.presentation.router.PaymentNavigation
import module.features.pulsa.presentation.R
import module.features.pulsa.presentation.ui.PulsaDataPaymentActivity

class PulsaDataNavigation(private val activity: PulsaDataPaymentActivity, navController: NavController) : PaymentNavigation(customerActivity = activity, navController = navController) {

    fun navigateToDenom() {
        navigateToPage(R.id.pulsa_data_denom)
    }

    fun navigateToInquiry() {
        // The inquiry page gets its title under the "title" key, read from the activity's
        // resources when navigating.
        val bundle = Bundle()
        bundle.putString("title", activity.getString(R.string.la_transaction_confirm_label))
        navigateToPage(R.id.pulsa_data_inquiry, bundle)
    }

}
