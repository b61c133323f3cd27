/*
 * The presenter turns loading on and off, reports errors by code, asks for the question list or
 * shows it, shows the chosen question and signals that the answer was validated.
 */
package com.cyrezo.mwallet.feature.pin.reset.validate_question

import com.cyrezo.mwallet.model.ModelSecurityQuestion

/**
 * What the security question validation presenter calls on FragmentValidateSecurityQuestion.
 */
interface SecurityQuestionView {
    fun showLoading()
    fun hideLoading()
    fun showError(code: Int, message: String?)
    fun onQuestionsRequested()
    fun showQuestionPicker(collectionQuestions: List<ModelSecurityQuestion.SecurityQuestion>)
    fun showSecurityQuestion(model: ModelSecurityQuestion.SecurityQuestion)
    fun onAnswerValidated()
}
