/*
 * Uploads a base64 selfie image through the UploadSelfie use case and exposes the outcome as
 * LiveData. It uses the same Loading, Success and Failure handling as the KTP upload view model.
 */
package module.feature.kyc.presentation.selfie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.usecase.UploadSelfie

class KYCSelfieViewModel @Inject constructor(private val uploadSelfie: UploadSelfie) : BaseCustomerViewModel(uploadSelfie) {
    var count: Int = 0
    private val _uploadSelfieResult = MutableLiveData<KYCData>()
    val uploadSelfieResult : LiveData<KYCData> get() = _uploadSelfieResult
    var takePhoto = ""
    fun uploadSelfie(imageBase64 : String) {
        val param = UploadSelfie.Param(imageBase64)
        // Both terminal states clear the loading flag that Loading set. Success publishes the
        // KYCData to uploadSelfieResult, and Failure puts its message into the inherited error
        // LiveData.
        uploadSelfie(param) {
            when (it) {
                is module.libraries.datacore.usecase.DataResult.Loading -> _isLoading.value = true
                is module.libraries.datacore.usecase.DataResult.Success -> {
                    _isLoading.value = false
                    _uploadSelfieResult.value = it.result
                }
                is module.libraries.datacore.usecase.DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
            }
        }
    }
}
