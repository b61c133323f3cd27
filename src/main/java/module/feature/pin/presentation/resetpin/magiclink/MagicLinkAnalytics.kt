/*
 * Sends three magic-link analytics events, each with an is_account_blocked flag looked up through
 * getIsBlockedAccount rather than passed in by the caller. Each method starts its own lookup and
 * posts its event from the use case's callback, and only when that callback gets
 * DataResult.Success. On Failure or Loading nothing is sent, so an event is dropped if the lookup
 * fails. The methods share no state and may be called in any order.
 */
package module.feature.pin.presentation.resetpin.magiclink

import javax.inject.Inject
import module.corecustomer.basepresentation.analytics.Analytics
import module.feature.user.domain.usecase.GetIsBlockedAccount
import module.libraries.datacore.usecase.DataResult

class MagicLinkAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val getIsBlockedAccount: GetIsBlockedAccount
) {

    /**
     * accountLocked comes from the caller and is sent as account_locked, separate from the
     * looked-up is_account_blocked value. formAttempCount goes out under the key
     * form_attempt_count.
     */
    fun onMagiclinkFormEntered(
        magicLinkFormResponse: String,
        isKtpIdEntered: Boolean,
        isPobEntered: Boolean,
        isDobEntered: Boolean,
        accountLocked: Boolean,
        formAttempCount: Int
    ) {
        // The event is built inside the callback so it includes the lookup result. Any code placed
        // after this call cannot assume the event has already been sent.
        getIsBlockedAccount.invoke {
            when (it) {
                is DataResult.Success -> {
                    val isAccountBlocked = it.result
                    analytics.putEvent(
                        "magiclink_form_entered",
                        Pair("magiclink_form_response", magicLinkFormResponse),
                        Pair("is_ktpid_entered", isKtpIdEntered),
                        Pair("is_pob_entered", isPobEntered),
                        Pair("is_dob_entered", isDobEntered),
                        Pair("account_locked", accountLocked),
                        Pair("is_account_blocked", isAccountBlocked),
                        Pair("form_attempt_count", formAttempCount)
                    )
                }
                is DataResult.Failure -> {
                }
                is DataResult.Loading -> {
                }
            }
        }
    }

    /**
     * Sends a request event with the same two-flag pattern as the form event, plus the caller's
     * resend count.
     */
    fun onMagiclinkRequest(
        accountLocked: Boolean,
        magiclinkResendCount: Int
    ) {
        getIsBlockedAccount.invoke {
            when (it) {
                is DataResult.Success -> {
                    val isAccountBlocked = it.result
                    analytics.putEvent(
                        "magiclink_request",
                        Pair("account_locked", accountLocked),
                        Pair("magiclink_resend_count", magiclinkResendCount),
                        Pair("is_account_blocked", isAccountBlocked)
                    )
                }
                is DataResult.Failure -> {
                }
                is DataResult.Loading -> {
                }
            }
        }
    }

    /**
     * Has the same parameters as onMagiclinkRequest, differing only in the event name and the
     * order of its pairs.
     */
    fun onMagiclinkVerify(
        accountLocked: Boolean,
        magiclinkResendCount: Int
    ) {
        getIsBlockedAccount.invoke {
            when (it) {
                is DataResult.Success -> {
                    val isAccountBlocked = it.result
                    analytics.putEvent(
                        "magiclink_verify",
                        Pair("account_locked", accountLocked),
                        Pair("is_account_blocked", isAccountBlocked),
                        Pair("magiclink_resend_count", magiclinkResendCount)
                    )
                }
                is DataResult.Failure -> {
                }
                is DataResult.Loading -> {
                }
            }
        }
    }
}
