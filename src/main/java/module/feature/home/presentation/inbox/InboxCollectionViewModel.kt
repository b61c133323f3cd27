/*
 * Requests one page of a category's inbox and exposes the outcome as LiveData. requestInbox asks
 * for page nextPage with the given limit and posts each success, cached or remote, to status
 * unchanged; the caller updates nextPage, maxPage and dataList from it. Failures split on
 * internetConnectionState: while online the message goes to errorMessage, while offline
 * noConnectionNoInbox reports whether dataList is still empty.
 */
package module.feature.home.presentation.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.inbox.domain.model.Inbox
import module.feature.inbox.domain.model.RequestInboxCollectionStatus
import module.feature.inbox.domain.usecase.RequestListInbox
import module.feature.inbox.domain.usecase.RequestMarkReadInbox
import module.feature.menu.domain.usecase.ParseReminder
import module.libraries.datacore.usecase.DataResult

/**
 * Pages one inbox category. The fragment owns the paging counters and the shown list.
 */
class InboxCollectionViewModel @Inject constructor(
    private val markReadInbox: RequestMarkReadInbox,
    private val requestGetListInbox: RequestListInbox,
    val parseReminder: ParseReminder
) : BaseCustomerViewModel(markReadInbox, requestGetListInbox) {

    private val _status = MutableLiveData<RequestInboxCollectionStatus>()
    val status: LiveData<RequestInboxCollectionStatus> = _status

    /**
     * True when a request failed offline with nothing listed, false when failed offline over a
     * shown list.
     */
    private val _noConnectionNoInbox = MutableLiveData<Boolean>()
    val noConnectionNoInbox: LiveData<Boolean> = _noConnectionNoInbox

    var nextPage = 1
    var maxPage = 1
    val dataList = mutableListOf<Inbox>()
    /**
     * Set by the caller; this view model does not watch connectivity itself.
     */
    var internetConnectionState = true

    fun requestInbox(categoryId: Int, limit: Int) {
        // nextPage is read at call time, so it must be advanced before asking for the next page.
        requestGetListInbox(RequestListInbox.Param(categoryId, nextPage, limit)) {
            when (this) {
                is DataResult.Loading -> _isLoading.value = true
                is DataResult.Success -> {
                    _isLoading.value = false
                    _status.value = result
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    if (internetConnectionState) _errorMessage.value = message
                    else _noConnectionNoInbox.value = dataList.isEmpty()
                }
            }
        }
    }

    /**
     * Passes the callback straight to the use case; no LiveData here changes.
     */
    fun requestMarkReadInbox(id: String, callback: (DataResult<Unit>) -> Unit) {
        markReadInbox(id, callback)
    }
}
