/*
 * A contract with one call that toggles whether the toolbar balance is shown.
 */
package module.features.payment.presentation.contract

interface PaymentNavigationConfig {

    fun showToolBarBalance(show: Boolean)

}
