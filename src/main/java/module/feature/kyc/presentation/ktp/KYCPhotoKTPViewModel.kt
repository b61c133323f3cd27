/*
 * Turns a base64 KTP image into an UploadKTP request and mirrors the use case's Loading, Success
 * and Failure results into LiveData. These are the loading flag and error message inherited from
 * the base view model, plus the returned KYCData.
 */
package module.feature.kyc.presentation.ktp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.usecase.UploadKTP
import module.libraries.datacore.usecase.DataResult

class KYCPhotoKTPViewModel @Inject constructor(private val uploadKTP: UploadKTP) : BaseCustomerViewModel(uploadKTP) {
    var count: Int = 0
    private val _uploadKTPResult = MutableLiveData<KYCData>()
    val uploadKTPResult : LiveData<KYCData> get() = _uploadKTPResult
    var takePhoto = ""
    fun uploadKTP(imageBase64 : String) {
        val param = UploadKTP.Param(imageBase64)
        // Loading raises the flag, and Success and Failure both clear it before publishing.
        // Observers therefore see loading end whichever way the call finishes.
        uploadKTP(param) {
            when (it) {
                is DataResult.Loading -> _isLoading.value = true
                is DataResult.Success -> {
                    _isLoading.value = false
                    _uploadKTPResult.value = it.result
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
            }
        }
    }
}
