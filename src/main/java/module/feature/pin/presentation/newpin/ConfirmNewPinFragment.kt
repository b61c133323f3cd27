/*
 * Second step of choosing a new PIN: it checks the entered PIN against the one stored in the
 * activity-scoped NewPinViewModel and, on a match, asks that view model to register it. Each
 * comparison is logged to analytics with its attempt count and origin tag. A true value on
 * successResetPin opens a relogin blocking screen, and that screen's button emits SuccessCreatePin
 * through the same shared view model.
 */
package module.feature.pin.presentation.newpin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.quararo.pin.databinding.ViewTemplatesPinBinding
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerPinFragment
import javax.inject.Inject
import module.corecustomer.customerhub.feature.NewPinModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.pin.presentation.SecurityPinAnalytics
import module.feature.pin.presentation.blocking.BlockingConstant
import module.feature.pin.presentation.model.NewPinEvent
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.libraries.core.fragment.CoreFragment

@AndroidEntryPoint(BaseCustomerPinFragment::class)
class ConfirmNewPinFragment : Hilt_ConfirmNewPinFragment<NewPinRouter>() {

    override var hasPatternCheck: Boolean = false

    /**
     * Activity-scoped, so this is the same instance the create step wrote newPin into. If newPin
     * is unset, an entry here does nothing beyond setting the retry count.
     */
    private val sharedViewModel: NewPinViewModel by activityViewModels()

    @Inject
    lateinit var securityPinAnalytics: SecurityPinAnalytics

    override val showToolbar: Boolean = true

    override val customerFragment: CoreFragment by lazy { this }

    override val viewModels: List<NewPinViewModel>
        get() = listOf(sharedViewModel)

    override fun initializeView(binding: ViewTemplatesPinBinding) {
        super.initializeView(binding)
        bindViewModel()
        initObserver()
        // Resets the attempt counter each time the view is built, so the first comparison on this
        // screen is reported as attempt 1.
        sharedViewModel.attemptCount = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPinTitle(getString(module.feature.pin.R.string.la_pin_create_confirmpin_label))
        securityPinAnalytics.setScreenTracker("PIN/Confirm_New_Pin", ConfirmNewPinFragment::class.java.simpleName)
    }

    private fun initObserver() {
        // A false value leaves the screen unchanged; only true opens the success flow.
        observeOnce(sharedViewModel.successResetPin) {
            if (it) showSuccessRegisterNewPin()
        }
    }

    override fun onSuccessInputPin(pin: CharArray) {
        super.onSuccessInputPin(pin)
        viewModel.setRetryCount(1)
        val newPin = sharedViewModel.newPin.value
        newPin?.let {
            sharedViewModel.attemptCount++
            val isSamePin = it.joinToString() == pin.joinToString()
            if (isSamePin) {
                // The tag is "forgot_pin" only when origin equals the FORGOT_PIN constant's
                // string; every other origin is reported as "blocked_account".
                securityPinAnalytics.onResetPinConfirm(
                    "success",
                    sharedViewModel.attemptCount,
                    sharedViewModel.pinMethod,
                    if (sharedViewModel.origin != NewPinModule.NewPinModuleOrigin.FORGOT_PIN.toString()) {
                        "blocked_account"
                    } else {
                        "forgot_pin"
                    }
                )
                // Registers the PIN held in the shared view model, which at this point equals the
                // entry just typed.
                sharedViewModel.registerNewPin(it)
            } else {
                securityPinAnalytics.onResetPinConfirm(
                    "pin_didnt_match",
                    sharedViewModel.attemptCount,
                    sharedViewModel.pinMethod,
                    if (sharedViewModel.origin != NewPinModule.NewPinModuleOrigin.FORGOT_PIN.toString()) {
                        "blocked_account"
                    } else {
                        "forgot_pin"
                    }
                )
                // On a mismatch the stored PIN is kept, so the next entry is compared against the
                // same value while attemptCount keeps rising.
                viewModel.setErrorMessage(
                    getString(module.feature.pin.R.string.la_pin_create_confirmfailed_alert))
            }
        }
    }

    private fun showSuccessRegisterNewPin() {
        // The callback's primary button hands control back through the shared view model's event
        // instead of navigating from this fragment.
        showBlocking(BlockingConstant.RELOGIN) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    sharedViewModel.setNewPinEvent(NewPinEvent.SuccessCreatePin)
                }
            }
        }
    }

    override fun showErrorMessage(message: String) {
        Snackbar(
            requireContext(),
            AbstractSnackbar.Content(
                message,
                module.feature.pin.R.drawable.il_medium_graphicon_failed,
                AbstractSnackbar.State.ERROR
            )
        ).showSnackbar()
    }

    override val maxRetryCount: Int
        get() = 3

    override fun isForgotPinButtonEnabled() = false

    /**
     * Pattern checks are off for confirmation; only the create step turns them on.
     */
    override val isPatternCheckingEnabled: Boolean
        get() = false
}
