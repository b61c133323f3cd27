/*
 * Wraps the payment method navigation graph's destinations and actions as named calls to
 * CustomerRouter's navigateToPage. Each call passes either no options or custom NavOptions
 * animations.
 */
package module.features.paymentmethod.presentation.router

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.features.paymentmethod.presentation.R

class PaymentMethodNavigation(
    customerActivity: CustomerActivity,
    navController: NavController
) : CustomerRouter(customerActivity, navController) {

    fun navigateToDynamicContentPaymentMethod() {
        navigateToPage(R.id.nav_payment_method_dynamic_content)
    }

    fun navigateToPaymentMethodDetail() {
        navigateToPage(R.id.nav_payment_method_detail)
    }

    fun navigateToPaymentMethodDetailDeeplinkNotNull() {
        // Opens the same detail destination as navigateToPaymentMethodDetail, but with an empty
        // bundle and the deeplink enter animation.
        navigateToPage(R.id.nav_payment_method_detail, Bundle.EMPTY, deeplinkAnimation())
    }

    fun popBackDynamicContentPaymentMethod() {
        // Goes back by navigating through the action to the collection destination, with the
        // left-slide enter and the exit animations.
        navigateToPage(R.id.action_payment_method_dynamic_content_to_payment_method_collection , Bundle.EMPTY, defaultAnimation())
    }

    fun popBackPaymentMethodDetail() {
        navigateToPage(R.id.action_payment_method_detail_to_payment_method_collection, Bundle.EMPTY, defaultAnimation())
    }

    /**
     * Sets only an enter animation; the exit animation is left unset.
     */
    private fun deeplinkAnimation() = NavOptions.Builder()
        .setEnterAnim(R.anim.stay)
        .build()

    private fun defaultAnimation() = NavOptions.Builder().setEnterAnim(R.anim.enter_from_left_payment_method)
        .setExitAnim(R.anim.exit_payment_method)
        .build()
}
