/*
 * Collects a security question and an answer, checks them, puts them in the activity-scoped shared
 * view model and then shows the PIN fragment. On setup the fragment registers its observer,
 * prepares the fields and button, and asks the form view model to load questions. A load that
 * returns an empty list, an offline state and any error message all open the same error sheet,
 * whose primary action requests the questions again. Choosing from the selection sheet sets both
 * the visible field and selectedQuestion, which the Next button later copies into the shared
 * model.
 */
package module.feature.securityquestion.presentation.form

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.ConnectionState
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.securityquestion.R
import module.feature.securityquestion.databinding.FragmentSecurityQuestionFormBinding
import module.feature.securityquestion.domain.model.SecurityQuestion
import module.feature.securityquestion.presentation.SecurityQuestionActivity
import module.feature.securityquestion.presentation.SecurityQuestionExternalRouter
import module.feature.securityquestion.presentation.SecurityQuestionRouter
import module.feature.securityquestion.presentation.SecurityQuestionViewModel
import module.feature.securityquestion.presentation.analytics.SecurityQuestionAnalytics
import module.feature.securityquestion.presentation.extension.isValidAnswer
import module.feature.securityquestion.presentation.pin.SecurityQuestionPinFragment
import module.feature.selection.single.SingleSelectionSheet
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.host.Host
import module.libraries.core.host.showDialog

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class SecurityQuestionFormFragment :
    Hilt_SecurityQuestionFormFragment<FragmentSecurityQuestionFormBinding, SecurityQuestionRouter>() {

    override val customerFragment: CoreFragment = this@SecurityQuestionFormFragment
    override val showToolbar: Boolean = true
    override val listenBackPressed: Boolean = true

    @Inject
    lateinit var externalRouter: SecurityQuestionExternalRouter

    @Inject
    lateinit var securityQuestionAnalytics: SecurityQuestionAnalytics

    /**
     * Scoped to the activity so the PIN fragment shown next can read the question, answer and
     * action written here; the form view model is scoped to this fragment only.
     */
    private val sharedViewModel: SecurityQuestionViewModel by activityViewModels()
    private val securityQuestionFormViewModel: SecurityQuestionFormViewModel by viewModels()

    private val fragmentSupportManager by lazy { Host(requireActivity()) }

    /**
     * Built lazily once, so every successful Next tap shows the same PIN fragment instance.
     */
    private val pinFragment by lazy { SecurityQuestionPinFragment() }

    private var selectedQuestion: SecurityQuestion? = null

    private val securityQuestionsSelectionSheet by lazy {
        SingleSelectionSheet.build(
            title =  getString(R.string.la_securityquestion_bottomsheet_question_label),
            list = securityQuestionFormViewModel.items
        ) { title ->
            securityQuestionAnalytics.onSecurityQuestionChoice(title)
            viewBinding.fieldInputQuestion.setText(title)
            // Finds the domain question by comparing its value with the chosen title; if the
            // questions value is null, selectedQuestion becomes null.
            selectedQuestion = securityQuestionFormViewModel.questions.value?.first {
                it.value == title
            }
        }
    }

    private val failedLoadError by lazy {
        ConfirmSheet.build(
            requireContext(),
            getString(R.string.la_general_emptystate_errorloading_label),
            getString(R.string.la_general_emptystate_errorloading_desc),
            R.drawable.la_securityquestion_bottomsheet_errorloading_il_medium_inline
        )
            .setPrimaryAction(
                getString(
                    R.string.la_general_emptystate_errorloading_action
                )
            ) {
                // Retry only repeats the request; any new result reaches the screen through the
                // questions observer in initObserver.
                securityQuestionFormViewModel.requestSecurityQuestion()
            }
            .setSecondaryAction(
                getString(
                    R.string.la_securityquestion_bottomsheet_errorloading_close_action
                )
            )
    }

    /**
     * Only the form view model is handed to the base class here; the shared view model is not
     * included.
     */
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(securityQuestionFormViewModel)

    override fun bindLayout(container: ViewGroup?): FragmentSecurityQuestionFormBinding {
        return FragmentSecurityQuestionFormBinding.inflate(layoutInflater)
    }

    override fun initializeView() {
        bindViewModel()
        initObserver()
        initInfoBox()
        initInputField()
        initButton()

        // Requested after initObserver has registered, so the empty-list check runs on the result
        // of this load.
        securityQuestionFormViewModel.requestSecurityQuestion()
    }

    override fun onBackPressed() {
        // The cast requires the host activity to be SecurityQuestionActivity; onCancel is called
        // only when its callback is set, and the activity finishes either way.
        val callback = (requireActivity() as SecurityQuestionActivity).callback
        callback?.onCancel()
        requireActivity().finish()
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
        // Only OFFLINE opens the error sheet; every other connection state is ignored here.
        if (connectionState == ConnectionState.OFFLINE) {
            showEmptyQuestionsError()
        }
    }

    /**
     * The message text is ignored; any error is shown as the same load-failure sheet.
     */
    override fun showErrorMessage(message: String) {
        showEmptyQuestionsError()
    }

    private fun initObserver() {
        with(securityQuestionFormViewModel) {
            observes(questions) {
                if (isEmpty()) {
                    showEmptyQuestionsError()
                }
            }
        }
    }

    private fun initInfoBox() {
        with(viewBinding.infoSecurityQuestion) {
            setDescInfo(getString(R.string.la_securityquestion_form_infobox_label))
            setIconInfo(R.drawable.la_securityquestion_form_infobox_il_large_graphicon)
        }
    }

    private fun initInputField() {
        with(viewBinding) {
            fieldInputQuestion.setMenuListener {
                securityQuestionAnalytics.onSecurityQuestionDropdown()
                childFragmentManager.showDialog(securityQuestionsSelectionSheet)
            }
            fieldInputAnswer.run {
                setMaxLength(ANSWER_MAX_LENGTH)
                onChangedListener {
                    // Leading spaces are not allowed in the answer
                    if (it.startsWith(" ")) {
                        // trim also removes trailing spaces, so " abc " becomes "abc" once the
                        // text starts with a space.
                        setText(it.trim().toString())
                    }

                    val hasText = it.isNotEmpty()
                    val hasMatched = it.isValidAnswer()
                    // The error appears only for non-empty, invalid text; an empty answer shows
                    // nothing while typing and is reported by the Next button instead.
                    if (hasText && !hasMatched) {
                        fieldInputAnswer.showErrorMessage(getString(R.string.la_securityquestion_form_answer_alert))
                    }
                }
            }
        }
    }

    private fun initButton() {
        with(viewBinding) {
            btnNext.setOnClickListener {
                val isQuestionEmpty = fieldInputQuestion.text.isEmpty()
                val isAnswerEmpty = fieldInputAnswer.text.isEmpty()
                val hasMatched = fieldInputAnswer.text.isValidAnswer()
                // Checks run in order and only the first failure is shown; for example, an empty
                // question and an empty answer show only the question error, and no analytics
                // event is sent for a missing question.
                when {
                    isQuestionEmpty -> fieldInputQuestion.showErrorMessage(getString(R.string.la_securityquestion_form_question_notfilled_alert))
                    isAnswerEmpty -> {
                        securityQuestionAnalytics.onSecurityQuestionSave("TEXTFIELD_EMPTY")
                        fieldInputAnswer.showErrorMessage(getString(R.string.la_securityquestion_form_answer_notfilled_alert))
                    }
                    !hasMatched -> {
                        securityQuestionAnalytics.onSecurityQuestionSave("SPECIALCHAR_DETECTED")
                        fieldInputAnswer.showErrorMessage(getString(R.string.la_securityquestion_form_answer_alert))
                    }
                    else -> {
                        securityQuestionAnalytics.onSecurityQuestionSave("SUCCESS")
                        sharedViewModel.selectedSecurityQuestion.value = selectedQuestion
                        sharedViewModel.answer.value = fieldInputAnswer.text
                        // A null payload or a false flag both lead to the add action; only a true
                        // flag selects change.
                        when ((requireActivity() as SecurityQuestionActivity).payload?.isSecurityQuestionSet) {
                            true -> {
                                sharedViewModel.action.value = PAYLOAD_SECURITY_QUESTION_CHANGE
                            }
                            else -> {
                                sharedViewModel.action.value = PAYLOAD_SECURITY_QUESTION_ADD
                            }
                        }
                        // Shown only after selected question, answer and action are written to the
                        // shared model.
                        fragmentSupportManager.show(pinFragment)
                    }
                }
            }
        }
    }

    private fun showEmptyQuestionsError() {
        failedLoadError.show()
    }

    companion object {
        /**
         * Applied to the answer field, so answers are capped at 20 characters.
         */
        const val ANSWER_MAX_LENGTH = 20
        const val PAYLOAD_SECURITY_QUESTION_ADD = "add"
        const val PAYLOAD_SECURITY_QUESTION_CHANGE = "change"
    }
}
