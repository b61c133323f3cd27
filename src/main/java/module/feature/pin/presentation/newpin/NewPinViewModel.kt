/*
 * Keeps the state of a screen where the user sets a new PIN, and reports results through LiveData.
 * registerNewPin sends the PIN with refId to CreatePin and, in the handler passed to it, clears
 * two account flags and sets successResetPin. requestLogout nests the session ending inside the
 * logout request's handler, and the innermost handler posts UserLoggedOut on newPinEvent.
 */
package module.feature.pin.presentation.newpin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.core.domain.usecase.EndUserSession
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.pin.domain.usecase.CreatePin
import module.feature.pin.presentation.model.NewPinEvent
import module.feature.user.domain.usecase.RequestLogout
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.feature.user.domain.usecase.SetIsStateBlockMagicLink

class NewPinViewModel @Inject constructor(
    val createPin: CreatePin,
    private val requestLogout: RequestLogout,
    private val endUserSession: EndUserSession,
    private val setIsBlockedAccount: SetIsBlockedAccount,
    private val setIsStateBlockMagicLink: SetIsStateBlockMagicLink
) : BaseCustomerViewModel(
    createPin,
    requestLogout
) {

    var attemptCount = 0
    /**
     * Starts empty and is put unchanged into CreatePin.Param, so whatever is set here before
     * registerNewPin is what gets sent.
     */
    var refId: String = ""
    var origin: String = ""
    var pinMethod: String = ""

    val currentPin = MutableLiveData<CharArray?>(null)
    val newPin = MutableLiveData<CharArray?>(null)

    val successResetPin: LiveData<Boolean> = createSingleEventLiveData()

    val newPinEvent: LiveData<NewPinEvent> = createSingleEventLiveData()

    fun setNewPinEvent(event: NewPinEvent) {
        setValue(newPinEvent, event)
    }

    fun requestLogout() {
        requestLogout.invoke(handleDefault(
            false,
            true
        ) {
            endUserSession.invoke(
                handleDefault(
                    false,
                    false
                ) {
                    setValue(newPinEvent, NewPinEvent.UserLoggedOut)
                }
            )
        })
    }

    fun registerNewPin(pin: CharArray) {
        createPin.invoke(
            CreatePin.Param(pin,refId),
            handleDefault(true, true) {
                // Both setters get empty callbacks, so successResetPin is set right after these
                // calls return, not from their callbacks.
                setIsBlockedAccount.invoke(false) {}
                setIsStateBlockMagicLink.invoke(false) {}
                setValue(successResetPin,true)
            })
    }
}
