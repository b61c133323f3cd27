/*
 * Moves between the fragments of the recovery navigation graph. It packs each destination's
 * arguments into a Bundle and passes it to the inherited navigateToPage.
 */
package module.feature.user.presentation.account_recovery

import android.os.Bundle
import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.feature.user.presentation.R

class AccountRecoveryRouter constructor(customerActivity: CustomerActivity,  navController: NavController) : CustomerRouter(customerActivity, navController) {


    fun navigateToValidateNumberEmail(){
        navigateToPage(R.id.validateNumberFragment)
    }

    fun navigateToVerificationCodeEmail(name: String,  email:String, msisdn: String){
        // The keys name, email and msisdn must match the keys the verification fragment reads. A
        // mismatched key reads back as null from the Bundle.
        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("email", email)
        bundle.putString("msisdn", msisdn)
        navigateToPage(R.id.verificationEmailFragment, bundle)
    }

    fun navigateToInputCurrentPin(oldMsisdn: String){
        val bundle = Bundle()
        // The key is spelled all lowercase as oldmsisdn, and the reading side must use exactly
        // this spelling.
        bundle.putString("oldmsisdn", oldMsisdn)
        navigateToPage(R.id.inputCurrentPinFragment, bundle)
    }


}
