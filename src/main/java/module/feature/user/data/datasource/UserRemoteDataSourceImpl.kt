/*
 * Implements the user remote data source over Retrofit by building an API proxy from the injected
 * `retrofit` on each call, sending a request body and turning the reply into a domain model or
 * status. Two styles are used. `fetchUserData`, `uploadAvatarImage`, `requestLogout`,
 * `requestDestinationUser`, `fetchShariaData`, `changeStateSharia` and `getCoBranding` pass the
 * reply through `validateResponse` and then map the typed body. Most other calls switch on the raw
 * `status` string, so known non-"00" codes become domain results and any other code is thrown
 * through `throwException`. `uploadAvatarImage` and `updateUserData` fit together: the first
 * returns a `REMOTE` `AvatarImage`, which is the only kind whose path the second sends.
 */
package module.feature.user.data.datasource

import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.basedata.throwException
import module.feature.user.data.createBase64Image
import module.feature.user.data.generateFileName
import module.feature.user.data.api.ChangeStateShariaApi
import module.feature.user.data.api.CheckKMMConfiguration
import module.feature.user.data.api.FetchShariaDataApi
import module.feature.user.data.api.FetchUserDataApi
import module.feature.user.data.api.GenerateEmailOtpApi
import module.feature.user.data.api.GetCoBrandingApi
import module.feature.user.data.api.RecoveryBalanceApi
import module.feature.user.data.api.RecoveryDataApi
import module.feature.user.data.api.RequestBnplStatusApi
import module.feature.user.data.api.RequestLogoutApi
import module.feature.user.data.api.RequestRecoverDataEligibleApi
import module.feature.user.data.api.RequestUserCheckProfileApi
import module.feature.user.data.api.RequestUserDestinationApi
import module.feature.user.data.api.UpdateUserDataApi
import module.feature.user.data.api.UploadAvatarImageApi
import module.feature.user.data.api.ValidateOtpRecoverDataApi
import module.feature.user.domain.datasource.UserRemoteDataSource
import module.feature.user.domain.model.AvatarImage
import module.feature.user.domain.model.BNPLData
import module.feature.user.domain.model.ChangeShariaState
import module.feature.user.domain.model.CheckProfileStatus
import module.feature.user.domain.model.CoBranding
import module.feature.user.domain.model.DataChangeStateSharia
import module.feature.user.domain.model.DestinationUserData
import module.feature.user.domain.model.GenerateOtpToEmailStatus
import module.feature.user.domain.model.KMMConfiguration
import module.feature.user.domain.model.KMMConfigurationState
import module.feature.user.domain.model.RecoveryBalanceStatus
import module.feature.user.domain.model.RecoveryDataEligible
import module.feature.user.domain.model.RecoveryDataStatus
import module.feature.user.domain.model.ShariaData
import module.feature.user.domain.model.ShariaState
import module.feature.user.domain.model.UpdateUserDataStatus
import module.feature.user.domain.model.UserData
import module.feature.user.domain.model.ValidateOtpRecoveryDataStatus
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.orZero
import retrofit2.Retrofit

/**
 * Integer status that both `changeStateSharia` and `getShariaData` compare against; any other
 * value, such as 0, maps to `ShariaInactive`.
 */
const val ShariaSuccess = 1

