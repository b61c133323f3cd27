/*
 * Sends the email change request with the PIN and turns its callback into loading state, an
 * attempt counter and a one-shot status. A Success result posts its UpdateEmailStatus for the
 * fragment to observe. A Failure result instead sets the base error message, so the fragment's
 * status observer never sees it.
 */
package module.feature.email.presentation.pin

import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.email.domain.model.UpdateEmailStatus
import module.feature.email.domain.usecase.RequestUpdateEmail
import module.feature.user.domain.model.EmailStatus
import module.libraries.datacore.usecase.DataResult

class EmailPinViewModel @Inject constructor(
    private val requestUpdateEmail: RequestUpdateEmail,
) : BaseCustomerViewModel(requestUpdateEmail) {

    val updateEmailStatus = SingleEventLiveData<UpdateEmailStatus>()
    /**
     * Counts finished requests, both success and failure but not loading, and is never reset here.
     * For example, two wrong PINs then a success give 3 when the success is logged.
     */
    var attemptCount: Int = 0

    fun updateEmail(email: String, emailStatus: EmailStatus, pin: CharArray) {
        requestUpdateEmail.invoke(
            RequestUpdateEmail.Param(email = email, emailStatus = emailStatus, pin = pin)
        ) { result ->
            when (result) {
                is DataResult.Loading -> _isLoading.value = true

                is DataResult.Success -> {
                    attemptCount += 1
                    _isLoading.value = false
                    updateEmailStatus.value = result.result
                }

                is DataResult.Failure -> {
                    attemptCount += 1
                    _isLoading.value = false
                    // updateEmailStatus is left untouched, so failures surface only through the
                    // base error message.
                    _errorMessage.value = result.message
                }
            }
        }
    }
}
