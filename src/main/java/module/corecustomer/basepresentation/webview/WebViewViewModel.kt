/*
 * Holds observable state for a web view screen: a loading-toolbar flag that starts false, a
 * progress value that starts at 0, and a one-shot back-press event.
 */
package module.corecustomer.basepresentation.webview

import androidx.lifecycle.MutableLiveData

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData

class WebViewViewModel : BaseCustomerViewModel() {
    // ==== LiveData ====
    val showLoadingToolbar = MutableLiveData<Boolean>(false)
    val progress = MutableLiveData<Int>(0)
    val backPressedEvent = SingleEventLiveData<Boolean>()
    // ==== LiveData ====
}
