/*
 * Validates a binding OTP through PerformBinding and reports the outcome as BindingOTPState
 * values. The possible states are Loading, Success, Invalid for error code 55, an Error built from
 * the JSON in the failure message, or Offline when that message can't be parsed. It also exposes
 * the user's MSISDN from GetMSISDN.
 */
package module.features.bansos.presentation.viewmodel

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import module.common.core.domain.usecase.GetMSISDN
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.features.bansos.domain.model.ErrorData
import module.features.bansos.domain.usecase.PerformBinding
import module.features.bansos.presentation.state.BindingOTPState
import module.features.bansos.presentation.utils.Const.ERROR_INVALID_OTP
import module.libraries.datacore.usecase.DataResult

class BindingOTPViewModel @Inject constructor(
    private val performBinding: PerformBinding,
    private val getMSISDN: GetMSISDN
) : BaseCustomerViewModel()  {

    /**
     * Backing holder for bindingOtpState, written only by requestValidateOTP.
     */
    private val _bindingOtpState = SingleEventLiveData<BindingOTPState>()

    val bindingOtpState: LiveData<BindingOTPState> get() = _bindingOtpState

    /**
     * Delegates to the use case on every call; nothing is cached here.
     */
    fun getMyMSISDN(): String = getMSISDN.invoke()

    fun requestValidateOTP(param: PerformBinding.Params) {
        performBinding.invoke(param) { 
            if (it is DataResult.Success) {
                _bindingOtpState.setValue(
                    BindingOTPState.Success
                )
            } else if (it is DataResult.Loading) {
                _bindingOtpState.setValue(
                    BindingOTPState.Loading
                )
            } else if (it is DataResult.Failure) {
                // ERROR_INVALID_OTP (55) gets its own Invalid state, so a wrong code is kept apart
                // from other failures.
                if(it.errorCode == ERROR_INVALID_OTP) {
                    _bindingOtpState.setValue(
                        BindingOTPState.Invalid
                    )
                } else {
                    try {
                        val typeToken = object: TypeToken<ErrorData>() {}.type
                        // Gson returns null for a null or empty message. The elvis turns that into
                        // JsonSyntaxException, so it reaches the same Offline fallback as
                        // malformed JSON.
                        val error: ErrorData = Gson().fromJson<ErrorData>(it.message, typeToken)
                            ?: throw JsonSyntaxException("No ErrorData in message")

                        _bindingOtpState.setValue(
                            BindingOTPState.Error(
                                title = error.title,
                                desc = error.description,
                                correlationId = error.correlationId,
                            )
                        )
                    } catch (e: JsonSyntaxException) {
                        // Any failure whose message is not ErrorData JSON ends up as Offline
                        // rather than Error.
                        _bindingOtpState.setValue(
                            BindingOTPState.Offline
                        )
                    }
                }
            }
        }
    }
}
