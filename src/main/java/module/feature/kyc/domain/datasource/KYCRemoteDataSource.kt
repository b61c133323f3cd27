/*
 * Declares the suspend backend operations the KYC repository relies on. They cover fetching and
 * resetting state, uploading KTP and selfie data, uploading the form, and listing occupations and
 * income sources. The address lookup is a chain, province to city to district to sub-district,
 * where each level is requested by a key from its parent level.
 */
package module.feature.kyc.domain.datasource

import module.feature.kyc.domain.model.City
import module.feature.kyc.domain.model.District
import module.feature.kyc.domain.model.FormKYC
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.model.OccupationKYC
import module.feature.kyc.domain.model.Province
import module.feature.kyc.domain.model.SourceIncome
import module.feature.kyc.domain.model.SubDistrict
import module.feature.kyc.domain.model.UploadKYCFormStatus

internal interface KYCRemoteDataSource {

    suspend fun fetchKYCState(msisdn: String): KYCData

    suspend fun resetKYCState(msisdn: String)

    /**
     * uploadKTP and uploadSelfie share one signature of data, msisdn, deviceId and timestamp, and
     * both return the resulting KYCData.
     */
    suspend fun uploadKTP(
        data: String,
        msisdn: String,
        deviceId: String,
        timestamp: String
    ): KYCData

    suspend fun fetchOccupationCollection(): List<OccupationKYC>

    suspend fun fetchSourceIncomeCollection(): List<SourceIncome>

    suspend fun uploadForm(formKYC: FormKYC): UploadKYCFormStatus

    suspend fun uploadSelfie(
        data: String,
        msisdn: String,
        deviceId: String,
        timestamp: String
    ): KYCData

    suspend fun getProvinces(): List<Province>

    /**
     * provinceKey selects which province's cities are returned, and getDistricts and
     * getSubDistricts narrow the lookup the same way.
     */
    suspend fun getCities(provinceKey: String): List<City>

    suspend fun getDistricts(cityKey: String):List<District>

    suspend fun getSubDistricts(districtKey: String): List<SubDistrict>
}
