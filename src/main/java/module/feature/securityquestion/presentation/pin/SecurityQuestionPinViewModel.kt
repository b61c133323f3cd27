/*
 * Sends a security question update with the entered PIN, and turns the use case's callback results
 * into loading, error and status values for the PIN screen. Each result branch sets _isLoading, so
 * the loading state follows the request from Loading through to Success or Failure.
 */
package module.feature.securityquestion.presentation.pin

import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.securityquestion.domain.model.UpdateSecurityQuestionStatus
import module.feature.securityquestion.domain.usecase.UpdateSecurityQuestion
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.libraries.datacore.usecase.DataResult

class SecurityQuestionPinViewModel @Inject constructor(
    private val updateSecurityQuestion: UpdateSecurityQuestion,
    private val setIsBlockedAccount: SetIsBlockedAccount
) : BaseCustomerViewModel(updateSecurityQuestion) {
    /**
     * Carries the update outcome that the fragment observes to close the screen or show a PIN
     * error.
     */
    val status = SingleEventLiveData<UpdateSecurityQuestionStatus>()
    fun updateSecurityQuestion(questionId: String, answer: String, pin: CharArray, action: String) {
        updateSecurityQuestion.invoke(
            UpdateSecurityQuestion.Param(
                questionId,
                answer,
                pin,
                action
            )
        ) { result ->
            when (result) {
                is DataResult.Success -> {
                    _isLoading.value = false
                    status.value = result.result
                    // A blocked account is also recorded through SetIsBlockedAccount with an empty
                    // completion callback, after the status has been published.
                    if (result.result is UpdateSecurityQuestionStatus.AccountBlocked) setIsBlockedAccount(
                        true
                    ) {}
                }
                is DataResult.Loading -> {
                    _isLoading.value = true
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    // On failure only the error message is set and status is left untouched, so
                    // none of the fragment's status handlers run.
                    _errorMessage.value = result.message
                }
            }
        }
    }
}