class UserRemoteDataSourceImpl(
    retrofit: Retrofit,
    private val retrofitNonEncrypted: Retrofit
) : BaseRemoteImpl(retrofit), UserRemoteDataSource {

    override suspend fun updateUserData(
        msisdn: String,
        userData: UserData,
        avatarImage: AvatarImage
    ): UpdateUserDataStatus {
        // Only a `REMOTE` avatar, such as the one `uploadAvatarImage` returns, sends its path as
        // `urlProfilePic`; any other source sends a one-space string.
        val avatarUrl = if (avatarImage.type == AvatarImage.ImageSource.REMOTE) avatarImage.path else " "

        val response = retrofit.create(UpdateUserDataApi.Api::class.java).requestUpdateUserData(
            requestUpdateUserData = UpdateUserDataApi.RequestUpdateUserData(
                msisdn = msisdn,
                name = userData.name,
                email = userData.email.address,
                urlProfilePic = avatarUrl
            )
        )
        // Only the exact status "00" counts as success; every other status, including an absent
        // one, yields `Failed` rather than an exception.
        return when (response.status) {
            "00" -> UpdateUserDataStatus.Success
            else -> UpdateUserDataStatus.Failed
        }
    }

    override suspend fun fetchUserData(): UserData {
        val userDataApi = retrofit.create(FetchUserDataApi.Api::class.java)
        val response = userDataApi.requestUserDataApi()
        // The body is typed explicitly for `validateResponse` and then converted by its own
        // `toUserData` mapping.
        val body = response.validateResponse<FetchUserDataApi.ResponseUserDataApi>()
        return body.toUserData()
    }

    override suspend fun uploadAvatarImage(
        imagePath: String,
        msisdn: String,
        buildFlavorType: BuildFlavorType
    ): AvatarImage {
        // The proxy is created fresh from `retrofit` on every call, as in all methods here;
        // nothing is cached between calls.
        val uploadAvatarApi = retrofit.create(UploadAvatarImageApi.Api::class.java)
        val response =
            uploadAvatarApi.requestUploadAvatarImageApi(
                requestUploadAvatar = UploadAvatarImageApi.RequestUploadAvatar(
                    fileName = generateFileName(msisdn, "_profile"),
                    fileBase64 = createBase64Image(imagePath)
                )
            )

        // The image is read from `imagePath` and sent as base64, under a name built from the
        // msisdn and the "_profile" suffix.
        val uploadAvatarResponse = response.validateResponse<UploadAvatarImageApi.ResponseUploadAvatarImageApi>()

        // A missing `urlFile` becomes an empty string, but the result is still marked `REMOTE`; a
        // later `updateUserData` would therefore send that empty path.
        return AvatarImage.from(uploadAvatarResponse.urlFile.orEmpty(), AvatarImage.ImageSource.REMOTE)
    }

    override suspend fun requestLogout(msisdn: String) {
        val response = retrofit.create(RequestLogoutApi.Api::class.java).requestLogoutApi(
            requestLogoutBody = RequestLogoutApi.RequestLogoutBody(msisdn = msisdn)
        )
        // Called only for its checks; the validated body is discarded and the method returns
        // `Unit`.
        response.validateResponse()
    }

    override suspend fun requestDestinationUser(
        msisdn: String
    ): DestinationUserData {
        val api = retrofit.create(RequestUserDestinationApi.Api::class.java)
        val response = api.requestUserDestinationApi( msisdn)

        // The validated body is mapped by `toDestinationUserData`, even though the local name
        // refers to sharia.
        val shariaResponse = response.validateResponse<RequestUserDestinationApi.UserDetailResponse>()
        return shariaResponse.toDestinationUserData()
    }


    override suspend fun fetchShariaData(): ShariaData {
        val shariaApi = retrofit.create(FetchShariaDataApi.Api::class.java)
        val response = shariaApi.fetchShariaDataApi()

        // The info URL is read from the response envelope rather than from the validated list, and
        // is passed through unchanged to the result.
        val urlSharia = response.info
        val shariaResponse = response.validateResponse<List<FetchShariaDataApi.ResponseShariaDataApi>>()

        // A null list becomes empty, which sends `getShariaData` down its inactive branch instead
        // of failing.
        return getShariaData(shariaResponse.orEmpty(), urlInfoSharia = urlSharia)
    }

    override suspend fun changeStateSharia(param: DataChangeStateSharia, timestamp: String): ChangeShariaState {
        val changeStateApi = retrofit.create(ChangeStateShariaApi.Api::class.java)

        // The same `timestamp` value is sent as both the PIN timestamp and the request timestamp.
        val response = changeStateApi.changeStateShariaApi(requestActiveSyariah = param, pinTimestamp = timestamp, timestamp = timestamp)
        // The message is captured from the envelope before validation and defaults to "" in the
        // returned state.
        val opsiMessage = response.message

        val result = response.validateResponse<ChangeStateShariaApi.ResponseChangeStateShariaDataApi>()

        // The state comes from the validated body's integer status, not from the envelope's string
        // status; only 1 yields `ShariaActive`.
        val statusSharia = when (result.status) {
            ShariaSuccess -> ShariaState.ShariaActive
            else -> ShariaState.ShariaInactive
        }

        return ChangeShariaState(state = statusSharia, message = opsiMessage ?: "")
    }

    override suspend fun requestCheckProfile(msisdn: String, ktp: String, dob: String, pod: String, timestamp: String): CheckProfileStatus {
        val api = retrofit.create(RequestUserCheckProfileApi.Api::class.java)
        // The `ktp` argument is sent as `nik` and `pod` as `pob`.
        val requestBody = RequestUserCheckProfileApi.RequestCheckProfileBody(
            nik = ktp, pob = pod, dob = dob
        )
        val response = api.requestCheckProfile(msisdn = msisdn, timestamp = timestamp, requestCheckProfileBody = requestBody)

        // The status is matched directly, without `validateResponse`. "00" gives `Success` with
        // the `refId` from `data`, or "" when it is missing. The two listed codes map to
        // `TemporaryBlock` and `InvalidData`, and any other status throws.
        return when (response.status) {
            "00" -> CheckProfileStatus.Success(refId = response.data?.refId.orEmpty())
            "10010032" -> CheckProfileStatus.TemporaryBlock
            "10010132" -> CheckProfileStatus.InvalidData(message = response.message.orEmpty())
            else -> throw response.throwException()
        }
    }

    override suspend fun getCoBranding(msisdn: String): CoBranding {
        val api = retrofit.create(GetCoBrandingApi.Api::class.java)
        val response = api.getCoBrandingApi(msisdn)

        // The validated body is converted by its own `toCoBranding` mapping.
        val coBrandingResponse = response.validateResponse<GetCoBrandingApi.ResponseCoBranding>()
        return coBrandingResponse.toCoBranding()
    }

    /**
     * Reduces the sharia list to one `ShariaData`, always attaching the supplied info URL.
     */
    private fun getShariaData(
        data: List<FetchShariaDataApi.ResponseShariaDataApi>,
        urlInfoSharia: String
    ): ShariaData =
        if (data.isEmpty()) {
            // With no entries, a fixed record with id "-1" and `ShariaInactive` is returned, so
            // callers always receive a value.
            ShariaData(
                id = "-1",
                reason = "",
                status = ShariaState.ShariaInactive,
                token = "",
                urlSharia = urlInfoSharia
            )
        } else {
            // Only the first entry is used and any further entries are ignored. For example, an
            // entry with status 1 becomes `ShariaActive`, while status 0 or 2 becomes
            // `ShariaInactive`.
            val shariaApiData = data[0]
            ShariaData(
                id = shariaApiData.id,
                reason = shariaApiData.reason,
                status = when (shariaApiData.status) {
                    ShariaSuccess -> ShariaState.ShariaActive
                    else -> ShariaState.ShariaInactive
                },
                token = shariaApiData.token,
                urlSharia = urlInfoSharia
            )
        }

    override suspend fun requestBnplStatus(msisdn: String): BNPLData {

        val api = retrofit.create(RequestBnplStatusApi.Api::class.java)
        val response = api.requestBnplStatus(request = RequestBnplStatusApi.RequestBody(msisdn))

        // "10010061" is returned as `AccountRecoveryDenied`, carrying the server's title and
        // description, or "" for each when they are absent; codes other than that and "00" throw.
        return when (response.status) {
            "00" -> BNPLData.Success
            "10010061" -> BNPLData.AccountRecoveryDenied(
                response.data?.title.orEmpty(),
                response.data?.description.orEmpty()
            )
            else -> throw response.throwException()
        }
    }

    override suspend fun requestRecoverDataEligible(
        msisdn: String,
        email: String
    ): RecoveryDataEligible {

        val api = retrofit.create(RequestRecoverDataEligibleApi.Api::class.java)
        val response = api.requestRecoverDataEligible(
            request = RequestRecoverDataEligibleApi.RequestBody(msisdn = msisdn, email = email)
        )
        // Each listed code becomes its own `RecoveryDataEligible` case carrying the title and
        // description from `data`, so the caller can show server text. Missing fields become "",
        // and an unlisted status throws.
        return when (response.status) {
            "00" -> RecoveryDataEligible.Success(
                name = response.data?.name.orEmpty(),
                email = response.data?.email.orEmpty(),
                msisdn = response.data?.msisdn.orEmpty()
            )
            "10010005" -> RecoveryDataEligible.MsisdnNotFound(
                response.data?.title.orEmpty(),
                response.data?.description.orEmpty()
            )

            "10010018" -> RecoveryDataEligible.EmailNotVerified(
                response.data?.title.orEmpty(),
                response.data?.description.orEmpty()
            )

            "10010045" -> RecoveryDataEligible.MsisdnBlocked(
                response.data?.title.orEmpty(),
                response.data?.description.orEmpty()
            )

            "10010059" -> RecoveryDataEligible.MsisdnBasicService(
                response.data?.title.orEmpty(),
                response.data?.description.orEmpty()
            )

            "10010060" -> RecoveryDataEligible.EmailDoesntMatch(
                response.data?.title.orEmpty(),
                response.data?.description.orEmpty()
            )

            else -> throw response.throwException()
        }
    }

    override suspend fun requestGenerateOtpEmail(
        channel: String, msisdn: String, type: String
    ): GenerateOtpToEmailStatus {
        val api = retrofit.create(GenerateEmailOtpApi.Api::class.java)
        val response = api.requestGenerateEmailOTP(
            request = GenerateEmailOtpApi.RequestBody(
                msisdn = msisdn,
                channel = channel,
                type = type
            )
        )

        // The success `refId` is read from the envelope, while counters and texts come from
        // `data`. Missing counters fall back through `orZero`.
        return when (response.status) {
            "00" -> GenerateOtpToEmailStatus.Success(
                refId = response.refId,
                maxCounter = response.data?.maxCounter.orZero(),
                counter = response.data?.counter.orZero(),
                content = response.data?.content.orEmpty(),
                warning = response.data?.warning.orEmpty()
            )
            "SH_06" -> GenerateOtpToEmailStatus.LimitGenerateOTP(
                title = response.data?.title.orEmpty(),
                content = response.data?.content.orEmpty(),
            )
            "10010010" -> GenerateOtpToEmailStatus.LockedTenMinutesOTP(
                title = response.data?.title.orEmpty(),
                content = response.data?.content.orEmpty(),
            )
            "01" -> GenerateOtpToEmailStatus.InvalidRequest
            "06" -> GenerateOtpToEmailStatus.MsisdnNotValid
            else -> throw response.throwException()
        }
    }

    override suspend fun validateOtpEmail(
        otp: String,
        refId: String,
        msisdn: String
    ): ValidateOtpRecoveryDataStatus {

        val api = retrofit.create(ValidateOtpRecoverDataApi.Api::class.java)
        val response = api.requestValidateOtpRecoverData(request = ValidateOtpRecoverDataApi.RequestBody(otp, refId, msisdn))

        // "10010010" and "10010013" return the server message, or "" when it is absent, instead of
        // throwing.
        return when (response.status) {
            "00" -> ValidateOtpRecoveryDataStatus.Success
            "10010010" -> ValidateOtpRecoveryDataStatus.OTPAttempLimit(response.message.orEmpty())
            "10010013" -> ValidateOtpRecoveryDataStatus.WrongInputOTP(response.message.orEmpty())
            else -> throw response.throwException()
        }
    }

    override suspend fun requestRecoveryData(oldMsisdn: String, newMsisdn: String): RecoveryDataStatus {
        val api = retrofit.create(RecoveryDataApi.Api::class.java)
        val response = api.requestRecoveryData(requestArchive = RecoveryDataApi.RequestBody(oldMsisdn, newMsisdn))

        // Unlike `requestRecoveryBalance`, this call also maps "10010001" to `GeneralError`; both
        // calls treat "10010062" as `FailedToRecover`.
        return when (response.status) {
            "00" -> RecoveryDataStatus.Success
            "10010062" -> RecoveryDataStatus.FailedToRecover(
                response.data?.title.orEmpty(),
                response.data?.description.orEmpty()
            )
            "10010001" -> RecoveryDataStatus.GeneralError(response.message.orEmpty())
            else -> throw response.throwException()
        }
    }

    override suspend fun requestRecoveryBalance(oldMsisdn: String, newMsisdn: String): RecoveryBalanceStatus {
        val api = retrofit.create(RecoveryBalanceApi.Api::class.java)
        val response = api.requestRecoveryBalanceApi(requestArchive = RecoveryBalanceApi.RequestBody(oldMsisdn, newMsisdn))

        // Only "00" and "10010062" are handled here; every other status throws.
        return when (response.status) {
            "00" -> RecoveryBalanceStatus.Success
            "10010062" -> RecoveryBalanceStatus.FailedToRecover(
                response.data?.title.orEmpty(),
                response.data?.description.orEmpty()
            )
            else -> throw response.throwException()
        }
    }

    override suspend fun checkKMMConfiguration(): KMMConfigurationState {
        val api = retrofit.create(CheckKMMConfiguration.Api::class.java)
        val response = api.checkKMMConfiguration()

        // This method never throws for a non-"00" status; it returns `Failed` with the message, or
        // "" when there is none.
        return if (response.status == "00") {
            val data = response.data
            val result = KMMConfiguration(
                id = data?.id.orEmpty(),
                key = data?.key.orEmpty(),
                value = data?.value.toBoolean(),
                group = data?.group.orEmpty(),
                version = data?.version.orEmpty()
            )
            KMMConfigurationState.Success(result)
        } else {
            KMMConfigurationState.Failed(response.message.orEmpty())
        }
    }
}
