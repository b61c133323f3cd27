/*
 * Backs the reset-PIN security question screen in two steps. RequestSecurityQuestion loads the
 * question list, which is published as LiveData and mirrored into selection cells.
 * ValidateSecurityQuestion then submits the chosen question id and answer and publishes the
 * returned status. Loading and error state go through the base view model's _isLoading and
 * _errorMessage. Both use cases are also passed to the base constructor.
 */
package module.feature.pin.presentation.resetpin.securityquestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.pin.domain.model.ValidateSecurityQuestionStatus
import module.feature.pin.domain.usecase.ValidateSecurityQuestion
import module.feature.securityquestion.domain.model.SecurityQuestion
import module.feature.securityquestion.domain.usecase.RequestSecurityQuestion
import module.libraries.datacore.usecase.DataResult
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

class ResetPinSecurityQuestionViewModel @Inject constructor(
    private val requestSecurityQuestion: RequestSecurityQuestion,
    private val validateSecurityQuestion: ValidateSecurityQuestion
) : BaseCustomerViewModel(
    requestSecurityQuestion,
    validateSecurityQuestion
) {
    private var _questions = MutableLiveData<List<SecurityQuestion>>()
    val questions: LiveData<List<SecurityQuestion>> = _questions

    private var _validateStatus = MutableLiveData<ValidateSecurityQuestionStatus>()
    val validateStatus: LiveData<ValidateSecurityQuestionStatus> = _validateStatus

    /**
     * Created lazily and reused across loads. Each non-empty result clears and refills it, so its
     * cells stay in the same order as the questions LiveData.
     */
    val items by lazy {
        mutableListOf<SelectionItem<CellItem>>()
    }

    /**
     * Counts only successful validation responses, whatever status they carry. Loading and failure
     * results leave it unchanged, and nothing here resets it.
     */
    var attemptCount = 0

    fun requestSecurityQuestion() {
        requestSecurityQuestion(
            handleDefault handleResult@{
                // An empty list keeps both questions and items at their previous contents instead
                // of clearing them.
                if(it.isEmpty()){
                    return@handleResult
                }
                _questions.value = it
                items.clear()
                items.addAll(it.map { question -> SelectionItem(CellItem.Default(question.value)) })
            }
        )
    }

    fun validateSecurityQuestion(selectedQuestionId: Int, answer: String) {
        validateSecurityQuestion(
            ValidateSecurityQuestion.Param(
                selectedQuestionId,
                answer
            )
        ) {
            // Loading turns the loading flag on, and both failure and success turn it off again.
            when(it) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
                is DataResult.Success -> {
                    attemptCount += 1
                    _isLoading.value = false
                    _validateStatus.value = it.result
                }
            }
        }
    }

}
