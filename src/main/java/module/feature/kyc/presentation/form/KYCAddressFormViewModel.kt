/*
 * Loads the four nested address lists (province, city, district, sub-district) and publishes each
 * one through its own LiveData. Each public getter first asks GetKMMConfig for a boolean switch.
 * On success it logs that value and sends the request to either the multiplatform use case or the
 * in-module one; any other config result fetches nothing. Both paths set the shared
 * isLoadingRequest on Loading, write into the same backing field, and publish an empty list on
 * failure. The caller drives the cascade by passing the key of the level above to the next getter.
 */
package module.feature.kyc.presentation.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.analytics.KMMAnalytics
import module.feature.kyc.domain.model.City
import module.feature.kyc.domain.model.District
import module.feature.kyc.domain.model.Province
import module.feature.kyc.domain.model.SubDistrict
import module.feature.kyc.domain.usecase.GetCities
import module.feature.kyc.domain.usecase.GetDistricts
import module.feature.kyc.domain.usecase.GetProvinces
import module.feature.kyc.domain.usecase.GetSubDistricts
import module.feature.user.domain.usecase.GetKMMConfig
import module.libraries.datacore.usecase.DataResult

/**
 * Holds two parallel sets of the four lookups. The in-module ones are also passed to
 * BaseCustomerViewModel, and the fully qualified ones come from the multiplatform package. Every
 * public getter consults getKMMConfig to pick between the two sets.
 */
