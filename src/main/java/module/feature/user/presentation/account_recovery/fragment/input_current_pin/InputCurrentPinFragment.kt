/*
 * Runs the account-recovery step where the user re-enters their current PIN. The base pin fragment
 * collects the digits, and this fragment passes them to InputCurrentPinViewModel along with the
 * old msisdn taken from the arguments. Each RecoveryAccountStatus the view model emits is turned
 * into a blocking screen, an inline error or a no-connection sheet. The blocking callbacks then
 * lead to reset PIN, to logout followed by login, or to closing the activity. initializeView puts
 * the msisdn on the view model before any PIN can be submitted.
 */
package module.feature.user.presentation.account_recovery.fragment.input_current_pin

import module.corecustomer.basepresentation.BaseCustomerPinFragment
import androidx.fragment.app.viewModels
import com.quararo.pin.databinding.ViewTemplatesPinBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.user.presentation.R
import module.feature.user.presentation.account_recovery.AccountRecoveryExternalRouter
import module.feature.user.presentation.account_recovery.AccountRecoveryRouter
import module.feature.user.presentation.account_recovery.BlockingConstant
import module.feature.user.presentation.account_recovery.showBackConfirmations

@AndroidEntryPoint(BaseCustomerPinFragment::class)
class InputCurrentPinFragment : Hilt_InputCurrentPinFragment<AccountRecoveryRouter>() {

    @Inject
    lateinit var externalRouter: AccountRecoveryExternalRouter

    private val inputCurrentPinViewModel: InputCurrentPinViewModel by viewModels()

    /**
     * Read on first access in initializeView; the cast throws if the "oldmsisdn" argument is
     * missing or is not a String.
     */
    private val oldMsisdn by lazy { arguments?.get("oldmsisdn") as String }

    /**
     * The retry limit is handed to the base pin fragment. The blocked-account screen is instead
     * driven by the AccountBlocked result from the view model.
     */
    override val maxRetryCount: Int
        get() = MAX_RETRY_COUNT

    override fun isForgotPinButtonEnabled() = true

    override val isPatternCheckingEnabled: Boolean
        get() = false

    override val viewModels: List<InputCurrentPinViewModel>
        get() = listOf(inputCurrentPinViewModel)

    override val listenBackPressed: Boolean
        get() = true

    override fun initializeView(binding: ViewTemplatesPinBinding) {
        super.initializeView(binding)
        inputCurrentPinViewModel.vOldMsisdn = oldMsisdn
        bindViewModel()
        initObserver()
    }

    private fun initObserver() {
        // ConnectionFailed and Failed both end in the same no-connection sheet. GeneralError
        // passes an empty title, so showFailedRecoveryAccount falls back to the default failed
        // title.
        observeOnce(inputCurrentPinViewModel.recoveryAccount) { it ->
            when (it) {
                is RecoveryAccountStatus.Success -> {
                    showSuccessRecoveryAccount()
                }

                is RecoveryAccountStatus.FailedToRecover -> {
                    showFailedRecoveryAccount(title = it.title, message = it.description)
                }

                is RecoveryAccountStatus.InvalidPin -> {
                    // An invalid PIN keeps the user on this screen: the mismatch is tracked, the
                    // message is shown at the pin field and the forgot-pin button is made visible
                    // again.
                    trackPinUnmatch("input_current_pin")
                    setErrorMessage(it.message)
                    viewModel.setVisibleButtonForgotPin(true)
                }

                is RecoveryAccountStatus.AccountBlocked -> {
                    trackPinBlocked("input_current_pin")
                    showWrongPinLimitBlocking()
                }

                is RecoveryAccountStatus.GeneralError -> {
                    showFailedRecoveryAccount(title = "", message = it.message)
                }

                is RecoveryAccountStatus.ConnectionFailed -> {
                    showConnectionLost()
                }

                is RecoveryAccountStatus.Failed -> {
                    showConnectionLost()
                }
            }
        }
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
        // Offline events are ignored unless the view model's fragmentConnectionState flag is true.
        if (connectionState == ConnectionState.OFFLINE && inputCurrentPinViewModel.fragmentConnectionState) {
            showConnectionLost()
        }
    }

