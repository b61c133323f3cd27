/*
 * Holds the home screen's shared state as LiveData: the current and previous screen names, the
 * inbox and history badge flags, a pending-inbox flag, a content card count and two reload flags.
 * fetchDataInsider passes 50 and a date range covering the last seven days, and on success it
 * stores the size of the result. setLastScreen copies currentScreen into lastScreen, so it has to
 * run before currentScreen changes.
 */
package module.feature.home.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.home.domain.FetchDataInsider
import module.libraries.datacore.usecase.DataResult

class HomeViewModel @Inject constructor(
    private val fetchDataInsider: FetchDataInsider
) : BaseCustomerViewModel() {

    companion object {
        const val CONTENT_DASHBOARD_PAGE = "dashboard"
        const val CONTENT_HISTORY_PAGE = "history"
        const val CONTENT_QR_PAGE = "scanQR"
        const val CONTENT_INBOX_PAGE = "inbox"
        const val CONTENT_PROFILE_PAGE = "profile"
        const val CONTENT_UPGRADE_ACCOUNT = "upgrade_account"

        const val EVENT_ORIGIN_INBOX = "INBOX"
    }

    val currentScreen: MutableLiveData<String> = MutableLiveData()
    val lastScreen: MutableLiveData<String> = MutableLiveData()
    val flgBadgeInbox: MutableLiveData<Boolean> = MutableLiveData(false)
    val flgBadgeHistory: MutableLiveData<Boolean> = MutableLiveData(false)
    val flgPendingInbox: MutableLiveData<Boolean> = MutableLiveData(false)

    var countContentCardItem: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * These are exposed as read-only LiveData and changed only through the base class's setValue,
     * unlike the flags above, which are assigned directly.
     */
    var isBrazeReload: LiveData<Boolean> = createMutableLiveData(true)
    var reloadInbox: LiveData<Boolean> = createMutableLiveData(false)

    fun reloadBrazeContent(isReload: Boolean) {
        setValue(isBrazeReload, isReload)
    }

    fun fetchDataInsider() {
        val endDate = Date()
        val calendar = Calendar.getInstance()
        // For example, a call at noon on the 10th gives a start of noon on the 3rd and an end of
        // now, with the time of day kept.
        calendar.add(Calendar.DAY_OF_MONTH, -7)

        val startDate = Date(calendar.timeInMillis)

        fetchDataInsider(FetchDataInsider.Param(50, startDate, endDate)) {
            // Any result other than Success leaves the previous count unchanged.
            if (it is DataResult.Success) {
                countContentCardItem.value = it.result.size
            }
        }
    }

    fun setReloadInbox(isReload: Boolean) {
        setValue(reloadInbox, isReload)
    }

    fun setFlagBadgeInbox(flag: Boolean) {
        flgBadgeInbox.value = flag
    }

    fun resetFlag() {
        flgPendingInbox.value = false
    }

    fun setLastScreen() {
        lastScreen.value = currentScreen.value
    }
}
