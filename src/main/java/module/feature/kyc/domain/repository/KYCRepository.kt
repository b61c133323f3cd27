/*
 * Declares the suspending data contract for the KYC flow: reading and resetting a subscriber's KYC
 * state by MSISDN, fetching the occupation and income-source option lists, looking up addresses
 * level by level from province down to subdistrict, and uploading the form and two base64 image
 * payloads. Each use case in this feature wraps exactly one of these calls.
 */
package module.feature.kyc.domain.repository

import module.feature.kyc.domain.model.City
import module.feature.kyc.domain.model.District
import module.feature.kyc.domain.model.FormKYC
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.model.OccupationKYC
import module.feature.kyc.domain.model.Province
import module.feature.kyc.domain.model.SourceIncome
import module.feature.kyc.domain.model.SubDistrict
import module.feature.kyc.domain.model.UploadKYCFormStatus

interface KYCRepository {

    suspend fun getKYCState(msisdn: String): KYCData

    suspend fun resetKYCState(msisdn: String)

    suspend fun requestOccupationCollection(): List<OccupationKYC>

    suspend fun requestSourceIncomeCollection(): List<SourceIncome>

    suspend fun getProvinces(): List<Province>

    /**
     * Address lookups are chained by key: cities need a province key, districts a city key,
     * subdistricts a district key.
     */
    suspend fun getCities(provinceKey: String): List<City>

    suspend fun getDistricts(cityKey: String): List<District>

    suspend fun getSubDistricts(districtKey: String): List<SubDistrict>

    suspend fun uploadForm(formKYC: FormKYC): UploadKYCFormStatus

    /**
     * Both image uploads return KYCData, the same type getKYCState returns, rather than an upload
     * status like uploadForm.
     */
    suspend fun uploadKTP(
        data: String,
        msisdn: String,
        deviceId: String,
        timestamp: String
    ): KYCData

    suspend fun uploadSelfie(
        data: String,
        msisdn: String,
        deviceId: String,
        timestamp: String
    ): KYCData
}
