/*
 * Handles the new-PIN step of a change-PIN flow, built on a base fragment that does the PIN
 * validation. A valid PIN is stored on an activity-scoped shared view model before navigating to
 * confirmation. An invalid PIN gets an error picked by whether all its digits repeat. When the
 * view is created, any pending "same as old PIN" error is shown first.
 */
package module.feature.pin.presentation.changepin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerPinFragment
import javax.inject.Inject
import module.corecustomer.customerhub.feature.ChangePinModule
import module.feature.pin.presentation.SecurityPinAnalytics
import module.feature.pin.presentation.SecurityPinViewModel
import module.feature.pin.presentation.newpin.NewPinViewModel

@AndroidEntryPoint(BaseCustomerPinFragment::class)
class NewPinFragment : Hilt_NewPinFragment<ChangePinRouter>() {

    @Inject
    lateinit var securityPinAnalytics: SecurityPinAnalytics

    override val showToolbar = true

    override var hasPatternCheck = true

    override val maxRetryCount = MAX_RETRY_COUNT

    override fun isForgotPinButtonEnabled() = false

    override val isPatternCheckingEnabled = true

    private val sharedViewModel by activityViewModels<SecurityPinViewModel>()

    private val newPinViewModel by activityViewModels<NewPinViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val routerFlowText = getString(
            module.feature.pin.R.string.la_pin_create_label
        )
        setPinTitle(routerFlowText)
        securityPinAnalytics.setScreenTracker(
            "PIN/New_Pin",
            NewPinFragment::class.java.simpleName
        )

        // The pair holds a flag and a message, and the error appears only when the flag is true
        // and the message is not blank.
        sharedViewModel.isPinEqualOldPin.value?.apply {
            if (this.first && !this.second.isBlank()) {
                showErrorMessage(this.second)
                sharedViewModel.isPinEqualOldPin.clear() // Clear the value after handling it
            }
        }
    }

    override fun onSuccessInputPin(pin: CharArray) {
        super.onSuccessInputPin(pin)
        // Any origin other than FORGOT_PIN, including null, is reported as "blocked_account".
        securityPinAnalytics.onResetPinCreate(
            eventOrigin = newPinViewModel.origin,
            pinMethod = "",
            resetPinOrigin = if (sharedViewModel.origin == ChangePinModule.ChangePinModuleOrigin.FORGOT_PIN.toString()) {
                "forgot_pin"
            } else {
                "blocked_account"
            }
        )
        viewModel.setRetryCount(1)
        // The activity-scoped view model outlives this fragment, so the PIN remains there after
        // navigating to confirmation.
        sharedViewModel.newPin.value = pin
        navigation.navigateToConfirmPin()
    }

    override fun onInvalidPin(pin: CharArray) {
        super.onInvalidPin(pin)
        viewModel.setRetryCount(1)
        // Every invalid PIN that is not a single repeated digit gets the sequential alert, for
        // example "111111" gets the same-number message and anything else the sequential one.
        if (isSameNum(pin)) {
            viewModel.setErrorMessage(
                getString(
                    module.feature.pin.R.string.la_pin_create_samenum_alert
                )
            )
        } else {
            viewModel.setErrorMessage(
                getString(
                    module.feature.pin.R.string.la_pin_create_sequentnum_alert
                )
            )
        }
    }

    private fun isSameNum(pin: CharArray): Boolean {
        // "111111" yields ['1'], so the size is 1 and the result is true, while "121212" yields
        // size 2. An empty PIN yields size 0 and false.
        val result = pin.distinct()
        return result.size == 1 // Only one distinct digit means every digit is the same.
    }

    companion object {
        private const val MAX_RETRY_COUNT = 3
    }
}
