/*
 * Submits the user's registration details through the injected RequestRegisterAccount use case and
 * publishes each result on registerAccountStatus for the PIN screen to observe.
 */
package module.feature.register.presentation.pin

import androidx.lifecycle.LiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.register.domain.model.RegisterAccountStatus
import module.feature.register.domain.usecase.RequestRegisterAccount

class RegisterPinViewModel @Inject constructor(
    private val requestRegisterAccount: RequestRegisterAccount
) : BaseCustomerViewModel(requestRegisterAccount) {

    /**
     * Exposed as read-only LiveData; registerNewUser writes to it only through setValue.
     */
    val registerAccountStatus: LiveData<RegisterAccountStatus> = createSingleEventLiveData()

    var inputSecurityPin: String = ""
    var confirmPinAttempt: Int = 0

    /**
     * The pin arrives as a CharArray and is passed on unchanged inside the Param.
     */
    fun registerNewUser(
        fullName: String,
        email: String,
        pin: CharArray,
        sharia: Boolean
    ) {
        requestRegisterAccount(
            RequestRegisterAccount.Param(
                fullName,
                email,
                pin,
                sharia
            ),
            handleDefault {
                // The value handed to the handleDefault block becomes the new status for
                // observers.
                setValue(registerAccountStatus, it)
            }
        )
    }
}
