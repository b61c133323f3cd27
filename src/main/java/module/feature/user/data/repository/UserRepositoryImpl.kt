/*
 * Serves user-related data by combining a local store with a remote service. The reading flows
 * (getUserData, getCoBranding, requestShariaData) first emit any cached value that differs from
 * its INIT sentinel, then fetch from the remote service. Apart from one co-branding case, a
 * non-INIT remote result is stored locally and emitted. Profile and avatar updates send the
 * locally stored user data to the remote service, so local writes must happen before those calls.
 * Most request methods pass their arguments straight to the remote source and return its result
 * unchanged.
 */
package module.feature.user.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.feature.user.domain.datasource.UserLocalDataSource
import module.feature.user.domain.datasource.UserRemoteDataSource
import module.feature.user.domain.model.AvatarImage
import module.feature.user.domain.model.BNPLData
import module.feature.user.domain.model.CO_BRANDING_INIT
import module.feature.user.domain.model.ChangeShariaState
import module.feature.user.domain.model.CheckProfileStatus
import module.feature.user.domain.model.CoBranding
import module.feature.user.domain.model.DataChangeStateSharia
import module.feature.user.domain.model.DestinationUserData
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.GenerateOtpToEmailStatus
import module.feature.user.domain.model.KMMConfiguration
import module.feature.user.domain.model.KMMConfigurationState
import module.feature.user.domain.model.RecoveryBalanceStatus
import module.feature.user.domain.model.RecoveryDataEligible
import module.feature.user.domain.model.RecoveryDataStatus
import module.feature.user.domain.model.ShariaData
import module.feature.user.domain.model.UpdateUserDataStatus
import module.feature.user.domain.model.UserData
import module.feature.user.domain.model.ValidateOtpRecoveryDataStatus
import module.feature.user.domain.repository.UserRepository
import timber.log.Timber

/**
 * The same local source is also handed to BaseCustomerRepositoryImpl, so the base class and this
 * class read and write one shared store.
 */
