/*
 * Collects the PIN that confirms a security question update, and submits it together with the
 * question, answer and action held in the activity-scoped shared view model. The entered PIN goes
 * to SecurityQuestionPinViewModel, and the status event it publishes decides what happens next.
 * Success or a blocked account is passed to the host callback and closes the screen, while an
 * invalid PIN shows an error and keeps the screen open. The host activity must implement
 * SecurityQuestionPinCallback.
 */
package module.feature.securityquestion.presentation.pin

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quararo.pin.databinding.ViewTemplatesPinBinding
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerPinFragment
import module.feature.securityquestion.domain.model.UpdateSecurityQuestionStatus
import module.feature.securityquestion.presentation.SecurityQuestionRouter
import module.feature.securityquestion.presentation.SecurityQuestionViewModel

@AndroidEntryPoint(BaseCustomerPinFragment::class)
class SecurityQuestionPinFragment : Hilt_SecurityQuestionPinFragment<SecurityQuestionRouter>() {
    companion object {
        private const val MAX_RETRY_COUNT = 3
    }

    override val maxRetryCount: Int = MAX_RETRY_COUNT
    override val isPatternCheckingEnabled: Boolean = false
    override fun isForgotPinButtonEnabled() = true
    override var hasPatternCheck = false

    private var callback: SecurityQuestionPinCallback? = null
    /**
     * Shared with other fragments of the same activity; this fragment only reads the question,
     * answer and action from it.
     */
    private val sharedViewModel: SecurityQuestionViewModel by activityViewModels()
    private val securityQuestionPinViewModel: SecurityQuestionPinViewModel by viewModels()
    override val viewModels: List<SecurityQuestionPinViewModel>
        get() = listOf(securityQuestionPinViewModel)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity does not implement SecurityQuestionPinCallback, so
        // every host of this fragment must implement it.
        callback = context as SecurityQuestionPinCallback
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so that any status arriving later skips the host calls through the
        // safe-call operators.
        callback = null
    }

    override fun initializeView(binding: ViewTemplatesPinBinding) {
        super.initializeView(binding)
        // The status observer is registered only after the base class has set up the view.
        initObserver()
    }

    private fun initObserver() {
        observeOnce(securityQuestionPinViewModel.status) {
            when (it) {
                is UpdateSecurityQuestionStatus.Success -> {
                    callback?.onSuccessUpdate()
                    closeFragment()
                }
                is UpdateSecurityQuestionStatus.AccountBlocked -> {
                    callback?.onAccountBlocked()
                    trackPinBlocked("security_question")
                    closeFragment()
                }
                is UpdateSecurityQuestionStatus.InvalidPin -> {
                    // An invalid PIN keeps the screen open and shows an error, so the user can
                    // enter the PIN again.
                    setRetryCount(1)
                    trackPinUnmatch("security_question")
                    showWrongPinError()
                }
            }
        }
    }

    override fun onSuccessInputPin(pin: CharArray) {
        super.onSuccessInputPin(pin)
        val selectedSecurityQuestion = sharedViewModel.selectedSecurityQuestion.value
        val answer = sharedViewModel.answer.value
        val action = sharedViewModel.action.value
        // A request is sent only when a question is selected and both answer and action are
        // non-empty; otherwise the PIN is accepted but no update request is made.
        if (selectedSecurityQuestion != null && !answer.isNullOrEmpty() && !action.isNullOrEmpty()) {
            // The question id is converted to a string, and the PIN is passed on as the raw
            // CharArray.
            securityQuestionPinViewModel.updateSecurityQuestion(
                selectedSecurityQuestion.id.toString(),
                answer,
                pin,
                action
            )
        }
    }

    override fun onForgotPin() {
        super.onForgotPin()
        // The host is told only after the base class has handled the forgot-PIN action.
        callback?.onForgotPin()
    }
}
