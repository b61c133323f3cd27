/*
 * Implements the KYC repository by forwarding each call to the remote data source, with no caching
 * or mapping of results. Form upload is the only method that adds a step: it overwrites the form's
 * MSISDN with the one from user configuration before sending. Every other MSISDN-taking method
 * relies on its caller to supply the number.
 */
package module.feature.kyc.data.repository

import module.common.core.domain.repository.UserConfigRepository
import module.feature.kyc.domain.datasource.KYCRemoteDataSource
import module.feature.kyc.domain.model.City
import module.feature.kyc.domain.model.District
import module.feature.kyc.domain.model.FormKYC
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.model.OccupationKYC
import module.feature.kyc.domain.model.Province
import module.feature.kyc.domain.model.SourceIncome
import module.feature.kyc.domain.model.SubDistrict
import module.feature.kyc.domain.model.UploadKYCFormStatus
import module.feature.kyc.domain.repository.KYCRepository

internal class KYCRepositoryImpl(
    private val remote: KYCRemoteDataSource,
    private val userConfigRepository: UserConfigRepository
) : KYCRepository {

    override suspend fun getKYCState(msisdn: String): KYCData {
        return remote.fetchKYCState(msisdn)
    }

    /**
     * Returns the remote call's Unit result, so any exception from the remote propagates to the
     * caller unchanged.
     */
    override suspend fun resetKYCState(msisdn: String) {
        return remote.resetKYCState(msisdn)
    }

    override suspend fun uploadKTP(
        data: String,
        msisdn: String,
        deviceId: String,
        timestamp: String
    ): KYCData {
        return remote.uploadKTP(data, msisdn, deviceId, timestamp)
    }

    override suspend fun requestOccupationCollection(): List<OccupationKYC> {
        return remote.fetchOccupationCollection()
    }

    override suspend fun requestSourceIncomeCollection(): List<SourceIncome> {
        return remote.fetchSourceIncomeCollection()
    }

    override suspend fun uploadForm(formKYC: FormKYC): UploadKYCFormStatus {
        // Mutates the caller's FormKYC in place, so any MSISDN the caller set is replaced and the
        // object keeps the new value after the call. This assignment has to come before
        // remote.uploadForm so that the request carries the configured number.
        formKYC.msisdn = userConfigRepository.getMSISDN()
        return remote.uploadForm(formKYC)
    }

    override suspend fun uploadSelfie(
        data: String,
        msisdn: String,
        deviceId: String,
        timestamp: String
    ): KYCData {
        return remote.uploadSelfie(data, msisdn, deviceId, timestamp)
    }

    override suspend fun getProvinces(): List<Province> {
        return remote.getProvinces()
    }

    override suspend fun getCities(provinceKey: String): List<City> {
        return remote.getCities(provinceKey)
    }

    override suspend fun getDistricts(cityKey: String): List<District> {
        return remote.getDistricts(cityKey)
    }

    override suspend fun getSubDistricts(districtKey: String): List<SubDistrict> {
        return remote.getSubDistricts(districtKey)
    }
}
