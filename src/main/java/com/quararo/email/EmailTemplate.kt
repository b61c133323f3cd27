package com.quararo.email

/**
 * Declares the view model, four editable screen texts and the two result callbacks that an email
 * screen supplies.
 */
interface EmailTemplate {
    val viewModel: EmailViewModel
    var title: String
    var description: String
    var hint: String
    var actionButtonTitle: String
    fun onFailedInputEmail(message: String)
    fun onSuccessInputEmail(email: String)
}
