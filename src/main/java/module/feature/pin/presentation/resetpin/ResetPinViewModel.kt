/*
 * Holds state for the reset-PIN flow: the email for OTP, the reference id, origin, PIN method and
 * a loaded data string. It also emits one-shot events for results and field errors. Screens push
 * values in through the setter methods and observe the read-only LiveData views. Email, MSISDN and
 * token are read synchronously from their use cases on each call. Logout chains the remote request
 * and the local session end before emitting UserLoggedOut.
 */
package module.feature.pin.presentation.resetpin

import androidx.lifecycle.LiveData

import javax.inject.Inject

import module.common.core.domain.usecase.EndUserSession
import module.common.core.domain.usecase.GetMSISDN
import module.common.core.domain.usecase.GetToken
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.NewPinModule
import module.feature.pin.presentation.model.ResetPinEvent
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.usecase.GetEmail
import module.feature.user.domain.usecase.RequestLogout
import module.feature.user.domain.usecase.SetEmail

class ResetPinViewModel @Inject constructor(
    private val requestLogout: RequestLogout,
    private val endUserSession: EndUserSession,
    private val getMSISDN: GetMSISDN,
    private val setEmail: SetEmail,
    private val getEmail: GetEmail,
    private val getToken: GetToken
) : BaseCustomerViewModel(requestLogout) {

    companion object {
        private const val TAG = "ResetPinViewModel"
    }

    private val _emailForOtp = createMutableLiveData<String>()
    val emailForOtp: LiveData<String> = _emailForOtp

    private val _resetPinEvent = createSingleEventLiveData<ResetPinEvent>()
    val resetPinEvent: LiveData<ResetPinEvent> = _resetPinEvent

    /**
     * A separate stream from _resetPinEvent, so field errors can be observed on their own; its
     * setter accepts only ResetPinEvent.Failed.
     */
    private val _resetPinEventFieldError = createSingleEventLiveData<ResetPinEvent>()
    val resetPinEventFieldError: LiveData<ResetPinEvent> = _resetPinEventFieldError

    private val _refId = createMutableLiveData<String>()
    val refId: LiveData<String> = _refId
    /**
     * Plain vars rather than LiveData, so changes are not observed; pinMethod stays NULL until a
     * method is set.
     */
    var origin: String = ""
    var pinMethod: NewPinModule.NewPinModulePinMethod = NewPinModule.NewPinModulePinMethod.NULL

    private val _dataLoad = createMutableLiveData<String>()
    val dataLoad: LiveData<String> = _dataLoad

    fun setUserEmailToVerify(email: Email) {
        // The completion lambda is empty, so the outcome of saving the email is not reported back.
        setEmail(email) {}
    }

    fun getEmailFromLocal(): String {
        // Each getter invokes getEmail again, so address and status come from separate reads.
        return getEmail.invoke().address
    }

    fun getEmailStatus(): EmailStatus {
        return getEmail.invoke().emailStatus
    }

    fun getMSIDN(): String {
        return getMSISDN.invoke()
    }

    fun setEmailForOtp(email: String) = setValue(_emailForOtp, email)

    fun setResetPinEvent(event: ResetPinEvent) =
        setValue(_resetPinEvent, event)

    fun setFieldResetPinEventError(event: ResetPinEvent.Failed) =
        setValue(_resetPinEventFieldError, event)

    fun setDataLoad(data: String) = setValue(_dataLoad, data)

    fun setRefId(refId: String) = setValue(_refId, refId)

    fun requestLogout() {
        // The local session is ended only inside the logout callback, so UserLoggedOut is set
        // after both steps finish.
        requestLogout(handleDefault(false, true) {
            // After the server-side logout, end the local session as well
            endUserSession(handleDefault(false, false) {
                setValue(_resetPinEvent, ResetPinEvent.UserLoggedOut)
            })
        })
    }

    fun isLogin(): Boolean {

        val token = getToken()
        // Login is judged only by a non-blank token; a token of only whitespace counts as logged
        // out.
        return token.token.isNotBlank()
    }


}
