/*
 * Runs the two-step PIN creation and confirmation screen of registration. When the view is
 * created, it shows the creation or the confirmation texts depending on whether a first PIN is
 * already held in the fragment-scoped view model. Each accepted entry reaches onSuccessInputPin,
 * which stores the first PIN and compares later entries against it. On a match it asks the view
 * model to register the user with the name, email and sharia flag from the activity-scoped view
 * model. The registration status is observed once, passed to the activity's callback, and then the
 * activity finishes.
 */
package module.feature.register.presentation.pin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quararo.pin.PinFragment
import com.quararo.pin.databinding.ViewTemplatesPinBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerPinFragment
import module.feature.register.R
import module.feature.register.domain.model.RegisterAccountStatus
import module.feature.register.presentation.RegisterActivity
import module.feature.register.presentation.RegisterAnalytics
import module.feature.register.presentation.RegisterRouter
import module.feature.register.presentation.RegisterViewModel
import module.libraries.core.fragment.CoreFragment
import module.libraries.utilities.extension.orFalse

/**
 * Hilt generates Hilt_RegisterPinFragment on top of BaseCustomerPinFragment, which is what fills
 * registerAnalytics through field injection.
 */
@AndroidEntryPoint(BaseCustomerPinFragment::class)
class RegisterPinFragment : Hilt_RegisterPinFragment<RegisterRouter>() {

    @Inject
    lateinit var registerAnalytics: RegisterAnalytics

    /** -- 1. Abstract Implementations -- */

    override val maxRetryCount: Int
        get() = 3

    /**
     * The forgot-PIN button is also hidden explicitly in both initDefaultState and initConfirmPin.
     */
    override fun isForgotPinButtonEnabled(): Boolean = false

    override val isPatternCheckingEnabled: Boolean
        get() = true

    /** -- 2. Lazy Variables -- */

    override val customerFragment: CoreFragment by lazy { this@RegisterPinFragment }

    /** -- 3. Variables -- */

    override var showElevationAppBarLayout: Boolean = false
        private set
    /**
     * Fragment-scoped, so the stored first PIN and the attempt counter live here; onViewCreated
     * reads inputSecurityPin to decide which step to show.
     */
    private val registerPinViewModel: RegisterPinViewModel by viewModels()
    /**
     * Activity-scoped, so it holds the name, email and sharia values shared with the other screens
     * of the same activity.
     */
    private val registerViewModel: RegisterViewModel by activityViewModels()

    override val viewModels: List<RegisterPinViewModel>
        get() = listOf(registerPinViewModel)

    override val listenBackPressed: Boolean = true

    override val showToolbar: Boolean
        get() = true

    /** -- 4. Lifecycle -- */

    override fun initializeView(binding: ViewTemplatesPinBinding) {
        super.initializeView(binding)
        bindViewModel()
        initObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen opens on the creation step unless a first PIN is already stored.
        if (registerPinViewModel.inputSecurityPin.count() == 0) initDefaultState() else initConfirmPin()
        registerAnalytics.setScreenTracker(
            screenName = "Register/Register_Pin",
            screenClass = RegisterPinFragment::class.java.simpleName,
        )
    }

    /** -- 5. Functions/Methods -- */

    private fun initDefaultState() {
        viewModel.setTitle(getString(R.string.la_registration_createpin_label))
        viewModel.setDescription(getString(R.string.la_registration_createpin_desc))
        // Pattern checking is on only for the creation step, so onInvalidPin can fire there and is
        // switched off again in initConfirmPin.
        viewModel.setPatternChecking(true)
        viewModel.setVisibleButtonForgotPin(false)
    }

    private fun initConfirmPin() {
        viewModel.setTitle(getString(R.string.la_registration_confirmpin_label))
        viewModel.setDescription(getString(R.string.la_registration_confirmpin_desc))
        viewModel.setPatternChecking(false)
        viewModel.setVisibleButtonForgotPin(false)
    }

    private fun initObserver() {
        // Every status, including one that matches no branch, ends by finishing the activity. If
        // callback is null, no outcome is reported but the activity still closes.
        registerPinViewModel.registerAccountStatus.observeOnce { with(it) {
            if (this is RegisterAccountStatus.Success) {
                registerAnalytics.onRegisterSuccess()
                (requireActivity() as RegisterActivity).callback?.onSuccessRegister(this.message)
            } else if (this is RegisterAccountStatus.SuccessSharia) {
                registerAnalytics.onOnbRegisterSyariahSuccess()
                registerAnalytics.onRegisterSuccess()
                (requireActivity() as RegisterActivity).callback?.onSuccessRegisterSharia(this.message)
            } else if (this is RegisterAccountStatus.FailSharia) {
                registerAnalytics.onRegisterSuccess()
                (requireActivity() as RegisterActivity).callback?.onFailRegisterSharia(this.message)
            } else if (this is RegisterAccountStatus.Error) {
                (requireActivity() as RegisterActivity).callback?.onFailedRegister(this.message)
            }

            // Finish activity and back to the initiator
            requireActivity().finish()
        } }
    }

    override fun onSuccessInputPin(pin: CharArray) {
        super.onSuccessInputPin(pin)
        // A stored string of length 0 means this entry is the first PIN; any other length means it
        // is a confirmation.
        when (registerPinViewModel.inputSecurityPin.count()) {
            0 -> {
                registerAnalytics.onRegisterPinCreate()
                registerPinViewModel.inputSecurityPin = pin.joinToString()
                initConfirmPin()
            }
            else -> {
                if (registerPinViewModel.inputSecurityPin.count() > 0) {
                    // The counter grows on every confirmation entry, match or not, so a first-try
                    // success reports 1 and a success after one mismatch reports 2.
                    registerPinViewModel.confirmPinAttempt = registerPinViewModel.confirmPinAttempt + 1
                    if (registerPinViewModel.inputSecurityPin == pin.joinToString()) {
                        registerAnalytics.onRegisterPinConfirm("success", registerPinViewModel.confirmPinAttempt)
                        // This passes the raw CharArray rather than the joined string. A null name
                        // or email is sent as an empty string.
                        registerPinViewModel.registerNewUser(
                            registerViewModel.fullName.value ?: "",
                            registerViewModel.emailAddress.value ?: "",
                            pin,
                            registerViewModel.sharia.value.orFalse()
                        )
                    } else {
                        registerAnalytics.onRegisterPinConfirm("pin_didnt_match", registerPinViewModel.confirmPinAttempt)
                        // On a mismatch the stored first PIN is kept, so the screen stays on the
                        // confirmation step.
                        viewModel.setErrorMessage(getString(R.string.la_registration_confirmpin_error_msg))
                    }
                }
            }
        }

        // This runs after every accepted entry, whichever branch was taken.
        viewModel.setRetryCount(1)
    }

    override fun onInvalidPin(pin: CharArray) {
        super.onInvalidPin(pin)

        // A rejected PIN whose characters are all identical, such as "111111" (one distinct
        // character), gets the same-number message. Every other rejected PIN gets the
        // sequential-number message.
        if (isSameNum(pin)) {
            viewModel.setErrorMessage(getString(R.string.la_registration_confirmpin_samenum_error_msg))
        } else {
            viewModel.setErrorMessage(getString(R.string.la_registration_confirmpin_sequentnum_error_msg))
        }
    }

    /**
     * Checking whether the entered PIN consists of the same numbers or not.
     */
    private fun isSameNum(pin: CharArray) = pin.distinct().count() == 1
}
