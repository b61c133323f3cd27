/*
 * Wraps the shared payment navigation with one shortcut per step of the P2P flow. Each shortcut
 * passes a destination or action id from this module's resources to the base class's
 * navigateToPage.
 */
package module.features.p2p.presentation.action

import android.os.Bundle
import androidx.navigation.NavController
import module.features.p2p.presentation.R
import module.features.p2p.presentation.ui.P2PPaymentActivity
import module.features.payment.presentation.router.PaymentNavigation

class P2PPaymentNavigation(private val activity: P2PPaymentActivity, navController: NavController) : PaymentNavigation(
  activity, navController
) {

  fun navigateToTransferAccount(){
    navigateToPage(R.id.to_phone_number)
  }

  fun navigateToAmount(){
    navigateToPage(R.id.fragment_amount)
  }

  fun navigateToBank(){
    navigateToPage(R.id.to_bank)
  }

  fun navigateToBankInputNumber(){
    navigateToPage(R.id.to_bank_input_number)
  }

  fun navigateToInquiry(){
    // The inquiry screen gets its title under the "title" key, read from the activity's string
    // resources at call time.
    val bundle = Bundle()
    bundle.putString("title", activity.getString(R.string.la_transaction_confirm_label))
    navigateToPage(R.id.fragment_inquiry, bundle)
  }
}
