/*
 * Holds login-flow state shared by the login screens and loads content URLs. getContentUrl maps
 * each DataResult stage onto the loading flag, the url and the error message. setLoginEvent emits
 * a one-shot event, and for AccountBlocked it also saves the blocked flag.
 */
package module.feature.login.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.reference.domain.model.ContentUrl
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.login.presentation.model.LoginEvent
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.libraries.datacore.usecase.DataResult

class LoginViewModel @Inject constructor(
    val getContentUrlByKey: GetContentUrlByKey,
    private val setIsBlockedAccount: SetIsBlockedAccount
) : BaseCustomerViewModel(getContentUrlByKey) {

    /**
     * A single-event LiveData, written only through setValue in setLoginEvent.
     */
    val loginEvent: LiveData<LoginEvent> = createSingleEventLiveData()
    private val _url = MutableLiveData<ContentUrl>()
    val url: LiveData<ContentUrl> = _url
    val isChangeDevice = MutableLiveData<Boolean>(false)
    val isAccountSuspended = MutableLiveData<Boolean>(false)
    val isStateAway = MutableLiveData<Boolean>(false)
    /**
     * A plain var rather than LiveData, so changes are not observed; resetCurrentAccountState sets
     * it back to false.
     */
    var isBackToInputPhoneNumber: Boolean = false
    val msisdn = MutableLiveData<String>("")

    fun getContentUrl(key: String) {
        getContentUrlByKey(
            param = key
        ) {
            // Loading sets the flag; Success and Failure both clear it before they publish their
            // result.
            when (it) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }
                is DataResult.Success -> {
                    _isLoading.value = false

                    _url.value = it.result
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
            }
        }
    }

    fun setLoginEvent(event: LoginEvent) {
        setValue(loginEvent, event)

        if (event is LoginEvent.AccountBlocked) {
            // The callback is empty, so the result of saving the blocked flag is ignored.
            setIsBlockedAccount(true) {}
        }
    }

    fun resetCurrentAccountState() {
        isBackToInputPhoneNumber = false
    }
}
