/*
 * Drives a KYC form screen by loading the current KYC state, uploading the filled-in form and
 * resetting the KYC state, with each outcome published to its own observable field. The fetch and
 * upload use cases report Loading, Success or Failure to a callback. Loading raises the inherited
 * loading flag, and Success or Failure lowers it again. Success fills a result field, while
 * Failure passes its message to the inherited error field.
 */
package module.feature.kyc.presentation.form

import javax.inject.Inject

import module.common.core.domain.usecase.GetMSISDN
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.kyc.domain.model.DataInputForm
import module.feature.kyc.domain.model.FormKYC
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.model.UploadKYCFormStatus
import module.feature.kyc.domain.usecase.GetKycState
import module.feature.kyc.domain.usecase.ResetKycState
import module.feature.kyc.domain.usecase.UploadFormKYC
import module.feature.kyc.presentation.extension.formatDatePattern
import module.libraries.datacore.usecase.DataResult
import module.template.collection.collection.SelectionItem

class KYCFormMenuViewModel @Inject constructor(
    private val getKycState: GetKycState,
    private val getMSISDN: GetMSISDN,
    private val uploadFormKYC: UploadFormKYC,
    private val resetKycState: ResetKycState
) : BaseCustomerViewModel(getKycState, getMSISDN, uploadFormKYC, resetKycState) {

    /**
     * Set only when a state fetch succeeds; a failure leaves it untouched and shows up through the
     * error message instead.
     */
    val kycState = SingleEventLiveData<KYCData>()
    val uploadFormStatus = SingleEventLiveData<UploadKYCFormStatus>()
    val resetState = SingleEventLiveData<Boolean>()
    /**
     * Private mutable backing list, exposed read-only through the menuCollection property.
     */
    private val _menuCollection = mutableListOf<SelectionItem<*>>()

    fun getKycState() {
        getKycState {
            when (it) {
                is DataResult.Loading -> _isLoading.value = true
                is DataResult.Success -> {
                    _isLoading.value = false
                    kycState.value = it.result
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
            }
        }
    }

    fun uploadForm(dataInputForm: DataInputForm) {
        // A null selection becomes an empty string. Occupation and income send their key, while
        // the region levels send their name. A missing occupation or occupation data sends
        // highRisk as false. The MSISDN comes from its use case, not from the form. The birth date
        // is converted from dd-MM-yyyy to yyyy-MM-dd, so 05-03-1990 becomes 1990-03-05.
        val formKYC = FormKYC(
            dataInputForm.identityNumber,
            getMSISDN(),
            dataInputForm.fullName,
            dataInputForm.pob,
            dataInputForm.dob.formatDatePattern(
                inputPattern = "dd-MM-yyyy",
                outputPattern = "yyyy-MM-dd"
            ),
            dataInputForm.gender,
            dataInputForm.maritalStatus,
            dataInputForm.motherMaidenName,
            dataInputForm.occupation?.key.orEmpty(),
            dataInputForm.sourceIncome?.key.orEmpty(),
            dataInputForm.noteIncome.orEmpty(),
            dataInputForm.province?.name.orEmpty(),
            dataInputForm.city?.name.orEmpty(),
            dataInputForm.district?.name.orEmpty(),
            dataInputForm.subDistrict?.name.orEmpty(),
            dataInputForm.address,
            dataInputForm.occupation?.data?.highRisk ?: false
        )
        uploadFormKYC(UploadFormKYC.Param(formKYC)) {
            when (it) {
                is DataResult.Loading -> _isLoading.value = true
                is DataResult.Success -> {
                    _isLoading.value = false
                    uploadFormStatus.value = it.result
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
            }
        }

    }

    fun resetKycState() {
        // Unlike the other calls, the outcome handling here is built by handleDefault, and the
        // given lambda only sets resetState to true.
        resetKycState(handleDefault(true, true) {
            resetState.value = true
        })
    }

    // Assigning replaces the contents of the existing list instead of the list itself
    var menuCollection: List<SelectionItem<*>>
        get() = _menuCollection
        set(menuList) {
            // Clearing before adding makes assignment a replacement rather than an append. It also
            // keeps the same list instance, so any holder of the getter's result sees the new
            // items.
            _menuCollection.clear()
            _menuCollection.addAll(menuList)
        }

}
