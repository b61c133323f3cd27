/*
 * Holds inbox UI state that screens share through activity scope. It has one-shot reload signals,
 * a mark-all-read flag, the current and previous tab, and a click flag. Tabs start with
 * notification as current and information as last.
 */
package module.feature.home.presentation.inbox

import androidx.lifecycle.LiveData
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData

class InboxViewModel : BaseCustomerViewModel() {

    val requestReloadCategoryInbox = SingleEventLiveData<Boolean>()
    val requestReloadInboxCollection = SingleEventLiveData<Boolean>()
    val markAllRead: LiveData<Boolean> = createMutableLiveData(false)
    val tabCurrentScreen: LiveData<String> = createMutableLiveData(TAB_INBOX_NOTIFICATION)
    val tabLastScreen: LiveData<String> = createMutableLiveData(TAB_INBOX_INFORMATION)
    val onClickBraze: LiveData<Boolean> = createMutableLiveData(false)

    fun setMarkAllRead(markAll: Boolean = false) { setValue(markAllRead, markAll) }
    /**
     * This copies the current tab into the last tab. Call it before setTabInboxCurrentScreen so
     * the previous tab is kept. The !! throws if the current tab holds null.
     */
    fun setTabInboxLastScreen() { setValue(tabLastScreen, tabCurrentScreen.value!!) }
    fun setTabInboxCurrentScreen(screen: String) { setValue(tabCurrentScreen, screen) }
    fun setOnCLickBraze(click: Boolean) { setValue(onClickBraze, click) }

    companion object {
        const val TAB_INBOX_INFORMATION = "TAB_INFORMATION"
        const val TAB_INBOX_NOTIFICATION = "TAB_NOTIFICATION"
    }

}
