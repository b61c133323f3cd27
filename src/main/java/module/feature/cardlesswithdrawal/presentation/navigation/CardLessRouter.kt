/*
 * Moves between the cardless withdrawal and cash-in fragments of one NavController, using
 * PaymentNavigation's navigateToPage and popBackStackToPage. Arguments travel in a Bundle under
 * the companion keys, and the destination fragments must read them back with the same keys.
 */
package module.feature.cardlesswithdrawal.presentation.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import module.corecustomer.basepresentation.CustomerActivity
import module.feature.cardlesswithdrawal.model.CashInToken
import module.feature.cardlesswithdrawal.presentation.R
import module.features.payment.presentation.router.PaymentNavigation

class CardLessRouter(customerActivity: CustomerActivity, navController: NavController) :
    PaymentNavigation(customerActivity, navController) {

    /**
     * Bundle keys shared between this router and the fragments that receive its arguments.
     */
    companion object {
        const val AMOUNT = "amount"
        const val TOKEN = "token"
        const val IS_GENERAL_ERROR = "is_general_error"
        const val ERROR_MESSAGE = "error_message"
    }

    fun navigateToInquiry() {
        this.navigateToPage(R.id.cardLessInquiryFragment)
    }

    fun navigateToInquiryCashInIndomaret(amount: Int) {
        val bundle = Bundle().apply {
            putInt(AMOUNT,amount)
        }
        this.navigateToPage(R.id.inquiryCashInFragment, bundle)
    }

    fun navigateToTokenView() {
        this.navigateToPage(R.id.cardLessInquiryToken)
    }

    fun navigateToCashInToken(token: CashInToken) {
        val bundle = Bundle().apply {
            // putParcelable only compiles if CashInToken is Parcelable; the token is stored under
            // TOKEN for cashInTokenFragment.
            putParcelable(TOKEN, token)
        }
        this.navigateToPage(R.id.cashInTokenFragment, bundle)
    }

    fun popTokenToAddAmount() {
        // Returns to the add-amount screen by popping the screens above it, rather than pushing a
        // new copy.
        this.popBackStackToPage(R.id.addAmountBalanceFragment)
    }

    fun navigateToAddAmount(
        navOptions: NavOptions,
        amount: Int?,
        errorMessage: String?,
        isGeneralError: Boolean
    ) {
        // A null amount or errorMessage leaves its key out, so the receiver finds it missing, not
        // as a default. For example, amount = null, errorMessage = "x" and isGeneralError = true
        // give {is_general_error = true, error_message = "x"}.
        val bundle = Bundle()
        if (amount != null) {
            bundle.putInt(AMOUNT, amount)
        }
        bundle.putBoolean(IS_GENERAL_ERROR, isGeneralError)
        if (errorMessage != null) {
            bundle.putString(ERROR_MESSAGE, errorMessage)
        }
        // The caller's navOptions pass through unchanged, so the caller decides the back-stack and
        // animation behaviour of this jump.
        this.navigateToPage(R.id.addAmountBalanceFragment, bundle, navOptions)
    }
}
