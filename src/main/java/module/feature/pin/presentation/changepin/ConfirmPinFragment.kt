/*
 * Confirms a newly entered PIN during the change-PIN flow. It checks the entry against the new PIN
 * held in the activity-scoped SecurityPinViewModel, then asks ChangePinViewModel to replace the
 * stored current PIN with it. The observed changePinStatus decides what happens next: a relogin
 * blocking screen, a blocked-account screen, or a return to the current-PIN or new-PIN step with a
 * flag set on the shared view model. Each confirm attempt is reported to analytics with a running
 * attempt count.
 */
package module.feature.pin.presentation.changepin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quararo.pin.databinding.ViewTemplatesPinBinding
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerPinFragment
import javax.inject.Inject
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.customerhub.feature.ChangePinModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.pin.R
import module.feature.pin.domain.model.ChangePinStatus
import module.feature.pin.presentation.SecurityPinAnalytics
import module.feature.pin.presentation.SecurityPinViewModel
import module.feature.pin.presentation.blocking.BlockingConstant
import module.libraries.datacore.usecase.DataResult

@AndroidEntryPoint(BaseCustomerPinFragment::class)
class ConfirmPinFragment : Hilt_ConfirmPinFragment<ChangePinRouter>() {

    /**
     * Activity-scoped, so the new PIN, current PIN, origin and error flags written by the other
     * PIN screens are readable here and outlive this fragment.
     */
    private val sharedViewModel: SecurityPinViewModel by activityViewModels()
    /**
     * Fragment-scoped, and handed to the base class through the viewModels list below.
     */
    private val changePinViewModel: ChangePinViewModel by viewModels()
    @Inject lateinit var externalRouter: ChangePinExternalRouter
    @Inject lateinit var securityPinAnalytics: SecurityPinAnalytics

    override val showToolbar: Boolean = true
    override val maxRetryCount: Int = 3
    override var hasPatternCheck: Boolean = false
    override val isPatternCheckingEnabled: Boolean = false
    override fun isForgotPinButtonEnabled() = false

    override val viewModels: List<ChangePinViewModel>
        get() = listOf(changePinViewModel)

    override fun initializeView(binding: ViewTemplatesPinBinding) {
        super.initializeView(binding)
        bindViewModel()
        initObserver()
        // Resets the counter whenever the view is initialized, so the first confirm attempt on
        // this screen is reported to analytics as 1.
        sharedViewModel.attemptCount = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPinTitle(getString(R.string.la_pin_create_confirmpin_label))
        securityPinAnalytics.setScreenTracker(
            "PIN/Confirm_Pin",
            ConfirmPinFragment::class.java.simpleName
        )
    }

    private fun initObserver() {
        observeOnce(changePinViewModel.changePinStatus) {
            when (it) {
                is ChangePinStatus.Success -> showSuccessChangePin()
                is ChangePinStatus.AccountBlocked -> showAccountBlockedError()
                is ChangePinStatus.InvalidSecurityPin -> {
                    // The flag is written to the shared view model, which outlives this fragment,
                    // before navigating back to the current-PIN step.
                    sharedViewModel.isInvalidCurrentPin.value = true
                    navigation.popBackStack()
                    navigation.navigateToCurrentPin()
                }
                is ChangePinStatus.NewPinEqualOldPin -> {
                    // The pair carries both the flag and the status message to the new-PIN step,
                    // which is opened with true.
                    sharedViewModel.isPinEqualOldPin.value = Pair(true, it.message)
                    navigation.navigateToNewPin(true)
                }
            }
        }
    }

    override fun onSuccessInputPin(pin: CharArray) {
        super.onSuccessInputPin(pin)
        viewModel.setRetryCount(1)
        // If no new PIN is stored, nothing happens: the count is not incremented, no analytics
        // event is sent and no request is made.
        sharedViewModel.newPin.value?.let {
            sharedViewModel.attemptCount = sharedViewModel.attemptCount.plus(1)
            // Compares the joined text of both arrays, so a stored 123456 matches an entry of
            // 123456 but not 123457.
            if (it.joinToString() == pin.joinToString()) {
                // The origin label is "forgot_pin" only when origin equals the FORGOT_PIN value as
                // a string, and "blocked_account" for any other origin.
                securityPinAnalytics.onResetPinConfirm(
                    "success",
                    sharedViewModel.attemptCount,
                    "",
                    if (sharedViewModel.origin == ChangePinModule.ChangePinModuleOrigin.FORGOT_PIN.toString())
                        "forgot_pin" else "blocked_account"
                )
                // If no current PIN is stored, no change request is sent, so no status reaches the
                // observer.
                sharedViewModel.currentPin.value?.let { currentPin -> changePinViewModel.changePin(currentPin, pin) }
            } else {
                securityPinAnalytics.onResetPinConfirm(
                    "pin_didnt_match",
                    sharedViewModel.attemptCount,
                    "",
                    if (sharedViewModel.origin == ChangePinModule.ChangePinModuleOrigin.FORGOT_PIN.toString())
                        "forgot_pin" else "blocked_account"
                )
                // On a mismatch the user stays on this screen and sees the alert.
                showErrorMessage(getString(R.string.la_pin_create_confirmfailed_alert))
            }
        }
    }

    private fun showSuccessChangePin() {
        // After a successful change, the blocking screen's only action is to log out.
        showBlocking(
            blocking = BlockingConstant.RELOGIN,
            callback = {
                object : BlockingCallback {
                    override fun primaryActionBlockingButton() {
                        logout()
                    }
                }
            }
        )
    }

    private fun showAccountBlockedError() {
        showBlocking(
            blocking = GeneralBlockingConstant.BLOCKED_ACCOUNT,
            callback = {
                object : BlockingCallback {
                    /**
                     * The primary action leads to reset PIN, while closing the screen logs out.
                     */
                    override fun primaryActionBlockingButton() {
                        externalRouter.navigateToResetPin()
                    }

                    override fun closeActionBlockingButton() {
                        logout()
                    }
                }
            }
        )
    }

    internal fun logout() {
        // The app navigates to login only when the logout result is DataResult.Success, and
        // otherwise the user stays where they are.
        changePinViewModel.requestLogout.invoke {
            if (it is DataResult.Success) {
                externalRouter.navigateToLogin()
            }
        }
    }
}
