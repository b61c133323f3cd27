/*
 * Loads one page of history for the status held in statusHistory and exposes the outcome as
 * LiveData. requestHistory sends statusHistory, page and limit to the RequestHistoryCollection use
 * case and maps each DataResult to loading, data or error state. Callers set statusHistory before
 * requesting, and set loadMore to true for a further page so that a failure is reported through
 * loadMoreError.
 */
package module.feature.home.presentation.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.fature.history.domain.model.RequestHistoryCollectionStatus
import module.feature.history.domain.usecase.RequestHistoryCollection
import module.libraries.datacore.usecase.DataResult

class HistoryCollectionViewModel @Inject constructor(
        private val requestHistoryCollection: RequestHistoryCollection
) : BaseCustomerViewModel(requestHistoryCollection) {

  private val _status = MutableLiveData<RequestHistoryCollectionStatus>()
  val status: LiveData<RequestHistoryCollectionStatus> = _status

  private val _isErrorOffline = MutableLiveData<Boolean>()
  val isErrorOffline: LiveData<Boolean> = _isErrorOffline

  var loadMore: MutableLiveData<Boolean> = MutableLiveData(false)

  private val _loadMoreError = MutableLiveData<Boolean>()
  var loadMoreError: LiveData<Boolean> = _loadMoreError

  var statusHistory: String = ""

  fun requestHistory(page: Int, limit: Int) {
    requestHistoryCollection(
            RequestHistoryCollection.Param(statusHistory, page, limit)
    ) { val result = this
      // The callback's receiver is the DataResult, so this names the current result.
      when (result) {
        is DataResult.Loading -> _isLoading.value = true
        is DataResult.Success -> {
          _isLoading.value = false
          _status.value = result.result
          _isErrorOffline.value = false
          _loadMoreError.value = false
          // A success clears both error flags and loadMore, so the next failure counts as a
          // first-page failure unless the caller sets loadMore again.
          loadMore.value = false
        }
        is DataResult.Failure -> {
          _isLoading.value = false
          // When loadMore is true, only loadMoreError changes; the offline flag, the message and
          // loadMore itself are left as they were. Otherwise, errorCode 502 sets isErrorOffline to
          // true, any other code sets it to false, and the message is posted in both cases.
          if (loadMore.value == true) {
            _loadMoreError.value = true
          } else {
            // error code 502 is shown as the offline state
            _isErrorOffline.value = result.errorCode == 502
            _errorMessage.value = result.message
          }
        }
      }
    }
  }
}
