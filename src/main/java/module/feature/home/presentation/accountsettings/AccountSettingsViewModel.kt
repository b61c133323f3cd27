/*
 * Resolves a content key to a URL and publishes the outcome as a WebViewUrlState for the menu
 * fragment to act on. requestWebViewUrl posts one state for each Success or Failure result.
 * resetWebViewUrlState returns the state to Default once the fragment has used a loaded URL.
 */
package module.feature.home.presentation.accountsettings

import androidx.lifecycle.LiveData
import javax.inject.Inject
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.home.presentation.accountsettings.model.WebViewUrlState
import module.libraries.datacore.usecase.DataResult

class AccountSettingsViewModel @Inject constructor(
    private val getContentUrlByKey: GetContentUrlByKey
) : BaseCustomerViewModel(getContentUrlByKey) {

    companion object {
        const val CONTENT_URL_DELETE_ACCOUNT = "DELETE_ACCOUNT"
    }

    internal val webViewUrlState: LiveData<WebViewUrlState> = createMutableLiveData()

    fun requestWebViewUrl(action: String, title: String) {
        getContentUrlByKey(action) {
            if (it is DataResult.Success) {
                // For a Success, the URL is result.value and the title is passed through
                // unchanged.
                postValue(webViewUrlState, WebViewUrlState.DataLoaded(title, it.result.value))
            } else if (it is DataResult.Failure) {
                // a 502 response is treated as offline and offers a retry
                if (it.errorCode == 502) {
                    postValue(webViewUrlState, WebViewUrlState.Offline(action, title))
                } else {
                    // Any other failure code, such as 404, posts Error with the failure message.
                    postValue(webViewUrlState, WebViewUrlState.Error(it.message))
                }
            }
        }
    }

    fun resetWebViewUrlState() {
        postValue(webViewUrlState, WebViewUrlState.Default)
    }
}
