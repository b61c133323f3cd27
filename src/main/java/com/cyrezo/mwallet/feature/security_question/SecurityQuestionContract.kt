package com.cyrezo.mwallet.feature.security_question

import com.cyrezo.mwallet.model.ModelSecurityQuestion

/**
 * What the security question presenter calls on FragmentEditSecurityQuestion.
 */
interface SecurityQuestionView {
    fun showQuestionPicker(pickedQuestions: List<ModelSecurityQuestion.SecurityQuestion>)
    fun showQuestionError()
    fun showAnswerError()
    fun onAnswerSubmitted(answerText: String, action: String)
}

/**
 * What FragmentEditSecurityQuestion calls on its presenter (injected under "view account").
 */
interface SecurityQuestionPresenter {
    fun onViewReady()
    fun start()
    fun showQuestions()
    fun submitAnswer(answerText: String, action: String?)
    fun setSelectedQuestion(question: ModelSecurityQuestion.SecurityQuestion)
    fun getSelectedQuestion(): String?
    fun stop()
}
