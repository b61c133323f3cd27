/*
 * Loads the security questions through the RequestSecurityQuestion use case and exposes them in
 * two forms: as LiveData of domain models and as selection cells built from each question's value.
 * The same use case is also passed to the base view model.
 */
package module.feature.securityquestion.presentation.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.securityquestion.domain.model.SecurityQuestion
import module.feature.securityquestion.domain.usecase.RequestSecurityQuestion
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import javax.inject.Inject

class SecurityQuestionFormViewModel @Inject constructor(
    private val requestSecurityQuestion: RequestSecurityQuestion
) : BaseCustomerViewModel(requestSecurityQuestion) {

    val items: MutableList<SelectionItem<CellItem>> by lazy { mutableListOf() }

    private val _questions = MutableLiveData<List<SecurityQuestion>>()
    val questions: LiveData<List<SecurityQuestion>> get() = _questions

    fun requestSecurityQuestion() {
        requestSecurityQuestion.invoke(
            handleDefault {
                // An empty result leaves both the LiveData and items with their previous contents.
                if (it.isNotEmpty()) {
                    _questions.value = it
                    // Clearing first stops items from collecting duplicates across repeated
                    // requests.
                    items.clear()
                    items.addAll(
                        it.map { question -> SelectionItem<CellItem>(CellItem.Default(question.value)) }
                    )
                }
            }
        )
    }
}
