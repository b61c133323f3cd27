/*
 * Holds the form screen's product, detail, checkbox flag and completion flag, and turns the two
 * flags into a submit result. setProduct and setDetail post their values, while isChecked and
 * checkIsCompleted set theirs at once. submit then reads both flags to emit one SubmitState, so
 * the flags should be set first.
 */
package module.feature.dynamicform.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import module.feature.dynamicform.model.Detail
import module.feature.dynamicform.model.FormData
import module.feature.dynamicform.model.Product
import module.feature.dynamicform.state.SubmitState
import module.libraries.core.viewmodel.BaseViewModel

class FormViewModel : BaseViewModel() {
    val product: MutableLiveData<Product> = MutableLiveData()
    val detail: MutableLiveData<Detail> = MutableLiveData()
    fun setProduct(product: Product) {
        this.product.postValue(product)
    }

    fun setDetail(detail: Detail) {
        this.detail.postValue(detail)
    }

    private val _isChecked = MutableLiveData<Boolean>()
    fun isChecked(isChecked: Boolean) {
        _isChecked.value = isChecked
    }

    private val _isCompleted = MutableLiveData<Boolean>()
    fun checkIsCompleted(formDataList: List<FormData>) {
        // An empty list counts as complete; otherwise every required form must be completed, so
        // one required form that is not completed gives false.
        _isCompleted.value = if (formDataList.isEmpty()) {
            true
        } else {
            formDataList.none { !it.isCompleted && it.isRequired }
        }
    }

    private val _submitState = MutableLiveData<SubmitState>()
    val submitState: LiveData<SubmitState> = _submitState

    fun submit() {
        if (_isChecked.value == true && _isCompleted.value == true) {
            _submitState.value = SubmitState.IsCompleted
        } else {
            // A checkbox flag that was never set stays null rather than false, so it falls through
            // to IsNotCompleted instead of IsNotChecked.
            if (_isChecked.value == false) {
                _submitState.value = SubmitState.IsNotChecked
            } else {
                _submitState.value = SubmitState.IsNotCompleted
            }
        }
    }
}
