package com.cyrezo.mwallet.feature.pin.reset.validate_question

/**
 * The security question validation screen's presenter side; its view is SecurityQuestionView.
 */
interface ContractValidateSecurityQuestion {
    /**
     * What FragmentValidateSecurityQuestion calls on its presenter (injected under "view securityPin").
     */
    interface Action {
        fun loadSecurityQuestions()
        fun validateAnswer(questionId: Int?, answer: String)
    }
}
