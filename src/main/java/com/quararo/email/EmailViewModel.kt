/*
 * Holds the email screen's four texts and its submission state as LiveData, which the fragment
 * observes. Each setter replaces one text through value, and submitEmail wraps the given string in
 * a submitted state.
 */
package com.quararo.email

import androidx.lifecycle.MutableLiveData
import module.libraries.core.viewmodel.BaseViewModel

class EmailViewModel : BaseViewModel() {
    internal var emailTitle = MutableLiveData<String>()
    internal var emailDescription = MutableLiveData<String>()
    internal var emailHint = MutableLiveData<String>()
    internal var emailActionTitle = MutableLiveData<String>()
    val emailState = MutableLiveData<EmailState>()

    fun submitEmail(email: String) {
        // Assigning value must happen on the main thread and notifies active observers at once;
        // the string is wrapped exactly as given, even when it is empty.
        emailState.value = EmailState.EmailSubmitted(email)
    }

    fun setTitle(title: String) {
        emailTitle.value = title
    }

    fun setEmailDescription(desc: String) {
        emailDescription.value = desc
    }

    fun setEmailHint(hint: String) {
        emailHint.value = hint
    }

    fun setEmailActionTitle(title: String) {
        emailActionTitle.value = title
    }

    sealed class EmailState {
        object EmailLoading: EmailState()
        data class EmailSubmitted(var email: String): EmailState()
        data class EmailError(var message: String): EmailState()
    }
}
