/*
 * Declares the remote calls of the user feature. Every call is suspend and returns a domain model
 * from module.feature.user.domain.model, except requestLogout. Results such as CheckProfileStatus
 * are sealed types, so callers branch on each outcome subtype. Unlike UserLocalDataSource, this
 * interface extends nothing.
 */
package module.feature.user.domain.datasource

import module.corecustomer.baseabstraction.BuildFlavorType
import module.feature.user.domain.model.AvatarImage
import module.feature.user.domain.model.BNPLData
import module.feature.user.domain.model.ChangeShariaState
import module.feature.user.domain.model.CheckProfileStatus
import module.feature.user.domain.model.CoBranding
import module.feature.user.domain.model.DataChangeStateSharia
import module.feature.user.domain.model.DestinationUserData
import module.feature.user.domain.model.GenerateOtpToEmailStatus
import module.feature.user.domain.model.KMMConfigurationState
import module.feature.user.domain.model.RecoveryBalanceStatus
import module.feature.user.domain.model.RecoveryDataEligible
import module.feature.user.domain.model.RecoveryDataStatus
import module.feature.user.domain.model.ShariaData
import module.feature.user.domain.model.UpdateUserDataStatus
import module.feature.user.domain.model.UserData
import module.feature.user.domain.model.ValidateOtpRecoveryDataStatus

interface UserRemoteDataSource {
    /**
     * Unlike the local getCoBranding, this lookup needs an msisdn.
     */
    suspend fun getCoBranding(msisdn: String): CoBranding

    suspend fun fetchUserData(): UserData

    /**
     * It returns an AvatarImage, which is the same type that updateUserData takes as its
     * avatarImage argument.
     */
    suspend fun uploadAvatarImage(imagePath: String, msisdn: String, buildFlavour: BuildFlavorType): AvatarImage

    suspend fun updateUserData(msisdn: String, userData: UserData, avatarImage: AvatarImage): UpdateUserDataStatus

    suspend fun fetchShariaData(): ShariaData

    suspend fun requestRecoverDataEligible(msisdn: String, email: String): RecoveryDataEligible

    suspend fun requestBnplStatus(msisdn: String): BNPLData

    /**
     * It returns Unit, so the caller's only result is that the call completes or throws.
     */
    suspend fun requestLogout(msisdn: String)

    suspend fun requestDestinationUser(msisdn: String): DestinationUserData

    /**
     * All five parameters are String, so arguments passed in the wrong order still compile. Named
     * arguments keep the msisdn, ktp, dob, pod and timestamp values apart.
     */
    suspend fun requestCheckProfile(
        msisdn: String,
        ktp: String,
        dob: String,
        pod: String,
        timestamp: String
    ): CheckProfileStatus

    suspend fun requestGenerateOtpEmail(
        channel: String,
        msisdn: String,
        type: String,
    ): GenerateOtpToEmailStatus

    suspend fun validateOtpEmail(
        otp: String,
        refId: String,
        msisdn: String,
    ): ValidateOtpRecoveryDataStatus

    suspend fun checkKMMConfiguration(): KMMConfigurationState

    /**
     * The old msisdn comes first and the new one second, as in requestRecoveryBalance. Both
     * parameters are String, so a swap still compiles.
     */
    suspend fun requestRecoveryData(
        oldMsisdn: String,
        newMsisdn: String,
    ): RecoveryDataStatus

    suspend fun requestRecoveryBalance(
        oldMsisdn: String,
        newMsisdn: String,
    ): RecoveryBalanceStatus

    /**
     * The timestamp is passed as a String and is separate from the change parameters.
     */
    suspend fun changeStateSharia(
        param: DataChangeStateSharia,
        timestamp: String
    ): ChangeShariaState
}
