/*
 * Lets a user resetting a PIN pick a security question, type an answer and submit it for checking.
 * Setting up the view wires the observers, info box, input fields and button, resets the attempt
 * count and asks for the questions. An empty question list, an offline state or any error message
 * opens a sheet whose reload action asks again. The Next button checks the fields locally, then
 * sends the chosen question's id and the answer to the screen view model. Each validation result
 * is logged to analytics and then passed to the activity-scoped view model, or shown as a blocking
 * screen or a snackbar.
 */
package module.feature.pin.presentation.resetpin.securityquestion

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.feature.blocking.callback.BlockingCallback
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.pin.R
import module.feature.pin.databinding.FragmentResetPinSecurityQuestionBinding
import module.feature.pin.domain.model.ValidateSecurityQuestionStatus
import module.feature.pin.presentation.SecurityPinAnalytics
import module.feature.pin.presentation.blocking.BlockingConstant
import module.feature.pin.presentation.extension.isValidAnswer
import module.feature.pin.presentation.model.ResetPinEvent
import module.feature.pin.presentation.resetpin.ResetPinRouter
import module.feature.pin.presentation.resetpin.ResetPinViewModel
import module.feature.securityquestion.domain.model.SecurityQuestion
import module.feature.selection.single.SingleSelectionSheet
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.host.showDialog

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class ResetPinSecurityQuestionFragment : Hilt_ResetPinSecurityQuestionFragment<FragmentResetPinSecurityQuestionBinding, ResetPinRouter>() {

    @Inject lateinit var securityPinAnalytics: SecurityPinAnalytics

    /**
     * Set only by the selection sheet callback. While it is null, the Next button's final branch
     * sends nothing, even when both fields pass their checks.
     */
    private var selectedQuestion: SecurityQuestion? = null

    internal val viewModel: ResetPinSecurityQuestionViewModel by viewModels()

    /**
     * Scoped to the activity, so the refId and success event set here reach any other screen that
     * gets ResetPinViewModel through activityViewModels in the same activity.
     */
    private val sharedViewModel: ResetPinViewModel by activityViewModels()

    /**
     * Built lazily on the first dropdown tap and reused on later taps.
     */
    private val securityQuestionsSelectionSheet by lazy {
        SingleSelectionSheet.build(
            title = getString(R.string.la_pin_resetsecquestion_bottomsheet_questions_label),
            list = viewModel.items
        ) {
            securityPinAnalytics.onResetPinSecurityQuestionChoice(it)
            viewBinding.fieldInputQuestion.setText(it)
            // first throws NoSuchElementException when no question's value equals the picked text.
            // The lookup is skipped entirely while questions holds no value.
            viewModel.questions.value?.let { questions ->
                selectedQuestion = questions.first { question ->
                    question.value == it
                }
            }
        }
    }

    /**
     * Built once on the first load failure. Reload calls requestSecurityQuestion again, and the
     * result comes back through the questions observer.
     */
    private val failedLoadError by lazy {
        ConfirmSheet.build(
            context = requireContext(),
            title = getString(R.string.la_pin_resetsecquestion_bottomsheet_errorloading_label),
            message = getString(R.string.la_pin_resetsecquestion_bottomsheet_errorloading_desc),
            icon = R.drawable.la_pin_resetsecquestion_bottomsheet_errorloading_il_medium_inline
        ).setPrimaryAction(
            action = getString(R.string.la_pin_resetsecquestion_bottomsheet_errorloadingreload_action)
        ) {
            viewModel.requestSecurityQuestion()
        }.setSecondaryAction(
            action = getString(R.string.la_pin_resetsecquestion_bottomsheet_errorloadingclose_action)
        )
    }

    override val showToolbar: Boolean = true
    override val customerFragment: CoreFragment by lazy { this }
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(viewModel)

    override fun initializeView() {
        initObserver()
        initInfoBox()
        initInputField()
        initButton()
        // Reset to zero before each question request. The analytics calls in the status observer
        // report this count with each validation result.
        viewModel.attemptCount = 0
        viewModel.requestSecurityQuestion()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        securityPinAnalytics.setScreenTracker(
            screenName = "PIN/Reset_Pin_Screen_Question",
            screenClass = ResetPinSecurityQuestionFragment::class.java.simpleName
        )
    }

    /**
     * Only OFFLINE opens the reload sheet; every other connection state is ignored here.
     */
    override fun handleConnectionState(connectionState: ConnectionState) {
        if (connectionState == ConnectionState.OFFLINE) {
            showEmptyQuestionsError()
        }
    }

    /**
     * The message text is discarded, so every error shows the same load-failure sheet.
     */
    override fun showErrorMessage(message: String) {
        showEmptyQuestionsError()
    }

    override fun bindLayout(container: ViewGroup?): FragmentResetPinSecurityQuestionBinding {
        return FragmentResetPinSecurityQuestionBinding.inflate(layoutInflater)
    }

    private fun initObserver() {
        observe(viewModel.questions) {
            // The lambda's receiver is the emitted list, so isEmpty checks the question list
            // itself.
            if (isEmpty()) {
                showEmptyQuestionsError()
            }
        }
        // The lambda's receiver is the emitted status, so this inside the branches refers to that
        // status.
        observe(viewModel.validateStatus) {
            when (this) {
                is ValidateSecurityQuestionStatus.Success -> {
                    securityPinAnalytics.onResetPinSecurityQuestion(
                        isSecurityQuestionCorrect = true,
                        attemptCount = viewModel.attemptCount,
                        isAccountLocked = false,
                        securityQuestionResponse = "Success"
                    )
                    // The refId is stored before the success event is posted, so code reacting to
                    // SuccessResetPin can already read it.
                    sharedViewModel.setRefId(this.refId)
                    sharedViewModel.setResetPinEvent(ResetPinEvent.SuccessResetPin)
                }
                is ValidateSecurityQuestionStatus.TemporaryBlocked -> {
                    securityPinAnalytics.onResetPinSecurityQuestion(
                        isSecurityQuestionCorrect = false,
                        attemptCount = viewModel.attemptCount,
                        isAccountLocked = true,
                        securityQuestionResponse = "TemporaryBlocked"
                    )
                    showTemporaryBlockedError()
                }
                is ValidateSecurityQuestionStatus.WrongAnswer -> {
                    securityPinAnalytics.onResetPinSecurityQuestion(
                        isSecurityQuestionCorrect = false,
                        attemptCount = viewModel.attemptCount,
                        isAccountLocked = false,
                        securityQuestionResponse = "WrongAnswer"
                    )
                    showWrongAnswerError(this.message)
                }
                else -> {}
            }
        }
    }

    private fun initInfoBox() {
        viewBinding.infoSecurityQuestion.run {
            setDescInfo(getString(R.string.la_pin_resetsecquestion_infobox_label))
            setIconInfo(R.drawable.la_securityquestion_form_infobox_il_large_graphicon)
        }
    }

    private fun initInputField() {
        viewBinding.fieldInputQuestion.setMenuListener {
            securityPinAnalytics.onResetPinSecurityQuestionDropdown()
            childFragmentManager.showDialog(securityQuestionsSelectionSheet)
        }

        viewBinding.fieldInputAnswer.run {
            // Limits answers to ANSWER_MAX_LENGTH characters.
            setMaxLength(ANSWER_MAX_LENGTH)
            onChangedListener {
                // Leading spaces are stripped from the answer
                if (it.startsWith(" ")) {
                    // trim removes spaces from both ends, so " abc " becomes "abc". Trailing
                    // spaces alone are kept, because this branch only runs when the text starts
                    // with a space.
                    setText(it.trim())
                }
                // Only shows the error and does not block further typing. Empty text skips the
                // check, so clearing the field shows nothing.
                if (it.isNotEmpty() && it.isValidAnswer().not()) {
                    viewBinding.fieldInputAnswer.showErrorMessage(getString(R.string.la_pin_resetsecquestion_answer_error_alert))
                }
            }
        }
    }

    private fun initButton() {
        viewBinding.btnNext.setOnClickListener {
            // Only the first failing check shows its error. With both fields empty, only the
            // question error appears; the answer error shows on the next tap.
            when {
                viewBinding.fieldInputQuestion.text.isEmpty() -> {
                    viewBinding.fieldInputQuestion.showErrorMessage(getString(R.string.la_pin_resetsecquestion_question_empty_alert))
                }
                viewBinding.fieldInputAnswer.text.isEmpty() -> {
                    viewBinding.fieldInputAnswer.showErrorMessage(getString(R.string.la_pin_resetsecquestion_answer_empty_alert))
                }
                // Repeats the live typing check, because the listener only warns and can leave an
                // invalid answer in the field.
                viewBinding.fieldInputAnswer.text.isValidAnswer().not() -> {
                    viewBinding.fieldInputAnswer.showErrorMessage(getString(R.string.la_pin_resetsecquestion_answer_error_alert))
                }
                else -> {
                    // The question id comes from selectedQuestion, not from the field text. The
                    // answer is sent as it stands in the field.
                    selectedQuestion?.let {
                        viewModel.validateSecurityQuestion(
                            selectedQuestionId = it.id,
                            answer = viewBinding.fieldInputAnswer.text
                        )
                    }
                }
            }
        }
    }

    private fun showEmptyQuestionsError() {
        failedLoadError.show()
    }

    private fun showTemporaryBlockedError() {
        // The primary action does nothing, so closing the blocking screen is left to showBlocking.
        showBlocking(
            blocking = BlockingConstant.TEMPORARY_BLOCKED,
            callback = {
                object : BlockingCallback {
                    override fun primaryActionBlockingButton() {}
                }
            }
        )
    }

    private fun showWrongAnswerError(message: String) {
        // Shows the message carried by the WrongAnswer status unchanged, styled as an error.
        Snackbar(
            context = requireContext(),
            content = AbstractSnackbar.Content(
                message = message,
                image = R.drawable.il_medium_graphicon_failed,
                state = AbstractSnackbar.State.ERROR
            )
        ).showSnackbar()
    }

    companion object {
        /**
         * The answer field's character limit, applied in initInputField.
         */
        const val ANSWER_MAX_LENGTH = 20
    }
}
