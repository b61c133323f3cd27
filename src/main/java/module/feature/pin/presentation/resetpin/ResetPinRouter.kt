/*
 * Moves between the fragments of the reset-PIN navigation graph, each method passing one
 * destination id to the inherited navigateToPage. The NavController given to CustomerRouter must
 * hold a graph containing these ids for the calls to resolve.
 */
package module.feature.pin.presentation.resetpin

import androidx.navigation.NavController

import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.feature.pin.R

class ResetPinRouter(
    customerActivity: CustomerActivity,
    navController: NavController
) : CustomerRouter(customerActivity, navController) {

    fun navigateToSecurityQuestion() = navigateToPage(
        targetId = R.id.resetPinSecurityQuestionFragment
    )

    fun navigateToEmail() = navigateToPage(
        targetId = R.id.resetPinEmailFragment
    )

    fun navigateToMagicLink() = navigateToPage(
        targetId = R.id.resetPinMagicLinkFragment
    )

    fun navigateToResetPinMethod() = navigateToPage(
        targetId = R.id.resetPinMethodFragment
    )

    fun navigateToGenerateMagicLink() = navigateToPage(
        targetId = R.id.resetPinGenerateMagicLinkFragment
    )

}