class KYCAddressFormViewModel @Inject constructor(
    private val getProvinces: GetProvinces,
    private val getCities: GetCities,
    private val getDistricts: GetDistricts,
    private val getSubDistricts: GetSubDistricts,
    private val getProvincesKmm: com.branero.multiplatform.opor.domain.usecase.GetProvinces,
    private val getCitiesKmm: com.branero.multiplatform.opor.domain.usecase.GetCities,
    private val getDistrictsKmm: com.branero.multiplatform.opor.domain.usecase.GetDistricts,
    private val getSubDistrictsKmm: com.branero.multiplatform.opor.domain.usecase.GetSubDistricts,

    private val getKMMConfig: GetKMMConfig,
    private val kmmAnalytics: KMMAnalytics,
) : BaseCustomerViewModel(
    getProvinces,
    getCities,
    getDistricts,
    getSubDistricts
) {

    /**
     * Each mutable backing field is private and exposed as read-only LiveData. Every result
     * replaces the whole list rather than appending to it.
     */
    private val _provinceCollection = MutableLiveData<List<Province>>()
    val provinceCollection: LiveData<List<Province>> = _provinceCollection
    private val _cityCollection = MutableLiveData<List<City>>()
    val cityCollection: LiveData<List<City>> = _cityCollection
    private val _districtCollection = MutableLiveData<List<District>>()
    val districtCollection: LiveData<List<District>> = _districtCollection
    private val _subDistrictCollection = MutableLiveData<List<SubDistrict>>()
    val subDistrictCollection: LiveData<List<SubDistrict>> = _subDistrictCollection

    /**
     * Shared by all eight fetch paths. Each Loading result from either set of use cases sets it to
     * true, and this class writes no other value to it.
     */
    val isLoadingRequest = MutableLiveData<Boolean>()

    /**
     * If the config returns Success(true), this logs
     * ("EKYCAddressFromActivity","getProvince",true) and runs the multiplatform path;
     * Success(false) runs the old path. A config Loading or Failure falls into the empty else
     * branch, so neither provinceCollection nor isLoadingRequest changes.
     */
    fun getProvinceCollection() {
        getKMMConfig({
            when(val result = it){
                is DataResult.Success -> {
                    // The switch value is logged before branching, so analytics records which path
                    // served this request.
                    kmmAnalytics.onUseCaseWithSwitchConfig("EKYCAddressFromActivity","getProvince",result.result.value)
                    if(result.result.value) getProvinceCollectionKmm()
                    else getProvinceCollectionOld()
                }
                else -> {}
            }
        })
    }

    /**
     * The when matches the multiplatform DataResult type, which is distinct from the module's
     * DataResult imported above. That is why its branches use fully qualified names.
     */
    private fun getProvinceCollectionKmm() {
        getProvincesKmm {
            when(it){
                is com.branero.multiplatform.core.datacore.usecase.DataResult.Loading ->
                    isLoadingRequest.value = true

                is com.branero.multiplatform.core.datacore.usecase.DataResult.Success -> {
                    kmmAnalytics.onCallKMMUseCase("EKYCAddressFromActivity","getProvince",true)
                    // Copies id, cpsName and name into the local Province model. Observers then
                    // get the same type whichever path ran.
                    _provinceCollection.value = it.result.map { province ->
                        Province(id = province.id, cpsName = province.cpsName, name = province.name)
                    }
                }

                is com.branero.multiplatform.core.datacore.usecase.DataResult.Failure -> {
                    // A failure publishes an empty list instead of leaving an earlier result in
                    // place. The failure message goes only to analytics.
                    _provinceCollection.value = emptyList()
                    kmmAnalytics.onCallKMMUseCase("EKYCAddressFromActivity","getProvince",false,it.message)
                }
            }
        }
    }

    /**
     * The in-module use case already yields List<Province>, so Success publishes the list as-is.
     * This path makes no analytics call.
     */
    private fun getProvinceCollectionOld() {
        getProvinces {
            when (it) {
                is DataResult.Loading -> {
                    isLoadingRequest.value = true
                }

                is DataResult.Success -> {
                    _provinceCollection.value = it.result
                }

                is DataResult.Failure -> {
                    _provinceCollection.value = emptyList()
                }
            }
        }
    }

    /**
     * provinceKey is not checked here. It is passed unchanged into the Param of whichever use case
     * the config selects, and the selection follows the same true/false rule as for provinces.
     */
    fun getCityCollection(provinceKey: String) {
        getKMMConfig({
            when(val result = it){
                is DataResult.Success -> {
                    kmmAnalytics.onUseCaseWithSwitchConfig("EKYCAddressFromActivity","getCity",result.result.value)
                    if (result.result.value) getCityCollectionKmm(provinceKey)
                    else getCityCollectionOld(provinceKey)
                }
                else -> {}
            }
        })
    }

    private fun getCityCollectionKmm(provinceKey: String) {
        // Success maps each multiplatform city to the local City, copying id, cpsName and name,
        // after logging a successful call.
        getCitiesKmm(com.branero.multiplatform.opor.domain.usecase.GetCities.Param(provinceKey)){
            when (it){
                is com.branero.multiplatform.core.datacore.usecase.DataResult.Loading ->
                    isLoadingRequest.value = true

                is com.branero.multiplatform.core.datacore.usecase.DataResult.Success -> {
                    kmmAnalytics.onCallKMMUseCase("EKYCAddressFromActivity","getCity",true)
                    _cityCollection.value = it.result.map { city ->
                        City(id = city.id, cpsName = city.cpsName, name = city.name)
                    }
                }

                is com.branero.multiplatform.core.datacore.usecase.DataResult.Failure -> {
                    // Analytics is logged before the list is cleared. Either way, observers of
                    // cityCollection receive an empty list on failure.
                    kmmAnalytics.onCallKMMUseCase("EKYCAddressFromActivity","getCity",false,it.message)
                    _cityCollection.value = emptyList()
                }
            }
        }
    }

    /**
     * Old city path. Success publishes the use case's List<City> directly.
     */
    private fun getCityCollectionOld(provinceKey: String) {
        getCities(GetCities.Param(provinceKey)) {
            when (it) {
                is DataResult.Loading -> {
                    isLoadingRequest.value = true
                }

                is DataResult.Success -> {
                    _cityCollection.value = it.result
                }

                is DataResult.Failure -> {
                    _cityCollection.value = emptyList()
                }
            }
        }
    }

    /**
     * Same switch as the other getters. cityKey goes to GetDistricts.Param on either path, and a
     * non-Success config result leaves districtCollection untouched.
     */
    fun getDistrictCollection(cityKey: String) {
        getKMMConfig({
            when(val result = it){
                is DataResult.Success -> {
                    kmmAnalytics.onUseCaseWithSwitchConfig("EKYCAddressFromActivity","getDistrict",result.result.value)
                    if (result.result.value) getDistrictCollectionKMM(cityKey)
                    else getDistrictCollectionOld(cityKey)
                }
                else -> {}
            }
        })
    }

    /**
     * Multiplatform district path. Success logs a successful call, then builds a local District
     * from each item's id, cpsName and name.
     */
    private fun getDistrictCollectionKMM(cityKey: String) {
        getDistrictsKmm(com.branero.multiplatform.opor.domain.usecase.GetDistricts.Param(cityKey)){
            when (it){
                is com.branero.multiplatform.core.datacore.usecase.DataResult.Loading ->
                    isLoadingRequest.value = true

                is com.branero.multiplatform.core.datacore.usecase.DataResult.Success -> {
                    kmmAnalytics.onCallKMMUseCase("EKYCAddressFromActivity","getDistrict",true)
                    _districtCollection.value = it.result.map { city ->
                        District(id = city.id, cpsName = city.cpsName, name = city.name)
                    }
                }

                is com.branero.multiplatform.core.datacore.usecase.DataResult.Failure -> {
                    // Failure logs the message with a false outcome, then publishes an empty
                    // district list.
                    kmmAnalytics.onCallKMMUseCase("EKYCAddressFromActivity","getDistrict",false,it.message)
                    _districtCollection.value = emptyList()
                }
            }
        }
    }

    /**
     * Old district path. Success passes the List<District> straight to districtCollection.
     */
    private fun getDistrictCollectionOld(cityKey: String) {
        getDistricts(GetDistricts.Param(cityKey)) {
            when (it) {
                is DataResult.Loading -> {
                    isLoadingRequest.value = true
                }

                is DataResult.Success -> {
                    _districtCollection.value = it.result
                }

                is DataResult.Failure -> {
                    _districtCollection.value = emptyList()
                }
            }
        }
    }

    /**
     * Last level of the cascade. districtKey is forwarded to GetSubDistricts.Param on the path the
     * config selects, and nothing is fetched unless the config call succeeds.
     */
    fun getSubDistrictCollection(districtKey: String) {
        getKMMConfig({
            when(val result = it){
                is DataResult.Success -> {
                    kmmAnalytics.onUseCaseWithSwitchConfig("EKYCAddressFromActivity","getSubDistrict",result.result.value)
                    if (result.result.value) getSubDistrictCollectionKMM(districtKey)
                    else getSubDistrictCollectionOld(districtKey)
                }
                else -> {}
            }
        })
    }

    /**
     * Multiplatform sub-district path. Success logs the call and maps each item to a local
     * SubDistrict with the same three fields.
     */
    private fun getSubDistrictCollectionKMM(districtKey: String) {
        getSubDistrictsKmm(com.branero.multiplatform.opor.domain.usecase.GetSubDistricts.Param(districtKey)){
            when (it){
                is com.branero.multiplatform.core.datacore.usecase.DataResult.Loading ->
                    isLoadingRequest.value = true

                is com.branero.multiplatform.core.datacore.usecase.DataResult.Success -> {
                    kmmAnalytics.onCallKMMUseCase("EKYCAddressFromActivity","getSubDistrict",true)
                    _subDistrictCollection.value = it.result.map { city ->
                        SubDistrict(id = city.id, cpsName = city.cpsName, name = city.name)
                    }
                }

                is com.branero.multiplatform.core.datacore.usecase.DataResult.Failure -> {
                    // Failure logs the message, then clears subDistrictCollection to an empty
                    // list.
                    kmmAnalytics.onCallKMMUseCase("EKYCAddressFromActivity","getSubDistrict",false,it.message)
                    _subDistrictCollection.value = emptyList()
                }
            }
        }
    }

    /**
     * Old sub-district path. Loading sets the shared flag, Success publishes the list unchanged,
     * and Failure publishes an empty list.
     */
    private fun getSubDistrictCollectionOld(districtKey: String) {
        getSubDistricts(GetSubDistricts.Param(districtKey)) {
            when (it) {
                is DataResult.Loading -> {
                    isLoadingRequest.value = true
                }

                is DataResult.Success -> {
                    _subDistrictCollection.value = it.result
                }

                is DataResult.Failure -> {
                    _subDistrictCollection.value = emptyList()
                }
            }
        }
    }

}
