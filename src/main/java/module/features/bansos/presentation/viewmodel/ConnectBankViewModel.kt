/*
 * Loads the bank list and requests a binding OTP for a chosen bank account, turning each use-case
 * callback into LiveData the screen observes. The bank list is published twice: as Bank models in
 * listBank and as selection cells in dataBank, built in the same order. The OTP request maps
 * Loading, Success and Failure into ConnectBankState. A failure's message is read as JSON error
 * details, falling back to Offline when it can't be read.
 */
package module.features.bansos.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.features.bansos.domain.model.Bank
import module.features.bansos.domain.model.ErrorData
import module.features.bansos.domain.usecase.GetBindingOTP
import module.features.bansos.domain.usecase.GetListBank
import module.features.bansos.presentation.state.ConnectBankState
import module.libraries.datacore.usecase.DataResult
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

class ConnectBankViewModel @Inject constructor(private val getListBank: GetListBank,
                                               private val getBindingOTP: GetBindingOTP) : BaseCustomerViewModel() {

    private val _listBank = SingleEventLiveData<List<Bank>>()
    val listBank: LiveData<List<Bank>> get() = _listBank

    private val _connectBank = SingleEventLiveData<ConnectBankState>()
    val connectBank: LiveData<ConnectBankState> get() = _connectBank

    /**
     * Public and mutable; each item is built from the Bank at the same index of listBank, so the
     * two lists line up by position.
     */
    val dataBank = MutableLiveData<List<SelectionItem<CellItem.ImageUrl>>>()

    fun requestListBank() {
        getListBank {
            if (it is DataResult.Success) {
                _listBank.value = it.result as List<Bank>
                dataBank.value = (it.result as List<Bank>).map { SelectionItem(CellItem.ImageUrl(it.name,it.iconUrl)) }.toMutableList()
            } else if (it is DataResult.Failure) {
                // Only listBank is cleared on failure; dataBank keeps whatever it held before, and
                // Loading results change neither.
                _listBank.value = emptyList()
            }
        }
    }

    fun requestBindingOTP(channelCode: String,bankAccountNumber: String) {
        getBindingOTP.invoke(GetBindingOTP.Params(channelCode,bankAccountNumber)) {
            if (it is DataResult.Success) {
                _connectBank.value = ConnectBankState.Success(it.result)
            } else if (it is DataResult.Loading) {
                _connectBank.value = ConnectBankState.Loading
            } else if (it is DataResult.Failure) {
                try {
                    val data: ErrorData = Gson().fromJson<ErrorData>(it.message, object : TypeToken<ErrorData>() {}.type)
                        ?: throw JsonSyntaxException("No ErrorData in message")
                    _connectBank.value = ConnectBankState.Error(data.title, data.description, data.correlationId)
                } catch (e: JsonSyntaxException) {
                    _connectBank.value = ConnectBankState.Offline
                }
            }
        }

    }

}
