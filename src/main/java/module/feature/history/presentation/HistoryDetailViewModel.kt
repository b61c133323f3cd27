/*
 * Loads one transaction's history detail and publishes it through status. On success, each wallet
 * section's "sof" entry is parsed as a PaymentMethod and passed to updatePaymentMethod. The
 * returned result is written back into that entry as JSON, and Success is then emitted again with
 * the same HistoryDetail. Adding a favorite drives the inherited _isLoading and _errorMessage and
 * sends its result through favoriteState.
 */
package module.feature.history.presentation

import androidx.lifecycle.LiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.fature.history.domain.model.HistoryDetail
import module.fature.history.domain.model.PaymentMethod
import module.fature.history.domain.model.RequestHistoryDetailStatus
import module.feature.favorite.domain.model.StatusAddFavorite
import module.feature.favorite.domain.usecase.AddFavorite
import module.feature.history.domain.usecase.RequestHistoryDetail
import module.feature.history.domain.usecase.UpdatePaymentMethod
import module.libraries.datacore.usecase.DataResult
import module.libraries.utilities.extension.fromJson
import module.libraries.utilities.extension.toStringJson

internal class HistoryDetailViewModel @Inject constructor(
  private val requestHistoryDetail: RequestHistoryDetail,
  private val addFavorite: AddFavorite,
  private val updatePaymentMethod: UpdatePaymentMethod,
) : BaseCustomerViewModel(requestHistoryDetail, addFavorite) {

  var dataHistory: HistoryDetail? = null

  val status: LiveData<RequestHistoryDetailStatus> = createMutableLiveData()
  val favoriteState = SingleEventLiveData<StatusAddFavorite>()

  /**
   * Both arguments are passed unchanged into RequestHistoryDetail.Param, and every status the use
   * case reports is forwarded to status.
   */
  fun requestHistoryDetail(transactionMfsTrxID: String, transactionStatus: String) {
    requestHistoryDetail(
      RequestHistoryDetail.Param(
        transactionMfsTrxID = transactionMfsTrxID,
        transactionStatus = transactionStatus,
      ),
      handleDefault { requestHistoryDetailStatus ->
        if (requestHistoryDetailStatus is RequestHistoryDetailStatus.Success) {
          // The refresh is started before status receives this Success, and each finished update
          // emits Success again with the same data object, so observers may see Success more than
          // once per request.
          updateSof(requestHistoryDetailStatus.data)
        }
        status.setValue(requestHistoryDetailStatus)
      },
    )
  }

  // Refreshes the "sof" entry of each wallet section with the updated payment method
  fun updateSof(data: HistoryDetail) {
    data.detailWallet
      ?.forEach { sections ->
        sections.data
          ?.firstOrNull { pairs ->
            pairs.key.equals("sof", true)
          }
          ?.apply {
            // A null value, or a null result from fromJson, skips the update for that section.
            value
              ?.let { json -> json.fromJson(PaymentMethod::class.java) }
              ?.let { paymentMethod ->
                updatePaymentMethod(
                  paymentMethod,
                  handleDefault {
                    // Inside apply, this is the matched entry, so the section's stored value is
                    // replaced in place with the result as JSON.
                    this.value = it.toStringJson()
                    status.setValue(RequestHistoryDetailStatus.Success(data))
                  },
                )
              }
          }
      }
  }

  fun addToFavorite(
    menuId: String, customerNumber: String, description: String,
    bankCode: String, bankName: String,
  ) {
    addFavorite(
      AddFavorite.Param(menuId, customerNumber, description, bankCode, bankName),
    ) {
      // Loading raises the loading flag, Success and Failure both clear it, and Failure also
      // passes its message to _errorMessage.
      when (it) {
        is DataResult.Loading -> {
          _isLoading.setValue(true)
        }
        is DataResult.Success -> {
          // The favorite result is published before the loading flag is cleared.
          favoriteState.setValue(it.result)
          _isLoading.setValue(false)
        }
        is DataResult.Failure -> {
          _isLoading.setValue(false)
          _errorMessage.setValue(it.message)
        }
      }
    }
  }

  companion object {
    const val CONTENT_URL_LIVE_CHAT = "INFO_MAIN_LIVE_CHAT"
    const val CREDENTIAL_SALT_LIVE_CHAT = "CREDENTIAL_SALT_LIVE_CHAT"
    const val DEFAULT_URL_LIVE_CHAT =
      "https://livechat.wallet.example/?title=Live%20Chat&desc=Live%20Chat"
    const val CONTENT_URL_INFO_HELP_CENTER = "INFO_MAIN_FAQ"
    const val DEFAULT_URL_INFO_HELP_CENTER = "https://www.wallet.example/spr-webview/faq"
  }
}
