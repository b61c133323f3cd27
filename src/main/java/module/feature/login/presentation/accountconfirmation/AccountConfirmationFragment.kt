/*
 * Runs the account confirmation step of login, where the user either keeps using the found account
 * on this device or archives it and registers again. Suspension and away-state flags come from the
 * activity-scoped LoginViewModel and are copied into the fragment-scoped
 * AccountConfirmationViewModel. That view model emits eventButton and openRegistration. The
 * fragment turns these into login events, a reset-PIN sheet or the registration flow. Results
 * travel back through the shared view model's login event or the external router, and back
 * navigation goes to phone number input.
 */
package module.feature.login.presentation.accountconfirmation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.RegisterModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.login.R
import module.feature.login.databinding.FragmentAccountConfirmationBinding
import module.feature.login.presentation.LoginActivity
import module.feature.login.presentation.LoginAnalytics
import module.feature.login.presentation.LoginExternalRouter
import module.feature.login.presentation.LoginRouter
import module.feature.login.presentation.LoginViewModel
import module.feature.login.presentation.model.LoginBlockingConstant
import module.feature.login.presentation.model.LoginEvent

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class AccountConfirmationFragment :
    Hilt_AccountConfirmationFragment<FragmentAccountConfirmationBinding, LoginRouter>() {

    @Inject lateinit var loginAnalytics: LoginAnalytics
    @Inject lateinit var loginExternalRouter: LoginExternalRouter

    /**
     * Activity-scoped, so its flags and login events are shared with LoginActivity and the other
     * login screens, while viewModel lives only as long as this fragment.
     */
    private val sharedViewModel by activityViewModels<LoginViewModel>()
    private val viewModel: AccountConfirmationViewModel by viewModels()

    override val listenBackPressed: Boolean
        get() = true

    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(viewModel)

    override fun bindLayout(container: ViewGroup?): FragmentAccountConfirmationBinding {
        return FragmentAccountConfirmationBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginAnalytics.setScreenTracker(
            screenName = "Login/Account_Confirmation",
            screenClass = AccountConfirmationFragment::class.java.simpleName
        )
    }

    override fun onResume() {
        super.onResume()

        // When the shared flag is set on returning to this screen, the fragment leaves at once for
        // phone number input instead of showing the confirmation again.
        if (sharedViewModel.isBackToInputPhoneNumber) {
            onBackPressed()
        }
    }

    override fun initializeView() {
        (requireActivity() as LoginActivity).updateStatusBar("#FFFFFF")

        // The secondary button listener is reinstalled on every emission, so the blocking callback
        // captures the latest isSuspend value. The same value is also stored in viewModel so that
        // eventButton can carry it.
        observe(sharedViewModel.isAccountSuspended) { isSuspend ->
            viewModel.setIsSuspend(isSuspend)

            viewBinding.run {
                viewConfirmAccountActionSecondaryButton.setOnClickListener {
                    showBlocking(LoginBlockingConstant.ARCHIVE_ACCOUNT) {
                        object : BlockingCallback {
                            /**
                             * Continues with the existing account. Suspended accounts raise
                             * SuspendedAccount; other accounts log a change-device event and go to
                             * PIN entry with isChangeDevice set to true.
                             */
                            override fun primaryActionBlockingButton() {
                                if (isSuspend) {
                                    sharedViewModel.setLoginEvent(LoginEvent.SuspendedAccount)
                                } else {
                                    loginAnalytics.onLoginChangeDevice()
                                    sharedViewModel.setLoginEvent(LoginEvent.Pin(isChangeDevice = true))
                                }
                            }

                            override fun secondaryActionBlockingButton() {
                                viewModel.requestArchive()
                            }
                        }
                    }
                }
            }
        }

        observe(sharedViewModel.isStateAway) {
            viewModel.setIsStateAway(it)
        }

        // Emits the pair of flags stored in viewModel. The away state takes precedence over
        // suspension: for (isSuspend = true, isStateAway = true), only the reset-PIN sheet is
        // built and no login event is set.
        viewModel.eventButton.observeOnce { (isSuspend, isStateAway) ->
            if (isStateAway) {
                ConfirmSheet.build(
                    context = requireContext(),
                    title = getString(R.string.la_login_bottomsheet_stateaway_label),
                    message = getString(R.string.la_login_bottomsheet_stateaway_desc),
                    icon = R.drawable.il_medium_inline_pin_expired
                ).setPrimaryAction(getString(R.string.la_login_bottomsheet_stateaway_action)) {
                    // Resetting the PIN goes through the external router rather than through this
                    // fragment's navigation.
                    loginExternalRouter.navigateToResetPin()
                }
            } else {
                if (isSuspend) {
                    sharedViewModel.setLoginEvent(LoginEvent.SuspendedAccount)
                } else {
                    loginAnalytics.onLoginChangeDevice()
                    sharedViewModel.setLoginEvent(LoginEvent.Pin(isChangeDevice = true))
                }
            }
        }

        viewModel.openRegistration.observeOnce {
            // Success paths open the dashboard, and the sharia variants pass whether that part
            // succeeded. A failure shows the message as a snackbar and returns to phone number
            // input. A cancel returns there without a message.
            loginExternalRouter.navigateToRegistration {
                object : RegisterModule.RegisterCallback {
                    override fun onSuccessRegister(message: String) {
                        loginExternalRouter.navigateToDashboard()
                    }

                    override fun onSuccessRegisterSharia(message: String) {
                        loginExternalRouter.navigateToDashboard(isSuccessSharia = true)
                    }

                    override fun onFailRegisterSharia(message: String) {
                        loginExternalRouter.navigateToDashboard(isSuccessSharia = false)
                    }

                    override fun onFailedRegister(message: String) {
                        showSnackBarError(message)
                        navigation.navigateToInputPhoneNumber()
                    }

                    override fun onCancel() {
                        navigation.navigateToInputPhoneNumber()
                    }
                }
            }
        }

        viewBinding.run {
            viewConfirmAccountActionMainButton.setOnClickListener {
                // The main button does not navigate directly; it asks viewModel to emit
                // eventButton with the flags it currently holds.
                viewModel.setActionButtonFirst()
            }
        }
    }

    override fun showErrorMessage(message: String) {
        showSnackBarError(message)
    }

    /**
     * Going back does not pop to an earlier screen; it always navigates to phone number input,
     * which is also the route onResume takes.
     */
    override fun onBackPressed() {
        navigation.navigateToInputPhoneNumber()
    }
}
