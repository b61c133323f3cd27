/*
 * Holds the email screen state for a customer and exposes it as LiveData: the user's email,
 * validation results, screen events and an attempt counter. The email is loaded either from the
 * user-data use case or from local storage. Later calls either edit the held email in place or
 * write a verified copy back to storage. Validation and payload decryption go through use cases,
 * and their callbacks are wrapped by handleDefault before any value reaches LiveData.
 */
package module.feature.email.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.core.domain.usecase.GetToken
import module.common.core.domain.usecase.SetMSISDN
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.email.domain.model.ValidateEmailStatus
import module.feature.email.domain.usecase.DecryptPayload
import module.feature.email.domain.usecase.ValidateEmail
import module.feature.email.presentation.model.EmailEvent
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.usecase.GetEmail
import module.feature.user.domain.usecase.GetUserData
import module.feature.user.domain.usecase.SetEmail
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.libraries.datacore.usecase.DataResult

class EmailViewModel @Inject constructor(
    private val getUserData: GetUserData,
    private val validateEmail: ValidateEmail,
    private val setIsBlockedAccount: SetIsBlockedAccount,
    private val getToken: GetToken,
    private val setEmail: SetEmail,
    private val getEmail: GetEmail,
    private val setMSISDN: SetMSISDN,
    private val decryptPayload: DecryptPayload,
) : BaseCustomerViewModel(getUserData, validateEmail) {
    val email: MutableLiveData<Email> = MutableLiveData(null)
    val userEmail: LiveData<Email> = createMutableLiveData()
    val emailEvent: LiveData<EmailEvent> = createMutableLiveData()
    val validateEmailStatus: LiveData<ValidateEmailStatus> = createSingleEventLiveData()

    var isEmailVerified: Boolean = false
    val isSuccessChangeEmail: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The user counts as logged in when the stored token has at least one non-whitespace
     * character.
     */
    fun isLogin() = getToken().token.isNotBlank()

    fun getUserEmail() {
        getUserData(
            handleDefault {
                setValue(userEmail, it.email)
            }
        )
    }

    fun getUserEmailFromLocal() {
        setValue(userEmail, getEmail())
    }

    private fun setEmailToLocal(email: Email, result: DataResult<Unit>.() -> Unit) {
        setEmail(email, result)
    }

    fun setVerifiedEmailFromLocal() {
        val email = getEmail()
        // A blank stored address is skipped, so an empty address is never saved as Verified.
        if (email.address.isNotBlank()) {
            setEmail(Email(address = email.address, emailStatus = EmailStatus.Verified)) {}
        }
    }

    fun setUserEmail(email: String) {
        // Does nothing until userEmail holds a value; only the address is replaced, and the
        // current status is kept.
        userEmail.value?.let {
            setValue(userEmail, it.copy(address = email))
        }
    }

    var isRedirectToResetPin = false
    var isSuccessVerification = false


    fun validateEmail(email: String) {
        val param = ValidateEmail.Param(address = email)
        validateEmail(
            param = param,
            callback = handleDefault {
                setValue(validateEmailStatus, it)
            }
        )
    }

    fun setEmailEvent(event: EmailEvent) {
        setValue(emailEvent, event)
        when (event) {
            is EmailEvent.AccountBlocked -> setIsBlockedAccount(true) {}
            else -> {}
        }
    }

    /**
     * Holds the pair as (counter, maxCounter).
     */
    private val pairCounter: LiveData<Pair<Int, Int>> = createSingleEventLiveData()

    fun setPairCounter(counter: Int, maxCounter: Int) {
        setValue(pairCounter, Pair(counter, maxCounter))
    }

    fun getPairCounter(): Pair<Int, Int> {
        // Returns (0, 0) when no pair has been set, for example before setPairCounter is first
        // called.
        return pairCounter.value ?: Pair(0, 0)
    }

    fun decryptPayload(cipherText: String) {
        decryptPayload(cipherText, handleDefault(true, true) {
            // On success, the email from the decrypted payload is saved locally with Verified
            // status, and the save result is ignored.
            setEmailToLocal(Email(address = it.email, emailStatus = EmailStatus.Verified), result = {})
        })
    }

}
