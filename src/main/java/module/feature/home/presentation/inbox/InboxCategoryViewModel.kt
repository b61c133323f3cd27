/*
 * Loads inbox categories with their unread counts into categoryInbox and marks single items read.
 * requestCategoryInbox maps each result of the category use case onto LiveData: Loading raises the
 * loading flag, every Success replaces the list whether it came from the cache or the server, and
 * Failure clears loading and posts the message. readInboxWebView chains a mark-read call into a
 * fresh category request. isFromDeeplink and initialSelectedCategoryId are plain holders the
 * screen sets and reads back.
 */
package module.feature.home.presentation.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.core.domain.usecase.GetString
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.inbox.domain.model.CategoryInbox
import module.feature.inbox.domain.model.RequestCategoryInboxStatus
import module.feature.inbox.domain.usecase.RequestCategoryInbox
import module.feature.inbox.domain.usecase.RequestMarkReadAllInbox
import module.feature.inbox.domain.usecase.RequestMarkReadInbox
import module.libraries.datacore.usecase.DataResult

/**
 * Inbox categories with their unread counts, shared by the home badge and the inbox tabs.
 */
class InboxCategoryViewModel @Inject constructor(
    private val requestMarkReadAllInbox: RequestMarkReadAllInbox,
    private val requestGetCategoryInbox: RequestCategoryInbox,
    private val requestMarkReadInbox: RequestMarkReadInbox,
    private val getString: GetString
) : BaseCustomerViewModel(requestMarkReadAllInbox, requestGetCategoryInbox, requestMarkReadInbox) {

    private val _categoryInbox = MutableLiveData<List<CategoryInbox>>()
    val categoryInbox: LiveData<List<CategoryInbox>> = _categoryInbox

    var isFromDeeplink = false
        private set
    /**
     * Holds 1 until a caller sets another id; nothing in this view model reads it.
     */
    var initialSelectedCategoryId = 1
        private set

    fun setFromDeeplink(fromDeeplink: Boolean) {
        isFromDeeplink = fromDeeplink
    }

    fun setInitialSelectedCategoryId(categoryId: Int) {
        initialSelectedCategoryId = categoryId
    }

    fun requestCategoryInbox() {
        requestGetCategoryInbox { result ->
            when (result) {
                is DataResult.Loading -> _isLoading.value = true
                is DataResult.Success -> {
                    _isLoading.value = false
                    // A cached and a remote success are both handled here, so one request can post
                    // the list twice, first the cached one and then the server one.
                    _categoryInbox.value = when (val status = result.result) {
                        is RequestCategoryInboxStatus.SuccessRemote -> status.data
                        is RequestCategoryInboxStatus.SuccessLocal -> status.data
                    }
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = result.message
                }
            }
        }
    }

    /**
     * Marks the web view item read, then reloads the counts so the badge follows.
     */
    fun readInboxWebView(id: String) {
        requestMarkReadInbox(id) {
            // Loading and Failure of the mark-read call are ignored, so the counts reload only
            // after a confirmed success.
            if (it is DataResult.Success) requestCategoryInbox()
        }
    }
}
