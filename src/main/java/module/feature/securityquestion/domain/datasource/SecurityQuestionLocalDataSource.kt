/*
 * Declares the local cache contract for security questions: storing a list, reading it back and
 * clearing it, each as a suspending call.
 */
package module.feature.securityquestion.domain.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.feature.securityquestion.domain.model.SecurityQuestion

interface SecurityQuestionLocalDataSource : BaseLocalDataSource {
    suspend fun setSecurityQuestion(data : List<SecurityQuestion>)
    suspend fun getSecurityQuestion() : List<SecurityQuestion>
    suspend fun clearSecurityQuestion()
}
