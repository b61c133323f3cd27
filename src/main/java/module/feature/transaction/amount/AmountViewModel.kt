/*
 * Holds the current AmountModel for the amount screen, shared through LiveData.
 */
package module.feature.transaction.amount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import module.libraries.core.viewmodel.BaseViewModel

class AmountViewModel : BaseViewModel() {
    private val _amountState: MutableLiveData<AmountModel> = MutableLiveData()

    val amountState: LiveData<AmountModel> get() = _amountState

    fun setState(state: AmountModel) {
        _amountState.value = state
    }

    /**
     * Copies the existing model, so setState must run first; for example, an amount of 0 sets
     * isValid to false.
     */
    fun setAmount(amount: Int) {
        _amountState.value = _amountState.value?.copy(
            amount = amount,
            isValid = amount != 0
        )
    }

    fun getAmount(): Int = _amountState.value?.amount ?: 0
}
