/*
 * Holds the account-confirmation screen's state and turns it into one-shot events. Callers set the
 * suspend and state-away flags, then setActionButtonFirst emits both through eventButton. If the
 * setters are skipped, both values stay false. requestArchive runs the archive use case through
 * the base class's handleDefault wrapper and emits openRegistration when it completes.
 */
package module.feature.login.presentation.accountconfirmation

import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.login.domain.usecase.RequestArchiveAccount

class AccountConfirmationViewModel @Inject constructor(
    val requestArchiveAccount: RequestArchiveAccount
) : BaseCustomerViewModel(requestArchiveAccount) {


    private var isStateAwayAccount = false
    private var isSuspendAccount = false

    /**
     * The pair's first value is the suspend flag and its second is the state-away flag.
     */
    private val _eventButton = SingleEventLiveData<Pair<Boolean, Boolean>>()
    private val _openRegistration = SingleEventLiveData<Any>()

    val eventButton: SingleEventLiveData<Pair<Boolean, Boolean>> = _eventButton
    val openRegistration: SingleEventLiveData<Any> = _openRegistration

    fun setIsStateAway(isStateAway: Boolean) {
        isStateAwayAccount = isStateAway
    }

    fun setIsSuspend(isSuspend: Boolean) {
        isSuspendAccount = isSuspend
    }

    fun setActionButtonFirst() {
        // The flags are read when this call runs, so a later setter call does not change a pair
        // that has already been emitted.
        _eventButton.value = Pair(isSuspendAccount, isStateAwayAccount)
    }

    fun requestArchive() {
        requestArchiveAccount.invoke(
            handleDefault(
                true,
                true
            ) {
                // Only the event's arrival matters, and observers always receive true.
                _openRegistration.value = true
            }
        )
    }

}
