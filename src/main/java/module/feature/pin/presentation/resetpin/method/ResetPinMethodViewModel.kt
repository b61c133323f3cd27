/*
 * Picks the PIN-reset method by combining the account's block status with the stored magic-link
 * block flags, then asks requestCheckMethod for the matching method. getMethodResetPin chains
 * callbacks in a fixed order: account block, magic-link flag, stored block state, then its
 * timestamp. An expired stored block is cleared from storage before the request is sent. Results
 * reach observers through stateResetPinMethod, isError and the inherited _isLoading.
 */
package module.feature.pin.presentation.resetpin.method

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.pin.domain.model.CheckMethodStatus
import module.feature.pin.domain.usecase.GetMagicLinkBlockedState
import module.feature.pin.domain.usecase.GetMagicLinkBlockedTime
import module.feature.pin.domain.usecase.RequestCheckMethod
import module.feature.pin.domain.usecase.SetMagicLinkBlockedState
import module.feature.pin.domain.usecase.SetMagicLinkBlockedTime
import module.feature.user.domain.usecase.GetIsBlockedAccount
import module.feature.user.domain.usecase.GetIsStateBlockMagicLink
import module.feature.user.domain.usecase.SetIsStateBlockMagicLink
import module.libraries.datacore.usecase.DataResult

class ResetPinMethodViewModel @Inject constructor(
    private val getIsBlockedAccount: GetIsBlockedAccount,
    private val getIsStateBlockMagicLink: GetIsStateBlockMagicLink,
    private val setIsStateBlockMagicLink: SetIsStateBlockMagicLink,
    private val getMagicLinkBlockedState: GetMagicLinkBlockedState,
    private val setMagicLinkBlockedState: SetMagicLinkBlockedState,
    private val getMagicLinkBlockedTime: GetMagicLinkBlockedTime,
    private val setMagicLinkBlockedTime: SetMagicLinkBlockedTime,
    private val requestCheckMethod: RequestCheckMethod
): BaseCustomerViewModel() {

    private val _stateResetPinMethod = MutableLiveData<CheckMethodStatus>()
    val stateResetPinMethod: LiveData<CheckMethodStatus> get() = _stateResetPinMethod

    private val _isError = MutableLiveData<Boolean>()
    val isError : LiveData<Boolean> get() = _isError

    /**
     * These flags are public and mutable, and nothing in this class reads or writes them.
     */
    var isEmailValid: Boolean = false
    var isSecurityQuestionValid: Boolean = false

    /**
     * The state sent is MAGIC_LINK if the magic-link flag is set, otherwise SOFT_BLOCK if the
     * account is blocked, otherwise NONE. A non-Success result from either of the first two
     * lookups ends the chain without any LiveData update.
     */
    fun getMethodResetPin() {
        getIsBlockedAccount {
            val isBlockedAccount = it
            if (isBlockedAccount is DataResult.Success) {
                var isSoftBlock = STATE_BLOCK_NONE

                if(isBlockedAccount.result) isSoftBlock = STATE_BLOCK_SOFT_BLOCK

                getIsStateBlockMagicLink {
                    val isBlockedMagicLink = it
                    if (isBlockedMagicLink is DataResult.Success) {
                        var stateBlock = isSoftBlock
                        // The magic-link flag overrides the soft block, so a blocked account with
                        // an active magic-link block reports MAGIC_LINK.
                        if(isBlockedMagicLink.result) stateBlock = STATE_BLOCK_MAGIC_LINK

                        getMagicLinkBlockedState(handleDefault(false, false) { state ->

                            getMagicLinkBlockedTime(handleDefault(false, false) { timeLong ->
                                val now = System.currentTimeMillis()
                                // a validation block expires after 30 minutes
                                if (state == "validation" && now - timeLong >= DURATION_30_MINUTE){
                                    // For a validation block stored at time t, a call at t +
                                    // 1,800,000 ms resets the state here, while a call at t +
                                    // 1,799,999 ms keeps it. After a reset only the account flag
                                    // decides the state.
                                    stateBlock = STATE_BLOCK_NONE
                                    if(isBlockedAccount.result) stateBlock = STATE_BLOCK_SOFT_BLOCK
                                    // This resets the flag to false, the state to empty and the
                                    // time to 0, so the next call does not see the old block. The
                                    // writes' callbacks are ignored, so requestCheckMethod does
                                    // not wait for them.
                                    defaultPrefMagicLink()
                                }

                                // a generate block expires on the next calendar day
                                if (state == "generate" && isDurationMoreThanOneDay(now, timeLong)) {
                                    stateBlock = STATE_BLOCK_NONE
                                    if(isBlockedAccount.result) stateBlock = STATE_BLOCK_SOFT_BLOCK
                                    defaultPrefMagicLink()
                                }

                                // Both expiry checks run before this call, so the request carries
                                // the recomputed state.
                                requestCheckMethod(stateBlock) {
                                    when(val res = it) {
                                        is DataResult.Loading -> {
                                            _isLoading.value = true
                                        }
                                        is DataResult.Success -> {
                                            _isLoading.value = false
                                            _isError.value = false
                                            _stateResetPinMethod.value = res.result
                                        }
                                        is DataResult.Failure -> {
                                            _isLoading.value = false
                                            // On failure, stateResetPinMethod keeps its previous
                                            // value and only isError changes.
                                            _isError.value = true
                                        }
                                    }
                                }
                            })
                        })
                    }
                }
            }
        }
    }

    private fun defaultPrefMagicLink() {
        setIsStateBlockMagicLink(false){
            //do nothing
        }
        setMagicLinkBlockedState(""){
            //do nothing
        }
        setMagicLinkBlockedTime(0L){
            //do nothing
        }
    }

    private fun isDurationMoreThanOneDay(
        currentTimeStamp: Long,
        previousTimeStamp: Long,
    ): Boolean {
        // Both timestamps are truncated to midnight of their calendar dates, so only the date
        // counts. 23:50 on one day and 00:10 the next returns true despite 20 minutes apart, while
        // two times on the same date return false.
        return millisToDateWithZeroTime(currentTimeStamp)
            .compareTo(
                millisToDateWithZeroTime(previousTimeStamp)
            ) > 0
    }

    private fun millisToDateWithZeroTime(milis: Long): Date {
        // The pattern is applied in the default locale and time zone, and parsing the formatted
        // text gives midnight of that date.
        val format = SimpleDateFormat("dd/MM/yyyy")
        return format.parse(format.format(milis))
    }

    companion object {
        private const val STATE_BLOCK_NONE = "NONE"
        private const val STATE_BLOCK_SOFT_BLOCK = "SOFT_BLOCK"
        private const val STATE_BLOCK_MAGIC_LINK = "MAGIC_LINK"
        /**
         * This is 30 × 60 × 1000 milliseconds, an Int that is widened to Long when compared with
         * the time difference.
         */
        private const val DURATION_30_MINUTE = 1800000
    }

}
