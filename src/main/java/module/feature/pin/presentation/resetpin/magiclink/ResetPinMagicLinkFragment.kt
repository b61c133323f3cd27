/*
 * Collects an identity number, birthplace and birth date for a PIN reset, checks them locally,
 * then passes them to the view model for a profile check. The button handler runs all three field
 * checks, logs analytics for any that fail, and calls validateForm only when every field passes.
 * Each status emitted by checkProfileUserMagicLink decides the outcome: a snackbar for invalid
 * data, navigation onward on success, or a blocking screen on a temporary block. Every handled
 * status logs the same form event with the current attempt count.
 */
package module.feature.pin.presentation.resetpin.magiclink

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.blocking.callback.BlockingCallback
import module.feature.calendar.CalendarSheet
import module.feature.calendar.DateValidator
import module.feature.pin.R
import module.feature.pin.databinding.FragmentResetPinMagicLinkBinding
import module.feature.pin.presentation.SecurityPinAnalytics
import module.feature.pin.presentation.blocking.BlockingConstant
import module.feature.pin.presentation.resetpin.ResetPinRouter
import module.feature.pin.presentation.resetpin.ResetPinViewModel
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.feature.user.domain.model.CheckProfileStatus

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class ResetPinMagicLinkFragment :
    Hilt_ResetPinMagicLinkFragment<FragmentResetPinMagicLinkBinding, ResetPinRouter>() {

    override val customerFragment get() = this

    override val showToolbar: Boolean
        get() = true

    @Inject
    lateinit var magicLinkAnalytics: MagicLinkAnalytics

    @Inject
    lateinit var securityPinAnalytics: SecurityPinAnalytics

    private val viewModel: ResetPinMagicLinkViewModel by viewModels()

    /**
     * Scoped to the activity's ViewModelStore, so the instance outlives this fragment and is the
     * same one any other fragment in that activity gets.
     */
    private val sharedViewModel: ResetPinViewModel by createViewModelLazy(
        ResetPinViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(viewModel)

    override fun bindLayout(container: ViewGroup?): FragmentResetPinMagicLinkBinding {
        return FragmentResetPinMagicLinkBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen records the screen again.
        securityPinAnalytics.setScreenTracker(
            "PIN/Reset_Pin_Magic_Link",
            ResetPinMagicLinkFragment::class.java.simpleName
        )
    }

    override fun initializeView() {
        initObserver()
        initInfoBox()
    }

    private fun initObserver() {
        // Statuses other than the three handled below are ignored.
        observe(viewModel.checkProfileUserMagicLink) {
            when (it) {
                is CheckProfileStatus.InvalidData -> {
                    showInvalidDataError(it.message)
                    // The attempt count falls back to 0 when the view model holds no value yet.
                    magicLinkAnalytics.onMagiclinkFormEntered(
                        "RESPONSE_ERROR",
                        isKtpIdEntered = true,
                        isPobEntered = true,
                        isDobEntered = true,
                        accountLocked = false,
                        formAttempCount = viewModel.formAttemptCount.value ?: 0
                    )
                }
                is CheckProfileStatus.Success -> {
                    magicLinkAnalytics.onMagiclinkFormEntered(
                        "SUCCES",
                        isKtpIdEntered = true,
                        isPobEntered = true,
                        isDobEntered = true,
                        accountLocked = false,
                        formAttempCount = viewModel.formAttemptCount.value ?: 0
                    )
                    // The success event is logged before navigation leaves this screen.
                    router.navigateToGenerateMagicLink()
                }
                is CheckProfileStatus.TemporaryBlock -> {
                    magicLinkAnalytics.onMagiclinkFormEntered(
                        "RESPONSE_ERROR",
                        isKtpIdEntered = true,
                        isPobEntered = true,
                        isDobEntered = true,
                        accountLocked = true,
                        formAttempCount = viewModel.formAttemptCount.value ?: 0
                    )
                    // The analytics call marks accountLocked true only in this branch.
                    showTemporaryBlocking()
                }
                else -> {}
            }
        }
    }

    private fun initInfoBox() {
        with(viewBinding) {
            // The numeric keyboard and 16-character cap only limit typing; validateInputKtp still
            // checks length and digits on submit.
            fieldInputKtp.setInputType(InputType.TYPE_CLASS_NUMBER)
            fieldInputKtp.setMaxLength(MAX_NIK_LENGTH)
            fieldInputBirthDate.setOpenCalendarListener {
                CalendarSheet(getString(R.string.la_magiclink_form_dobandroid_label), childFragmentManager).apply {
                    setDateValidator(DateValidator.DateBefore)
                    // The picked date string is written into the field, which is all validateDate
                    // checks: it must be non-empty.
                    setOnDateChanged { _, date ->
                        fieldInputBirthDate.setText(date)
                    }
                    show()
                }
            }

            btnNext.setOnClickListener {
                // All three checks run before any result is combined, so one tap shows an error
                // under every failing field instead of stopping at the first.
                val isNikValidated = validateInputKtp()
                val isBirthPlaceValidated = validateBirthPlace()
                val isBirthDateValidated = validateDate()

                // When any field fails, two events are logged for the same tap: TEXTFIELD_NULL
                // here and VERIFICATION_FAILED in the else branch. For example, an empty
                // birthplace with a valid NIK and date logs both with isPobEntered false.
                if (!isNikValidated || !isBirthDateValidated || !isBirthPlaceValidated) magicLinkAnalytics.onMagiclinkFormEntered(
                    "TEXTFIELD_NULL",
                    isKtpIdEntered = isNikValidated,
                    isPobEntered = isBirthPlaceValidated,
                    isDobEntered = isBirthDateValidated,
                    accountLocked = false,
                    formAttempCount = viewModel.formAttemptCount.value ?: 0
                )
                if (isNikValidated && isBirthPlaceValidated && isBirthDateValidated) {
                    // Arguments go in the order identity number, birth date, birthplace.
                    viewModel.validateForm(
                        fieldInputKtp.text,
                        fieldInputBirthDate.text,
                        fieldInputBirthPlace.text
                    )
                } else {
                    magicLinkAnalytics.onMagiclinkFormEntered(
                        "VERIFICATION_FAILED",
                        isKtpIdEntered = isNikValidated,
                        isPobEntered = isBirthPlaceValidated,
                        isDobEntered = isBirthDateValidated,
                        accountLocked = false,
                        formAttempCount = viewModel.formAttemptCount.value ?: 0
                    )
                }
            }
        }
    }

    private fun validateInputKtp(): Boolean {
        with(viewBinding.fieldInputKtp) {
            // For "12345" only the NIK format message is shown; for empty text both checks fire
            // and the empty-field message is applied second.
            if (!(isValidKtpNum(text))) {
                val errorMessage = getString(R.string.la_magiclink_form_textfielderrornik_alert)
                showErrorMessage(errorMessage)
            }

            if (text.isEmpty()) {
                val errorMessage = getString(R.string.la_magiclink_form_textfieldempty_alert)
                showErrorMessage(errorMessage)
            }

            // The non-short-circuit and evaluates both sides, and since isValidKtpNum already
            // rejects empty text the result equals isValidKtpNum(text).
            return text.isNotEmpty() and isValidKtpNum(text)
        }
    }

    private fun validateBirthPlace(): Boolean {
        with(viewBinding.fieldInputBirthPlace) {
            if (text.isEmpty()) {
                val errorMessage = getString(R.string.la_magiclink_form_textfieldempty_alert)
                showErrorMessage(errorMessage)
            }

            return text.isNotEmpty()
        }
    }

    private fun validateDate(): Boolean {
        with(viewBinding.fieldInputBirthDate) {
            if (text.isEmpty()) {
                val errorMessage = getString(R.string.la_magiclink_form_textfieldempty_alert)
                showErrorMessage(errorMessage)
            }

            return text.isNotEmpty()
        }
    }

    private fun isValidKtpNum(ktp: String): Boolean {
        // "1234567890123456" passes; 15 digits, 17 digits or "123456789012345a" fail.
        return ktp.isNotEmpty() && ktp.length == MAX_NIK_LENGTH && isNumberOnly(ktp)
    }

    private fun isNumberOnly(s: String): Boolean {
        // Only ASCII 0 to 9 count, so digits from other scripts fail, and an empty string returns
        // true, which is why the caller also checks emptiness.
        for (c in s) if (c !in '0'..'9') return false
        return true
    }

    /**
     * Shows the message carried by the InvalidData status with the failed icon in the error state.
     */
    private fun showInvalidDataError(message: String) {
        Snackbar(requireContext(),
            AbstractSnackbar.Content(
                message,
                R.drawable.il_medium_graphicon_failed,
                AbstractSnackbar.State.ERROR
            )
        ).showSnackbar()
    }

    /**
     * The lambda builds a fresh callback object each time the base class invokes it.
     */
    private fun showTemporaryBlocking() {
        showBlocking(
            blocking = BlockingConstant.MAGIC_LINK_TEMPORARY_BLOCKED,
            callback = {
                object : BlockingCallback {
                    override fun primaryActionBlockingButton() {
                        // The primary button sends the user back to choose another reset method.
                        router.navigateToResetPinMethod()
                    }

                    override fun closeActionBlockingButton() {
                        // Closing finishes the whole activity, not just this fragment, and then
                        // runs the interface's default close behaviour.
                        requireActivity().finish()
                        super.closeActionBlockingButton()
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Length an identity number must have, used both to cap input and to validate it.
         */
        const val MAX_NIK_LENGTH = 16
    }
}