    private fun showConnectionLost() {
        val title =
            getString(R.string.la_acc_recovery_confirmation_load_failed_label)
        val description =
            getString(R.string.la_acc_recovery_confirmation_load_failed_desc)
        ConfirmSheet.build(
            context = requireContext(),
            title = title,
            message = description,
            icon = R.drawable.il_medium_inline_no_internet_access,
        ).setPrimaryAction(
            action = getString(R.string.la_acc_recovery_confirmation_load_failed_cta_action),
            actionListener = {
            }
        )
    }

    private fun showWrongPinLimitBlocking() {
        // For a blocked account, the primary action goes to reset PIN and finishes the activity.
        // Back and close both log the user out instead.
        showBlocking(GeneralBlockingConstant.BLOCKED_ACCOUNT) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    externalRouter.navigateToResetPin()
                    requireActivity().finish()
                }

                override fun onBlockingBackPressed() {
                    navigateLogoutAction()
                    super.onBlockingBackPressed()
                }

                override fun closeActionBlockingButton() {
                    navigateLogoutAction()
                }
            }
        }
    }

    override fun onSuccessInputPin(pin: CharArray) {
        super.onSuccessInputPin(pin)
        // validateCurrentPin takes no argument, so the entered pin must be stored on the view
        // model before it is called.
        inputCurrentPinViewModel.currentPin = pin
        inputCurrentPinViewModel.validateCurrentPin()
    }

    override fun onErrorMaxRetry() {
        super.onErrorMaxRetry()
        // After the retry limit, validation runs again with whatever currentPin the view model
        // already holds.
        inputCurrentPinViewModel.validateCurrentPin()
    }

    private fun showSuccessRecoveryAccount() {
        // After a successful recovery, both the primary action and back log the user out, which
        // then leads to login.
        showBlocking(BlockingConstant.INPUT_CURRENT_PIN) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    navigateLogoutAction()
                }

                override fun onBlockingBackPressed() {
                    navigateLogoutAction()
                    super.onBlockingBackPressed()
                }
            }
        }
    }

    private fun showFailedRecoveryAccount(
        title: String? = null,
        message: String? = null,
    ) {
        // Fall back to the default texts when none are given
        val showTitle = if (title.isNullOrBlank()) {
            getString(R.string.la_acc_recovery_blocking_failed_label)
        } else title
        val showDescription = if (message.isNullOrBlank()) {
            getString(R.string.la_acc_recovery_blocking_failed_desc)
        } else message
        // With showBlockingClose set to false, only the primary action and back remain, and both
        // finish the activity.
        val blocking = Blocking(
            description = showDescription,
            title = showTitle,
            illustration = R.drawable.il_hero_transaction_failed,
            primaryActionLabel = getString(R.string.la_acc_recovery_blocking_failed_cta_action),
            showBlockingClose = false,
        )
        showBlocking(blocking) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    requireActivity().finish()
                }

                override fun onBlockingBackPressed() {
                    requireActivity().finish()
                    super.onBlockingBackPressed()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The base back handling is replaced by the shared confirmation, which gets both the
        // context and the activity it may act on.
        showBackConfirmations(requireContext(), requireActivity())
    }

    override fun onForgotPin() {
        super.onForgotPin()
        externalRouter.navigateToResetPin()
    }

    fun navigateLogoutAction() {
        // Navigation to login is passed as the callback, so when it runs is up to the view model's
        // logout.
        inputCurrentPinViewModel.logout {
            externalRouter.navigateToLogin()
        }
    }

    companion object {
        private const val MAX_RETRY_COUNT = 99
    }
}
