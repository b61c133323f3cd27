/*
 * Holds the state of the KYC form screens: the KYC status loaded through GetKycState, and two
 * lists of labelled user and address field values that the screen fills in. The validity checks
 * and error lookups read those lists and treat an empty string, a zero Int or a null as an
 * unfilled field. applyCustomerData seeds dataInputForm from fetched customer data and leaves the
 * occupation and income parts blank.
 */
package module.feature.kyc.presentation

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.kyc.domain.model.City
import module.feature.kyc.domain.model.ContentUserFormData
import module.feature.kyc.domain.model.CustomerData
import module.feature.kyc.domain.model.DataInputForm
import module.feature.kyc.domain.model.District
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.model.OccupationData
import module.feature.kyc.domain.model.OccupationKYC
import module.feature.kyc.domain.model.Province
import module.feature.kyc.domain.model.SourceIncome
import module.feature.kyc.domain.model.SubDistrict
import module.feature.kyc.domain.usecase.GetKycState
import module.libraries.datacore.usecase.DataResult

class KYCProcessViewModel @Inject constructor(
    private val getKycState: GetKycState,
) : BaseCustomerViewModel(
    getKycState
) {


    /**
     * Each pair is a field key and its current value. The key is what getUserFormError returns for
     * the first unfilled field.
     */
    val userFormValues = MutableLiveData<ArrayList<Pair<String, Any?>>>()
    val addressFormValues = MutableLiveData<ArrayList<Pair<String, Any?>>>()
    val dataInputForm = MutableLiveData<DataInputForm>()
    val contentUserFormData = MutableLiveData<ContentUserFormData>()
    val kycState = SingleEventLiveData<KYCData>()
    var isUpgradeRetry: Boolean = false
    var eventOrigin: String = ""

    /**
     * Success publishes the result to kycState. Failure clears the loading flag and posts the
     * message. Loading sets the flag.
     */
    fun loadKycState() {
        getKycState.invoke {
            when (it) {
                is DataResult.Success -> {
                    kycState.value = it.result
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
     * Valid when every pair counts as filled. Example: [(name, "Ana"), (age, 0)] gives a count of
     * 1 against a size of 2, so the result is false. If the list was never set, both sides are
     * null and the result is true.
     */
    fun checkUserFormValid(): Boolean {
        var validCount = userFormValues.value?.filter {
            when (it.second) {
                is String -> (it.second as String).isNotEmpty()
                is Int -> it.second as Int != 0
                else -> it.second != null
            }
        }?.size
        return (validCount == userFormValues.value?.size)
    }

    /**
     * Returns the key of the first unfilled pair in list order. Returns an empty string when every
     * pair is filled or the list is unset.
     */
    fun getUserFormError():String {
        var list = userFormValues.value?.filter {
            when (it.second) {
                is String -> (it.second as String).isEmpty()
                is Int -> it.second as Int == 0
                else -> it.second == null
            }
        }
        val isEmpty= if(list.isNullOrEmpty()) false else true
        return if(isEmpty) list!![0].first else ""
    }

    /**
     * Same counting rule as checkUserFormValid, applied to addressFormValues.
     */
    fun checkAddressFormValid(): Boolean {
        var validCount = addressFormValues.value?.filter {
            when (it.second) {
                is String -> (it.second as String).isNotEmpty()
                is Int -> it.second as Int != 0
                else -> it.second != null
            }
        }?.size
        return (validCount == addressFormValues.value?.size)
    }

    /**
     * Same lookup as getUserFormError, over addressFormValues.
     */
    fun getAddressFormError():String {
        var list = addressFormValues.value?.filter {
            when (it.second) {
                is String -> (it.second as String).isEmpty()
                is Int -> it.second as Int == 0
                else -> it.second == null
            }
        }
        val isEmpty= if(list.isNullOrEmpty()) false else true
        return if(isEmpty) list!![0].first else ""
    }

    /**
     * Each region object gets the customer's value as its third argument, with the first two
     * empty. The address goes last.
     */
    fun applyCustomerData(result: CustomerData) {
        dataInputForm.value = DataInputForm(
            result.identityNumber,
            result.name,
            result.pob,
            result.dob,
            result.gender,
            result.maritalStatus,
            "",
            OccupationKYC("", "", OccupationData("",false)),
            SourceIncome("", "", ""),
            null,
            Province("", "", result.province),
            City("", "", result.city),
            District("", "", result.district),
            SubDistrict("", "", result.subDistrict),
            result.address
        )
    }

}
