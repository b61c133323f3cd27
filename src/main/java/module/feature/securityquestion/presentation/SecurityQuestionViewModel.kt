/*
 * Screen state: the chosen question starts as null, and the answer and action strings start empty
 * until they are set.
 */
package module.feature.securityquestion.presentation

import androidx.lifecycle.MutableLiveData
import module.feature.securityquestion.domain.model.SecurityQuestion
import module.libraries.core.viewmodel.BaseViewModel

class SecurityQuestionViewModel : BaseViewModel() {
    val selectedSecurityQuestion = MutableLiveData<SecurityQuestion?>(null)
    val answer = MutableLiveData("")
    val action = MutableLiveData("")
}
