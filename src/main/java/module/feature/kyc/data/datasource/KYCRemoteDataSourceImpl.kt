/*
 * Wraps the KYC remote endpoints behind KYCRemoteDataSource and turns Retrofit responses into
 * domain models: KYCData, occupation and income-source lists, address levels and form upload
 * statuses. Plain fetches pass their response through validateResponse from BaseRemoteImpl and
 * then through the api-layer converters. The three uploads read the raw status instead, so
 * selected error codes become Failed or Invalid results and any other status throws. ID-card and
 * selfie payloads are encrypted with TaskCrypto using a 32-character key built from msisdn and
 * device id, plus the caller's timestamp.
 */
package module.feature.kyc.data.datasource

import module.corecustomer.basedata.throwException
import module.feature.kyc.data.api.FetchAddressApi
import module.feature.kyc.data.api.FetchKycStateApi
import module.feature.kyc.data.api.FetchOccupationCollectionApi
import module.feature.kyc.data.api.FetchSourceIncomeCollectionApi
import module.feature.kyc.data.api.ResetKycStateApi
import module.feature.kyc.data.api.UploadFormApi
import module.feature.kyc.data.api.UploadFormApi.RequestUploadForm
import module.feature.kyc.data.api.UploadKTPApi
import module.feature.kyc.data.api.UploadSelfieApi
import module.feature.kyc.data.api.toCity
import module.feature.kyc.data.api.toDistrict
import module.feature.kyc.data.api.toKYCData
import module.feature.kyc.data.api.toOccupationKYC
import module.feature.kyc.data.api.toProvince
import module.feature.kyc.data.api.toSourceIncomeKYC
import module.feature.kyc.data.api.toSubDistrict
import module.feature.kyc.domain.datasource.KYCRemoteDataSource
import module.feature.kyc.domain.model.City
import module.feature.kyc.domain.model.District
import module.feature.kyc.domain.model.FormKYC
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.model.KYCErrorCodeMapper
import module.feature.kyc.domain.model.OccupationKYC
import module.feature.kyc.domain.model.Province
import module.feature.kyc.domain.model.SourceIncome
import module.feature.kyc.domain.model.SubDistrict
import module.feature.kyc.domain.model.UploadKYCFormStatus
import module.libraries.coresec.implement.TaskCrypto
import module.libraries.datainfra.remote.BaseRemoteImpl
import retrofit2.Retrofit

/**
 * taskCrypto is used only by the two encrypted uploads, and deviceModel only by the selfie upload.
 * Each method creates a fresh Retrofit service proxy per call.
 */
