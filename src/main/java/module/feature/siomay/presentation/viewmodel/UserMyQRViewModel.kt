/*
 * Loads the user's own QR token and display name for the My QR screen. fetchUserMyQR maps each
 * DataResult from getMyQR onto a StatusCode and stores the public token in the plain property
 * userMyQRData rather than in LiveData. Observers should therefore read userMyQRData once
 * statusCode reaches SUCCESS_LOAD. fetchUserName is independent and only ever updates userName on
 * success. The bitmap field is only a holder that callers fill.
 */
package module.feature.siomay.presentation.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.user.domain.usecase.GetUserData
import module.features.siomay.domain.usecase.GetMyQr
import module.libraries.datacore.usecase.DataResult

class UserMyQRViewModel @Inject constructor(
    private val getMyQR: GetMyQr,
    private val getUserData: GetUserData,
) : BaseCustomerViewModel(getMyQR) {

    private val _status = MutableLiveData<StatusCode>()
    val statusCode: LiveData<StatusCode> get() = _status

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String> get() = _userName

    /**
     * Assigned before SUCCESS_LOAD is posted, so an observer reacting to that status already sees
     * the new token; it stays empty until the first success.
     */
    var userMyQRData = ""
    var userMyQRBitmap: Bitmap? = null
    fun fetchUserMyQR() {
        getMyQR.invoke { dataResult ->
            when (dataResult) {
                is DataResult.Failure -> {
                    // On failure userMyQRData is left untouched, so it keeps any token from an
                    // earlier success.
                    _errorMessage.postValue(dataResult.message)
                    _status.postValue(StatusCode.FAILED_LOAD)

                }

                is DataResult.Success -> {
                    userMyQRData = dataResult.result.publicToken
                    _status.postValue(StatusCode.SUCCESS_LOAD)

                }

                is DataResult.Loading -> {
                    _status.postValue(StatusCode.LOADING)
                }
            }
        }
    }

    fun fetchUserName() {
        // Failures and loading are ignored here, so userName keeps its previous value, or none, if
        // the fetch fails.
        getUserData { dataResult ->
            when (dataResult) {
                is DataResult.Failure -> {}
                is DataResult.Success -> {
                    _userName.postValue(dataResult.result.name)
                }

                is DataResult.Loading -> {}
            }
        }
    }

    fun initializeVisualCodeShareTracker() {

    }
}
