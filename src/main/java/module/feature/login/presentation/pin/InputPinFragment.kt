/*
 * Drives the login PIN screen. When the base PIN view reports a complete PIN, it counts the
 * attempt and asks InputPinViewModel to log in. The view model's pinState then decides the
 * outcome. A successful verify or a blocked account is logged to analytics, passed to the
 * activity-scoped LoginViewModel as a LoginEvent, and closes the fragment. A wrong PIN shows the
 * remaining chances and an error instead. Forgot PIN posts ResetPin to the same shared view model
 * and also closes the fragment.
 */
package module.feature.login.presentation.pin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quararo.pin.databinding.ViewTemplatesPinBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerPinFragment
import module.feature.login.presentation.LoginAnalytics
import module.feature.login.presentation.LoginRouter
import module.feature.login.presentation.LoginViewModel
import module.feature.login.presentation.model.LoginEvent
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar

@AndroidEntryPoint(BaseCustomerPinFragment::class)
class InputPinFragment : Hilt_InputPinFragment<LoginRouter>() {

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    override val maxRetryCount: Int
        get() = MAX_RETRY_COUNT

    override fun isForgotPinButtonEnabled(): Boolean = true

    override val isPatternCheckingEnabled: Boolean
        get() = false

    override var hasPatternCheck: Boolean = false

    private val inputPinViewModel: InputPinViewModel by viewModels()
    private val sharedViewModel by activityViewModels<LoginViewModel>()

    /**
     * Returns only the fragment-scoped view model; the activity-scoped LoginViewModel is not part
     * of this list.
     */
    override val viewModels: List<InputPinViewModel> get() {
        return listOf(inputPinViewModel)
    }

    override fun initializeView(binding: ViewTemplatesPinBinding) {
        super.initializeView(binding)
        initObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginAnalytics.setScreenTracker("Login/Input_Pin", InputPinFragment::class.java.simpleName)
    }

    private fun initObserver() {
        observeOnce(inputPinViewModel.pinState) {
            when (it) {
                is PinState.SuccessVerify -> {
                    loginAnalytics.onPinEntered(true, inputPinViewModel.pinAttemptCount)
                    // isChangeDevice falls back to false when its LiveData holds no value yet.
                    loginAnalytics.onLoginSuccess(it.uuid, sharedViewModel.isChangeDevice.value ?: false, it.email)
                    sharedViewModel.setLoginEvent(LoginEvent.Dashboard)
                    closeFragment()
                }
                is PinState.WrongPin -> {
                    trackPinUnmatch("input_pin")
                    loginAnalytics.onPinEntered(false, inputPinViewModel.pinAttemptCount)
                    // The chance value comes straight from LoginStatus.InvalidSecurityPin and
                    // replaces the retry count set on submission.
                    setRetryCount(it.chance)
                    showWrongPinError()
                }
                is PinState.AccountBlocked -> {
                    trackPinBlocked("input_pin")
                    loginAnalytics.onPinEntered(false, inputPinViewModel.pinAttemptCount)
                    sharedViewModel.setLoginEvent(LoginEvent.AccountBlocked)
                    closeFragment()
                }
                else -> {}
            }
        }
    }

    override fun onSuccessInputPin(pin: CharArray) {
        super.onSuccessInputPin(pin)
        // The count is raised before login, so the observer's analytics calls include the current
        // attempt; for example, the first submission is reported as 1. The count then lives in the
        // view model rather than in this fragment.
        inputPinViewModel.pinAttemptCount++
        setRetryCount(1)
        inputPinViewModel.login(pin)
    }

    override fun onForgotPin() {
        super.onForgotPin()
        sharedViewModel.setLoginEvent(LoginEvent.ResetPin)
        closeFragment()
    }

    override fun showErrorMessage(message: String) {
        Snackbar(
            requireContext(),
            AbstractSnackbar.Content(
                message = message,
                state = AbstractSnackbar.State.ERROR
            )
        ).showSnackbar()
    }

    companion object {
        private const val MAX_RETRY_COUNT = 99
    }
}
