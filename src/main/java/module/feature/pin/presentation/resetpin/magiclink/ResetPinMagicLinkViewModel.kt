/*
 * Backs the reset-PIN magic-link form. Each submission counts an attempt, converts the date of
 * birth to yyyyMMdd and sends a profile check with the ID number and place of birth. The result is
 * published through checkProfileUserMagicLink, and loading and error state go through the base
 * class's _isLoading and _errorMessage. A TemporaryBlock result also stores a block flag, the
 * block state "validation" and the current time.
 */
package module.feature.pin.presentation.resetpin.magiclink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.pin.domain.usecase.SetMagicLinkBlockedState
import module.feature.pin.domain.usecase.SetMagicLinkBlockedTime
import module.feature.user.domain.model.CheckProfileStatus
import module.feature.user.domain.usecase.RequestCheckProfile
import module.feature.user.domain.usecase.SetIsStateBlockMagicLink
import module.libraries.datacore.usecase.DataResult

class ResetPinMagicLinkViewModel @Inject constructor(
    private val requestCheckProfile: RequestCheckProfile,
    private val setIsStateBlockMagicLink: SetIsStateBlockMagicLink,
    private val setMagicLinkBlockedState: SetMagicLinkBlockedState,
    private val setMagicLinkBlockedTime: SetMagicLinkBlockedTime
) : BaseCustomerViewModel(requestCheckProfile) {
    private val _checkProfileUserMagicLink = MutableLiveData<CheckProfileStatus>()
    val checkProfileUserMagicLink: LiveData<CheckProfileStatus> = _checkProfileUserMagicLink

    /**
     * The value starts at 0 and is changed only by validateForm.
     */
    private val _formAttemptCount = MutableLiveData(DEFAULT_VALUE)
    val formAttemptCount: LiveData<Int> = _formAttemptCount

    fun validateForm(ktp: String, dob: String, pob: String) {
        // This counter cycles rather than stopping at the limit: starting from 0, successive calls
        // set it to 1, 2 and 3, and the fourth call sees 3 and resets it to 0.
        if (formAttemptCount.value != MAX_COUNT_ATTEMPT_FORM) {
            _formAttemptCount.value = formAttemptCount.value?.plus(COUNT_ATTEMPT_FORM)
        } else {
            _formAttemptCount.value = DEFAULT_VALUE
        }

        val requestParam = RequestCheckProfile.Param(
            ktp,
            parseDateFormat(dob),
            pob
        )
        // The callback may be called more than once: first with Loading, which turns the spinner
        // on, and then with either Success or Failure.
        requestCheckProfile.invoke(requestParam) {
            when (it) {
                is DataResult.Success -> {
                    _isLoading.value = false
                    // The result is published before the block handling runs, so observers see
                    // TemporaryBlock at the same point the block details are being stored.
                    _checkProfileUserMagicLink.value = it.result
                    when (it.result) {
                        is CheckProfileStatus.TemporaryBlock -> {
                            // These three calls are started in order and their callbacks are
                            // empty, so whether each write succeeds is never checked.
                            setIsStateBlockMagicLink(true) {}
                            setMagicLinkBlockedState("validation") {}
                            // The stored time is the current epoch time in milliseconds, taken
                            // when the result arrives.
                            setMagicLinkBlockedTime(System.currentTimeMillis()) {}
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
                is DataResult.Loading -> {
                    _isLoading.value = true
                }
            }
        }
    }

    /**
     * Converts a day/month/year string to year-month-day digits, for example "25/12/1990" becomes
     * "19901225". A string that cannot be parsed makes SimpleDateFormat.parse throw a
     * ParseException, which this method does not catch. The parser is lenient by default, so
     * "32/01/2000" rolls over and gives "20000201".
     */
    fun parseDateFormat(date: String): String {
        val inputDate = SimpleDateFormat("dd/MM/yyyy")
        val outputDate = SimpleDateFormat("yyyyMMdd")

        val dateInput = inputDate.parse(date)
        return outputDate.format(dateInput ?: "")
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val MAX_COUNT_ATTEMPT_FORM = 3
        const val COUNT_ATTEMPT_FORM = 1
    }
}
