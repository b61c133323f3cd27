/*
 * Declares the data contract the user use cases depend on: profile and session data, logout, OTP
 * and account recovery calls, sharia state, avatar, co-branding, local flags and KMM
 * configuration. Most members suspend and return one result. getUserData returns a Flow without
 * suspending, while requestShariaData and getCoBranding suspend and then return a Flow. getEmail,
 * getUserDataLocal, clearPreference and clearUserData are plain functions, so they can be called
 * outside a coroutine.
 */
package module.feature.user.domain.repository

import kotlinx.coroutines.flow.Flow
import module.corecustomer.baseabstraction.BaseRepository
import module.corecustomer.baseabstraction.BuildFlavorType
import module.feature.user.domain.model.AvatarImage
import module.feature.user.domain.model.BNPLData
import module.feature.user.domain.model.ChangeShariaState
import module.feature.user.domain.model.CheckProfileStatus
import module.feature.user.domain.model.CoBranding
import module.feature.user.domain.model.DataChangeStateSharia
import module.feature.user.domain.model.DestinationUserData
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.GenerateOtpToEmailStatus
import module.feature.user.domain.model.KMMConfiguration
import module.feature.user.domain.model.RecoveryBalanceStatus
import module.feature.user.domain.model.RecoveryDataEligible
import module.feature.user.domain.model.RecoveryDataStatus
import module.feature.user.domain.model.ShariaData
import module.feature.user.domain.model.UserData
import module.feature.user.domain.model.ValidateOtpRecoveryDataStatus

interface UserRepository: BaseRepository {
    suspend fun setUserData(userData: UserData)
    fun getUserData(): Flow<UserData>
    fun clearPreference()
    suspend fun requestLogout(msisdn: String)
    suspend fun requestBnplStatus(msisdn: String): BNPLData
    /**
     * timestamp is a String. RequestCheckProfile passes the current epoch milliseconds as text and
     * takes msisdn from UserConfigRepository rather than from its caller.
     */
    suspend fun requestCheckProfile(msisdn: String, ktp: String, dob: String, pob: String, timestamp: String): CheckProfileStatus
    suspend fun requestDestinationUser(msisdn: String): DestinationUserData
    suspend fun requestGenerateOtpEmail(channel: String, msisdn: String, type: String): GenerateOtpToEmailStatus
    suspend fun validateOtpEmail(otp: String, refId: String, msisdn: String): ValidateOtpRecoveryDataStatus
    /**
     * Both recovery calls take the old MSISDN and then the new one as Strings of the same type, so
     * the compiler cannot catch swapped arguments.
     */
    suspend fun requestRecoveryData(oldMsisdn: String, newMsisdn: String, ): RecoveryDataStatus
    suspend fun requestRecoveryBalance(oldMsisdn: String, newMsisdn: String): RecoveryBalanceStatus
    suspend fun requestRecoverDataEligible(msisdn: String, email: String): RecoveryDataEligible
    /**
     * ChangeStateSharia passes the same timestamp string it used to encrypt the PIN held inside
     * param, so both carry one value.
     */
    suspend fun changeStateSharia(param: DataChangeStateSharia, timestamp: String): ChangeShariaState
    suspend fun setAvatarImage(avatar: AvatarImage, msisdn: String, buildFlavorType: BuildFlavorType): AvatarImage
    suspend fun updateUserDataAvatar(msisdn: String, avatar: AvatarImage): Boolean
    suspend fun deleteAvatarImage(msisdn: String)
    suspend fun requestShariaData(): Flow<ShariaData>
    suspend fun getCoBranding(msisdn: String): Flow<CoBranding>
    suspend fun updateUserData(msisdn: String)
    /**
     * The magic-link block flag and the blocked-account flag each have a setter paired with a
     * getter. setHaveSecurityQuestion has no getter in this interface.
     */
    suspend fun setHaveSecurityQuestion(haveSecurityQuestion: Boolean)
    suspend fun setIsStateBlockMagicLink(isStateBlockMagicLink: Boolean)
    suspend fun getIsStateBlockMagicLink(): Boolean
    suspend fun setIsBlockedAccount(isBlockedAccount: Boolean)
    suspend fun getIsBlockedAccount(): Boolean
    fun getEmail(): Email
    suspend fun setEmail(email: Email)
    fun getUserDataLocal(): UserData
    fun clearUserData()
    /**
     * GetKMMConfig and CheckKMMConfig each wrap one of these two calls unchanged.
     */
    suspend fun getKMMConfiguration(): KMMConfiguration
    suspend fun checkKMMConfiguration(): Boolean
}
