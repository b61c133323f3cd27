package module.feature.pin.presentation.resetpin

import androidx.navigation.NavController

import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.feature.pin.R

/**
 * Moves between fragments inside the reset-PIN navigation graph by destination id. Going to other
 * modules is left to ResetPinExternalRouter.
 */
class ResetPinRouter(
    customerActivity: CustomerActivity,
    navController: NavController
) : CustomerRouter(customerActivity, navController) {

    fun navigateToSecurityQuestion() = navigateToPage(
        resId = R.id.resetPinSecurityQuestionFragment
    )

    fun navigateToEmail() = navigateToPage(
        resId = R.id.resetPinEmailFragment
    )

    fun navigateToMagicLink() = navigateToPage(
        resId = R.id.resetPinMagicLinkFragment
    )

    fun navigateToResetPinMethod() = navigateToPage(
        resId = R.id.resetPinMethodFragment
    )

    fun navigateToGenerateMagicLink() = navigateToPage(
        resId = R.id.resetPinGenerateMagicLinkFragment
    )

}
