/*
 * Sends a payment-method update or delete request with the user's PIN and publishes the outcome
 * for the detail screen. updatePayMethod wraps its arguments in UpdatePaymentMethod.Params. Each
 * DataResult the callback receives sets the shared loading flag and a
 * ConfirmationPaymentMethodState, and an updated PaymentMethod is published through payMethod only
 * on a successful update.
 */
package module.features.paymentmethod.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.paymentmethod.domain.model.ConfirmationPaymentMethodState
import module.features.paymentmethod.domain.model.PaymentMethod
import module.features.paymentmethod.domain.usecase.UpdatePaymentMethod
import module.libraries.datacore.usecase.DataResult

class PaymentMethodDetailViewModels @Inject constructor(
    private val updatePaymentMethod: UpdatePaymentMethod
) : BaseCustomerViewModel() {

    /**
     * Holds the action of the latest request and is written on every callback, Loading included,
     * so it matches the request whose state is being delivered.
     */
    var actionUpdate = 0

    private val _updatePaymentMethodState =
        MutableLiveData<ConfirmationPaymentMethodState>()
    val updatePaymentMethodState: LiveData<ConfirmationPaymentMethodState>
        get() = _updatePaymentMethodState

    /**
     * Public and mutable. This class writes it only with the data argument of a request that ended
     * in SuccessUpdate.
     */
    val payMethod = MutableLiveData<PaymentMethod>()

    fun updatePayMethod(timestamp: String, data: PaymentMethod, action: Int, pin: String) {
        updatePaymentMethod(
            UpdatePaymentMethod.Params(
                timestamp = timestamp,
                data = data,
                action = action,
                pin = pin
            )
        ) {
            actionUpdate = action
            when (it) {
                is DataResult.Success -> {
                    // A Success result can still carry a failure state. Every branch clears the
                    // loading flag before setting the state, so the flag is already false when
                    // observers see the outcome.
                    when (it.result) {
                        is ConfirmationPaymentMethodState.SuccessUpdate -> {
                            _isLoading.value = false
                            _updatePaymentMethodState.value = it.result
                            // The PaymentMethod sent in the request is published as the new value,
                            // not one returned by the use case.
                            payMethod.value = data
                        }
                        is ConfirmationPaymentMethodState.SuccessDelete -> {
                            _isLoading.value = false
                            _updatePaymentMethodState.value = it.result
                        }
                        is ConfirmationPaymentMethodState.Failed -> {
                            _isLoading.value = false
                            _updatePaymentMethodState.value =
                                ConfirmationPaymentMethodState.Failed(message = (it.result as ConfirmationPaymentMethodState.Failed).message)
                        }
                        ConfirmationPaymentMethodState.LockedAccount -> {
                            _isLoading.value = false
                            _updatePaymentMethodState.value = it.result
                        }
                        ConfirmationPaymentMethodState.NoInternet -> {
                            _isLoading.value = false
                            _updatePaymentMethodState.value = it.result
                        }
                        is ConfirmationPaymentMethodState.WrongPin -> {
                            _isLoading.value = false
                            _updatePaymentMethodState.value =
                                ConfirmationPaymentMethodState.WrongPin(message = (it.result as ConfirmationPaymentMethodState.WrongPin).message)
                        }
                    }
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    // A 502 error code becomes NoInternet, and any other failure becomes Failed
                    // with the result's message.
                    if (it.errorCode == 502) {
                        _updatePaymentMethodState.value = ConfirmationPaymentMethodState.NoInternet
                    } else {
                        _updatePaymentMethodState.value =
                            ConfirmationPaymentMethodState.Failed(message = it.message)
                    }
                }
                DataResult.Loading -> {
                    // The check is always true inside this branch, so Loading turns the flag on.
                    _isLoading.value = it is DataResult.Loading
                }
            }
        }
    }
}