class KYCRemoteDataSourceImpl(
    retrofit: Retrofit,
    private val taskCrypto: TaskCrypto,
    private val deviceModel: String
) : BaseRemoteImpl(retrofit), KYCRemoteDataSource {
    override suspend fun fetchKYCState(msisdn: String): KYCData {
        return retrofit.create(FetchKycStateApi.Api::class.java)
            .run { validateResponse(fetchKycStateApi()).toKYCData() }
    }

    override suspend fun resetKYCState(msisdn: String) {
        retrofit.create(ResetKycStateApi.Api::class.java).run { validateResponse(resetKycStateApi(msisdn)) }
    }

    override suspend fun uploadKTP(data: String, msisdn: String, deviceId: String, timestamp: String): KYCData {
        // Key is the msisdn prefix filled up to 32 characters with the device id
        val ektpSecretEncryptionKey = "Example-eKYC-$msisdn".let {
            // The key must come out at exactly 32 characters, and subSequence throws if the prefix
            // is already longer than 32 or deviceId is shorter than the gap. Example: msisdn
            // "0812345678" gives a 23-character prefix, so the first 9 characters of deviceId are
            // appended.
            it + deviceId.subSequence(0, 32 - it.length)
        }
        // The caller's timestamp goes into the encryption, but unlike the selfie upload it is not
        // sent in the request.
        val ektpEncryptedFile = taskCrypto.encryptPlainText(data, ektpSecretEncryptionKey, timestamp)
        val request = UploadKTPApi.RequestUploadKTP(ektpEncryptedFile)
        val baseResponse = retrofit.create(UploadKTPApi.Api::class.java).uploadKTP(request)
        // "00" means success, yet a success with null data still throws through throwException.
        return when (baseResponse.status) {
            "00" -> (baseResponse.data ?: baseResponse.throwException()).toKYCData()
            // These ID-card errors become KYCData.Failed instead of an exception. It carries the
            // mapper entry's name and the server's title, content and button text, with empty
            // strings for anything missing.
            KYCErrorCodeMapper.CANNOT_READ_EKTP.code,
            KYCErrorCodeMapper.IMAGE_NOT_EKTP.code, KYCErrorCodeMapper.EKTP_IS_NOT_GENUINE.code ->
                baseResponse.data.run {
                    KYCData.Failed(KYCErrorCodeMapper[baseResponse.status]?.name ?: "", this?.title ?: "", this?.content ?: "", this?.button ?: "")
                }
            else -> baseResponse.throwException()
        }
    }

    override suspend fun fetchOccupationCollection(): List<OccupationKYC> {
        return retrofit.create(FetchOccupationCollectionApi.Api::class.java)
            .run { validateResponse(fetchOccupationCollection()).map { it.toOccupationKYC() } }
    }

    override suspend fun fetchSourceIncomeCollection(): List<SourceIncome> {
        return retrofit.create(FetchSourceIncomeCollectionApi.Api::class.java)
            .run { validateResponse(fetchSourceIncomeCollection()).map { it.toSourceIncomeKYC() } }
    }

    override suspend fun uploadForm(formKYC: FormKYC): UploadKYCFormStatus {
        val baseResponse =
            retrofit.create(UploadFormApi.Api::class.java).uploadForm(UploadFormApi.run { RequestUploadForm().fromFormKYC(formKYC) })
        // A successful form upload returns only a status and reads no response data.
        return when (baseResponse.status) {
            "00" -> UploadKYCFormStatus.Success
            // Blocking errors also carry a second button text, which the KYCData failures do not
            // have.
            KYCErrorCodeMapper.EKTP_HAS_BEEN_USED.code, KYCErrorCodeMapper.TEMPORARILY_BLOCKED.code -> baseResponse.data.run {
                UploadKYCFormStatus.Failed(
                    KYCErrorCodeMapper[baseResponse.status]?.name ?: "",
                    this?.title ?: "",
                    this?.content ?: "",
                    this?.button ?: "",
                    this?.button2 ?: ""
                )
            }

            // A text field error keeps only the mapper name and the server message, not the title
            // and button fields.
            KYCErrorCodeMapper.EKTP_TEXTFIELD_ERROR.code -> UploadKYCFormStatus.Invalid(
                KYCErrorCodeMapper[baseResponse.status]?.name ?: "", baseResponse.message ?: ""
            )

            else -> baseResponse.throwException()
        }
    }

    override suspend fun uploadSelfie(data: String, msisdn: String, deviceId: String, timestamp: String): KYCData {
        // Key is the msisdn prefix filled up to 32 characters with the device id
        val kdesxEncryptedFile = "Example-eKYC-$msisdn".let {
            // The key is built the same way as in uploadKTP, with the same 32-character
            // precondition on msisdn and deviceId length.
            it + deviceId.subSequence(0, 32 - it.length)
        }.let { taskCrypto.encryptPlainText(data, it, timestamp) }
        // This request carries the timestamp next to the ciphertext. The device model is passed as
        // a separate argument to the call.
        val request = UploadSelfieApi.RequestUploadSelfie(kdesxEncryptedFile, timestamp)
        val baseResponse =
            retrofit.create(UploadSelfieApi.Api::class.java).uploadSelfie(deviceModel, request)
        return when (baseResponse.status) {
            "00" -> (baseResponse.data ?: baseResponse.throwException()).toKYCData()
            // Face detection errors map to KYCData.Failed in the same way as the ID-card read
            // errors.
            KYCErrorCodeMapper.FACE_NOT_DETECTED.code,
            KYCErrorCodeMapper.FACE_MASK_DETECTED.code -> baseResponse.data.run {
                KYCData.Failed(KYCErrorCodeMapper[baseResponse.status]?.name ?: "", this?.title ?: "", this?.content ?: "", this?.button ?: "")
            }

            else -> baseResponse.throwException()
        }
    }

    /**
     * Provinces have their own endpoint, while the lower levels share getAddress.
     */
    override suspend fun getProvinces(): List<Province> {
        return retrofit.create(FetchAddressApi.Api::class.java)
            .run { validateResponse(getProvinces()).map { it.toProvince() } }
    }

    /**
     * Cities, districts and sub-districts all call getAddress, and only the mapper differs. The
     * key passed in therefore decides which level the server returns.
     */
    override suspend fun getCities(provinceKey: String): List<City> {
        return retrofit.create(FetchAddressApi.Api::class.java)
            .run { validateResponse(getAddress(provinceKey)).map { it.toCity() } }
    }

    override suspend fun getDistricts(cityKey: String): List<District> {
        return retrofit.create(FetchAddressApi.Api::class.java)
            .run { validateResponse(getAddress(cityKey)).map { it.toDistrict() } }
    }

    override suspend fun getSubDistricts(districtKey: String): List<SubDistrict> {
        return retrofit.create(FetchAddressApi.Api::class.java)
            .run { validateResponse(getAddress(districtKey)).map { it.toSubDistrict() } }
    }
}