class UserRepositoryImpl(
    val local: UserLocalDataSource,
    private val remote: UserRemoteDataSource,
) : BaseCustomerRepositoryImpl(local), UserRepository {

    /**
     * Emits at most two values, a cached one and a refreshed one. If both the cache and the fetch
     * are INIT, the flow completes without emitting anything.
     */
    override fun getUserData(): Flow<UserData> = flow {
        val userData = local.getUserData()
        if (userData != UserData.INIT) {
            emit(userData)
        }

        val data = remote.fetchUserData()

        // An INIT fetch result stops here, so the cache is not overwritten with the sentinel.
        if (data == UserData.INIT) return@flow

        setUserData(data)
        // Emits what local returns after the write, not the fetched object itself.
        emit(local.getUserData())
    }

    override fun getUserDataLocal(): UserData = local.getUserData()

    override suspend fun setIsBlockedAccount(isBlockedAccount: Boolean) =
        local.setIsBlockedAccount(isBlockedAccount)

    override suspend fun getIsBlockedAccount(): Boolean = local.getIsBlockedAccount()

    override suspend fun requestCheckProfile(
        msisdn: String,
        ktp: String,
        dob: String,
        pob: String,
        timestamp: String,
    ): CheckProfileStatus = remote.requestCheckProfile(msisdn, ktp, dob, pob, timestamp)

    override suspend fun setIsStateBlockMagicLink(isStateBlockMagicLink: Boolean) =
        local.setIsStateBlockMagicLink(isStateBlockMagicLink)

    override suspend fun getIsStateBlockMagicLink(): Boolean = local.getIsStateBlockMagicLink()

    /**
     * Unlike getUserData, the remote branding is emitted even when it equals CO_BRANDING_INIT. The
     * flow therefore always ends with the remote value.
     */
    override suspend fun getCoBranding(msisdn: String): Flow<CoBranding> = flow {
        try {
            val branding = local.getCoBranding()
            if (branding != CO_BRANDING_INIT) {
                emit(branding)
            }
        } catch (e: Exception) {
            Timber.tag("UserRepositoryImpl").e("getCoBranding: ${e.message}")
            local.clearCoBrandingPref()
        }

        val branding = remote.getCoBranding(msisdn)

        // Only non-INIT branding is cached, through runAsync. The emit below uses the fetched
        // value and does not read it back from the store.
        if (branding != CO_BRANDING_INIT) {
            runAsync {
                local.setCoBranding(branding)
            }
        }

        emit(branding)
    }


    /**
     * Sends the locally stored user data and avatar path. The returned status is ignored here.
     */
    override suspend fun updateUserData(msisdn: String) {
        remote.updateUserData(
            msisdn = msisdn,
            userData = local.getUserData(),
            avatarImage = local.getAvatarImagePath()
        )
    }

    override suspend fun setUserData(userData: UserData) =
        local.setUserData(userData)

    override suspend fun setAvatarImage(
        avatar: AvatarImage,
        msisdn: String,
        buildFlavorType: BuildFlavorType,
    ): AvatarImage {
        // The path is stored locally before the upload and is kept whatever uploadAvatarImage
        // returns.
        local.setAvatarImagePath(avatar)
        return remote.uploadAvatarImage(avatar.path, msisdn, buildFlavorType)
    }

    override suspend fun updateUserDataAvatar(msisdn: String, avatar: AvatarImage): Boolean {
        // The avatar is stored locally only when the remote update reports Success. Any other
        // status returns false and leaves the stored path unchanged.
        if (remote.updateUserData(
                msisdn,
                local.getUserData(),
                avatar
            ) == UpdateUserDataStatus.Success
        ) {
            local.setAvatarImagePath(avatar)
            return true
        }
        return false
    }

    override suspend fun deleteAvatarImage(msisdn: String) {
        // The local delete comes first so that updateUserData reads the avatar state after
        // deletion and sends that to the remote service.
        local.deleteAvatarImage()
        updateUserData(msisdn)
    }

    override suspend fun setEmail(email: Email) {
        local.setEmail(email)
    }

    override suspend fun setHaveSecurityQuestion(haveSecurityQuestion: Boolean) {
        local.setHaveSecurityQuestion(haveSecurityQuestion)
    }

    override fun clearUserData() {
        local.clearUserData()
    }

    override fun clearPreference() {
        local.clearPreference()
    }

    override suspend fun requestLogout(msisdn: String) {
        remote.requestLogout(msisdn)
    }

    override suspend fun requestDestinationUser(msisdn: String): DestinationUserData {
        return remote.requestDestinationUser(msisdn)
    }

    /**
     * Same cache-then-remote pattern as getUserData, but the fetched value is emitted directly
     * rather than re-read from the store.
     */
    override suspend fun requestShariaData(): Flow<ShariaData> = flow {
        val data = local.getShariaData()
        if (data != ShariaData.INIT) {
            emit(data)
        }
        val temp = remote.fetchShariaData()
        if (temp == ShariaData.INIT) return@flow
        local.setShariaData(temp)
        emit(temp)
    }

    override suspend fun changeStateSharia(
        param: DataChangeStateSharia,
        timestamp: String,
    ): ChangeShariaState {
        return remote.changeStateSharia(
            param = param,
            timestamp = timestamp
        )
    }

    override suspend fun requestBnplStatus(msisdn: String): BNPLData {
        return remote.requestBnplStatus(msisdn)
    }

    override suspend fun requestRecoverDataEligible(
        msisdn: String,
        email: String,
    ): RecoveryDataEligible {
        return remote.requestRecoverDataEligible(msisdn, email)
    }

    override suspend fun requestGenerateOtpEmail(
        channel: String,
        msisdn: String,
        type: String,
    ): GenerateOtpToEmailStatus {
        return remote.requestGenerateOtpEmail(
            channel = channel,
            msisdn = msisdn,
            type = type
        )
    }

    override suspend fun validateOtpEmail(
        otp: String,
        refId: String,
        msisdn: String,
    ): ValidateOtpRecoveryDataStatus {
        return remote.validateOtpEmail(otp, refId, msisdn)
    }

    override suspend fun requestRecoveryData(
        oldMsisdn: String,
        newMsisdn: String,
    ): RecoveryDataStatus {
        return remote.requestRecoveryData(oldMsisdn, newMsisdn)
    }

    override suspend fun requestRecoveryBalance(
        oldMsisdn: String,
        newMsisdn: String,
    ): RecoveryBalanceStatus {
        return remote.requestRecoveryBalance(oldMsisdn, newMsisdn)
    }

    override fun getEmail(): Email = local.getEmail()

    override suspend fun checkKMMConfiguration(): Boolean {
        // Only a Success state saves the configuration locally and returns true. Every other state
        // returns false and keeps the previously stored configuration.
        return when (val result = remote.checkKMMConfiguration()) {
            is KMMConfigurationState.Success -> {
                local.setKMMConfig(result.kmmConfiguration)
                true
            }

            else -> false
        }
    }

    override suspend fun getKMMConfiguration(): KMMConfiguration {
        // Reads only the local copy, which checkKMMConfiguration refreshes. No remote call is made
        // here.
        return local.getKMMConfig();
    }
}
