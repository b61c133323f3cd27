/*
 * First step of choosing a new PIN. An accepted entry is logged to analytics and stored in the
 * activity-scoped NewPinViewModel's newPin, then the router moves to the confirm step, which reads
 * that same value. Pattern checking is on here, and a rejected PIN gets an error message chosen by
 * whether all of its digits are the same.
 */
package module.feature.pin.presentation.newpin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerPinFragment
import javax.inject.Inject
import module.corecustomer.customerhub.feature.ChangePinModule
import module.feature.pin.presentation.SecurityPinAnalytics

@AndroidEntryPoint(BaseCustomerPinFragment::class)
class CreateNewPinFragment : Hilt_CreateNewPinFragment<NewPinRouter>() {

    private val sharedViewModel: NewPinViewModel by activityViewModels()

    @Inject
    lateinit var securityPinAnalytics: SecurityPinAnalytics

    override val showToolbar: Boolean = true

    override var hasPatternCheck: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPinTitle(getString(module.feature.pin.R.string.la_pin_create_label))
        securityPinAnalytics.setScreenTracker("PIN/Create_New_Pin", CreateNewPinFragment::class.java.simpleName)
    }

    override val maxRetryCount: Int
        get() = 3

    override fun isForgotPinButtonEnabled() = false

    override val isPatternCheckingEnabled: Boolean
        get() = true

    override fun onSuccessInputPin(pin: CharArray) {
        super.onSuccessInputPin(pin)
        // Origin is passed unchanged. The last argument is "forgot_pin" only when origin matches
        // the ChangePinModule FORGOT_PIN string, and "blocked_account" otherwise.
        securityPinAnalytics.onResetPinCreate(
            sharedViewModel.origin,
            sharedViewModel.pinMethod,
            if (sharedViewModel.origin == ChangePinModule.ChangePinModuleOrigin.FORGOT_PIN.toString())
                "forgot_pin"
            else
                "blocked_account"
        )
        viewModel.setRetryCount(1)
        // Must be stored before navigating, because the confirm screen compares against this value
        // and ignores entries while it is null.
        sharedViewModel.newPin.value = pin
        navigation.navigateToConfirmPin()
    }

    override fun onInvalidPin(pin: CharArray) {
        super.onInvalidPin(pin)
        viewModel.setRetryCount(1)
        // "111111" has one distinct character and gets the same-number message. "123456" has six
        // distinct characters and gets the sequential message, as does an empty array, which has
        // zero.
        if (pin.isSameNum()) {
            viewModel.setErrorMessage(getString(module.feature.pin.R.string.la_pin_create_samenum_alert))
        } else {
            viewModel.setErrorMessage(getString(module.feature.pin.R.string.la_pin_create_sequentnum_alert))
        }
    }

    private fun CharArray.isSameNum() = distinct().count() == 1
}
