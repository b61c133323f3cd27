/*
 * Screen where the user enters a new email address. A debounced button click checks the input
 * locally, and only non-empty, well-formed input goes to the activity-scoped EmailViewModel for
 * validation. The fragment then reacts to the view model's validation status. On success it stores
 * the email and moves the shared flow to the Pin event; on EmailNotFound it shows an error.
 * Locally rejected input is reported to EmailAnalytics with a reason code. Back navigation depends
 * on which email event the shared view model currently holds.
 */
package module.feature.email.presentation.changeemail

import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.email.R
import module.feature.email.databinding.FragmentChangeEmailBinding
import module.feature.email.domain.model.ValidateEmailStatus
import module.feature.email.presentation.EmailRouter
import module.feature.email.presentation.EmailViewModel
import module.feature.email.presentation.analytics.EmailAnalytics
import module.feature.email.presentation.model.EmailEvent
import module.libraries.core.fragment.CoreFragment
import module.libraries.utilities.extension.checkValidEmail
import module.libraries.widget.utilities.clickWithDebounce

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class ChangeEmailFragment : Hilt_ChangeEmailFragment<FragmentChangeEmailBinding, EmailRouter>() {


    @Inject
    lateinit var emailAnalytics: EmailAnalytics
    /**
     * Scoped to the activity, so this instance and its email event, user email and validation
     * status are shared with the other fragments of that activity.
     */
    private val sharedViewModel: EmailViewModel by activityViewModels()

    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(sharedViewModel)

    override val customerFragment: CoreFragment
        get() = this

    override val showToolbar = true

    override fun bindLayout(container: ViewGroup?): FragmentChangeEmailBinding {
        return FragmentChangeEmailBinding.inflate(layoutInflater)
    }

    override fun initializeView() {
        bindViewModel()
        initButtons()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        emailAnalytics.setScreenTracker(
            EmailAnalytics.SCREEN_CHANGE_REGISTERED_EMAIL,
            "ChangeEmailFragment"
        )
    }

    /**
     * Enables the onBackPressed override below. While the shared event is ChangeEmail the user
     * goes home; in any other event the whole activity is closed.
     */
    override val listenBackPressed = true
    override fun onBackPressed() {
        if (sharedViewModel.emailEvent.value == EmailEvent.ChangeEmail)
            navigation.navigateToHome()
        else
            requireActivity().finish()
    }

    private fun initButtons() {
        // Debounced with a 1000 ms window so rapid taps do not each start a validation.
        viewBinding.btnChangeEmail.clickWithDebounce(1000L, lifecycleScope) {
            validateInputEmail()
        }
    }

    private fun initObserver() {
        sharedViewModel.validateEmailStatus.observeOnce {
            when (it) {
                is ValidateEmailStatus.Success -> {
                    // Reads the field again when the result arrives, so the stored email is
                    // whatever the field holds at that moment.
                    sharedViewModel.setUserEmail(viewBinding.fieldInputEmail.text)
                    sharedViewModel.setEmailEvent(EmailEvent.Pin)
                }
                is ValidateEmailStatus.EmailNotFound -> {
                    showSnackBarError(it.message)
                    viewBinding.fieldInputEmail.clearText()
                }
            }
        }

        // Each emailEvent emission clears the input, including the switch to Pin made on success
        // above, so typed text does not linger on this screen.
        observe(sharedViewModel.emailEvent) {
            viewBinding.fieldInputEmail.clearText()
        }
    }

    private fun validateInputEmail() {
        viewBinding.run {
            val inputEmail = fieldInputEmail.text
            // Empty is tested before format, so blank input reports TEXTFIELD_EMPTY and never
            // INCORRECT_DOMAIN. Any non-empty input that fails checkValidEmail reports
            // INCORRECT_DOMAIN.
            when {
                inputEmail.isEmpty() -> {
                    fieldInputEmail.showErrorMessage(getString(R.string.la_email_alert_notfilled_msg))
                    emailAnalytics.onEmailChangeValidation(
                        sharedViewModel.isEmailVerified,
                        "TEXTFIELD_EMPTY"
                    )
                }
                !inputEmail.checkValidEmail() -> {
                    fieldInputEmail.showErrorMessage(getString(R.string.la_email_alert_wrongformat_msg))
                    emailAnalytics.onEmailChangeValidation(
                        sharedViewModel.isEmailVerified,
                        "INCORRECT_DOMAIN"
                    )
                }
                else -> {
                    // Only input passing both local checks reaches the view model. Its answer
                    // comes back through validateEmailStatus, which is handled in initObserver.
                    sharedViewModel.validateEmail(inputEmail)
                }
            }
        }
    }
}
