/*
 * Drives the screen that changes a user's sharia state, exposing results to the view as LiveData
 * flags. The view first stores the reason and target state with setStateAndReason, then calls
 * changeStateSharia with the PIN. On success the menu cache and then the payment-method cache are
 * cleared before success is reported. On failure the error code picks one of several error flags.
 * The view model also loads user data, resolves a content URL by key, chains logout with ending
 * the session, and deletes the local promo collection.
 */
package module.feature.sharia.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.core.domain.usecase.EndUserSession
import module.common.core.domain.usecase.GetLocation
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.menu.domain.usecase.ClearMenuCache
import module.feature.user.domain.model.ShariaState
import module.feature.user.domain.model.UserData
import module.feature.user.domain.usecase.ChangeStateSharia
import module.feature.user.domain.usecase.GetUserData
import module.feature.user.domain.usecase.RequestLogout
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.feature.user.domain.usecase.SetUserData
import module.features.paymentmethod.domain.usecase.ClearPaymentMethodCache
import module.features.promo.domain.usecase.DeleteLocalPromoCollection
import module.libraries.datacore.usecase.DataResult

/**
 * changeState is also handed to BaseCustomerViewModel, which supplies the _isLoading and
 * _errorMessage fields and handleDefault used below.
 */
class ShariaViewModel @Inject constructor(
    private val changeState: ChangeStateSharia,
    private val getUserData: GetUserData,
    val getLocation: GetLocation,
    private val clearMenuCache: ClearMenuCache,
    private val clearPaymentMethodCache: ClearPaymentMethodCache,
    private val getContentUrlByKey: GetContentUrlByKey,
    private val deleteLocalPromoCollection: DeleteLocalPromoCollection,
    private val requestLogout: RequestLogout,
    private val endUserSession: EndUserSession,
    private val setUserData: SetUserData,
    private val setIsBlockedAccount: SetIsBlockedAccount
) : BaseCustomerViewModel(
    changeState
) {

    /**
     * Each flag starts false and this class only ever sets it to true, so a value stays true for
     * later observers.
     */
    private val _isSucceedUpdateStateSharia = MutableLiveData(false)
    val isSucceedUpdateStateSharia: LiveData<Boolean> get() = _isSucceedUpdateStateSharia

    private val _isErrorUpdateStateSharia = MutableLiveData(false)
    val isErrorUpdateStateSharia: LiveData<Boolean> get() = _isErrorUpdateStateSharia

    private val _isErrorPinUpdateStateSharia = MutableLiveData(false)
    val isErrorPinUpdateStateSharia: LiveData<Boolean> get() = _isErrorPinUpdateStateSharia

    private val _isBlockedAccount = MutableLiveData(false)
    val isBlockedAccount: LiveData<Boolean> get() = _isBlockedAccount

    private val _isErrorCantDeactivateStateSharia = MutableLiveData(false)
    val isErrorCantDeactivateStateSharia: LiveData<Boolean> get() = _isErrorCantDeactivateStateSharia

    private val _userData = MutableLiveData<UserData>()
    val userData: LiveData<UserData> get() = _userData

    /**
     * Receives the URL resolved by getUrlKey.
     */
    val url = SingleEventLiveData<String>()

    var reason: String = ""
    /**
     * Must be set through setStateAndReason before changeStateSharia runs, since reading an unset
     * lateinit property throws.
     */
    lateinit var state: ShariaState
    var status: Int = 0

    fun setStateAndReason(reasonSharia: String, stateSharia: ShariaState) {
        reason = reasonSharia
        state = stateSharia
    }

    fun setStatusSharia(statusSharia: Int) {
        status = statusSharia
    }

    /**
     * The PIN is passed as a CharArray together with the stored reason and state, so reason and
     * state must be set first.
     */
    fun changeStateSharia(pin: CharArray) {
        changeState(
            ChangeStateSharia.Param(reason, state, pin)
        ) {
            when (it) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }
                is DataResult.Success -> {
                    // Clear cached menu and payment methods before reporting success
                    clearMenuCache {
                        // Only a successful menu-cache clear leads on to clearing payment methods,
                        // so success is reported only after both clears.
                        when (it) {
                            is DataResult.Success -> {
                                clearPaymentMethodCache {
                                    _isLoading.value = false
                                    _isSucceedUpdateStateSharia.value = true
                                }
                            }
                            else -> {}
                        }
                    }
                }
                is DataResult.Failure -> {
                    // The error code is matched against the companion constants; for example
                    // 60010007 sets only the wrong-PIN flag, and any unlisted code sets the
                    // general error flag.
                    when (it.errorCode) {
                        STATUS_CANT_DEACTIVATE -> {
                            _isErrorCantDeactivateStateSharia.value = true
                        }
                        STATUS_MSISDN_LOCKED -> {
                            _isBlockedAccount.value = true
                            // Besides the in-memory flag, the blocked state is passed to
                            // SetIsBlockedAccount, and its result is ignored.
                            setIsBlockedAccount(true) {}
                        }
                        STATUS_WRONG_PIN_USER -> {
                            _isErrorPinUpdateStateSharia.value = true
                        }
                        else -> {
                            _isErrorUpdateStateSharia.value = true
                        }
                    }
                    // Runs after every failure branch, so loading always ends and the failure
                    // message is published whatever the code.
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
            }
        }
    }

    fun fetchUserData() {
        // Only a success updates userData, so on failure observers keep the previous value.
        getUserData {
            if (it is DataResult.Success) {
                _userData.value = it.result
            }
        }
    }

    fun getUrlKey(key: String) {
        getContentUrlByKey(key) {
            // A blank configured value is replaced by the fixed default address.
            if (it is DataResult.Success) {
                // Fall back to the default page when no URL is configured
                url.value = it.result.value.ifBlank { "https://payments.example/microweb/pojok-syariah" }
            }
        }
    }

    fun requestLogout(onLogout: () -> Unit) {
        _isLoading.value = true
        // endUserSession starts only from inside the callback given to requestLogout, and onLogout
        // runs only from inside the endUserSession callback, so the calls run in this order.
        requestLogout(handleDefault(false, true) {
            endUserSession(handleDefault(false, false) {
                _isLoading.value = false
                onLogout()
            })
        })
    }

    fun clearLocalPromo() {
        // The result is ignored.
        deleteLocalPromoCollection {}
    }

    companion object {
        /**
         * Error codes compared against DataResult.Failure.errorCode in changeStateSharia.
         */
        const val STATUS_CANT_DEACTIVATE = 8
        const val STATUS_MSISDN_LOCKED = 10010009
        const val STATUS_WRONG_PIN_USER = 60010007
    }
}
