/*
 * Requests a cash-in token for an amount and turns each result of the use case into a loading flag
 * and a token state that the fragment observes. A success publishes its state as is, failures
 * become Offline or Failed, and any other result marks loading. The bill detail of a success is
 * turned into form items on the main thread for the key-value view.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import module.common.core.domain.usecase.GetString
import module.feature.cardlesswithdrawal.domain.usecase.GenerateTokenIndomaret
import module.feature.cardlesswithdrawal.model.CashInGenerateTokenIndomaretParam
import module.feature.cardlesswithdrawal.model.GenerateTokenCashInIndomaretState
import module.features.keypair.model.FormItem
import module.features.payment.domain.model.bill.BillComponent
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.ui.adapter.inquiry.toFormItem
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.libraries.datacore.usecase.DataResult

class InquiryCashInViewModel @Inject constructor(
    override val getString: GetString,
    override val updateInquiry: UpdateInquiry,
    private val generateTokenIndomaret: GenerateTokenIndomaret
) : BaseInquiryViewModel() {

    private val _generateTokenCashIn = MutableLiveData<GenerateTokenCashInIndomaretState>()
    val generateTokenCashIn = _generateTokenCashIn

    internal val _formKeyValue = MutableLiveData<List<FormItem>>()
    val formKeyValue: LiveData<List<FormItem>> = _formKeyValue

    /**
     * Each non-final result sets loading to true; both final results set it to false before
     * publishing, so the dialog closes before the fragment navigates.
     */
    fun requestInquiryCashIn(amount: Int) {
        generateTokenIndomaret.invoke(CashInGenerateTokenIndomaretParam(amount)) { async ->
            when (async) {
                is DataResult.Success -> {
                    _isLoading.value = false
                    _generateTokenCashIn.value = async.result
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    // 502 is treated as the service being offline
                    if (async.errorCode == 502) {
                        _generateTokenCashIn.value =
                            GenerateTokenCashInIndomaretState.Offline(async.message)
                    } else {
                        // Any other error code becomes Failed, carrying the use case's message.
                        _generateTokenCashIn.value =
                            GenerateTokenCashInIndomaretState.Failed(async.message)
                    }
                }
                else -> _isLoading.value = true
            }
        }
    }

    fun setBillComponent(components: List<BillComponent>) {
        viewModelScope.launch(Dispatchers.Main) {
            // toFormItem is called with false, and its list replaces the form items that the
            // fragment shows.
            components.toFormItem(false, getString).also{ _formKeyValue.value = it }
        }
    }
}
