/*
 * Declares the local user-data contract on top of BaseLocalDataSource. It pairs setters and
 * getters for co-branding, KMM configuration, sharia data, avatar, email, the security-question
 * flag and the blocked-account flags, and adds clear operations. Every setter is suspend, but
 * several getters are plain functions, so those can be read outside a coroutine.
 */
package module.feature.user.domain.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.feature.user.domain.model.AvatarImage
import module.feature.user.domain.model.CoBranding
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.KMMConfiguration
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.model.ShariaData
import module.feature.user.domain.model.UserData

interface UserLocalDataSource : BaseLocalDataSource {
    suspend fun setCoBranding(coBranding: CoBranding)

    suspend fun getCoBranding(): CoBranding

    suspend fun setKMMConfig(kmmConfiguration: KMMConfiguration)

    suspend fun getKMMConfig(): KMMConfiguration

    suspend fun setShariaData(data: ShariaData)

    suspend fun getShariaData(): ShariaData

    /**
     * The avatar read is synchronous, while its setter and deleteAvatarImage are suspend.
     */
    fun getAvatarImagePath(): AvatarImage

    suspend fun setAvatarImagePath(avatar: AvatarImage)

    suspend fun deleteAvatarImage()

    /**
     * getHighRisk, getIsSharia, getSourceIncome and getOccupation have no dedicated setter in this
     * interface.
     */
    fun getHighRisk(): String

    fun getIsSharia(): Boolean

    fun getSourceIncome(): String

    fun getOccupation(): String

    suspend fun setUserData(userData: UserData)

    fun getUserName(): String

    fun getEmail(): Email

    suspend fun setEmail(email: Email)

    fun getUUID(): String

    fun getServiceType(): ServiceType
    suspend fun setHaveSecurityQuestion(haveSecurityQuestion: Boolean)

    fun getHaveSecurityQuestion(): Boolean

    fun getUserData(): UserData
    suspend fun setIsBlockedAccount(isBlockedAccount: Boolean)

    /**
     * This getter and getIsStateBlockMagicLink are suspend, unlike the other boolean getter,
     * getHaveSecurityQuestion.
     */
    suspend fun getIsBlockedAccount(): Boolean

    suspend fun setIsStateBlockMagicLink(isStateBlockMagicLink: Boolean)

    suspend fun getIsStateBlockMagicLink(): Boolean

    /**
     * None of the clear methods is suspend, so they can run from non-coroutine code.
     */
    fun clearUserData()

    fun clearPreference()

    fun clearCoBrandingPref()

    fun clearKMMConfig()
}
