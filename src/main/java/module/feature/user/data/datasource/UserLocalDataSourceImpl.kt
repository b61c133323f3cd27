/*
 * Keeps the user's profile and account flags in the UserPreferences key-value store and reads them
 * back. Most setters take a lock on pref and write each value twice, once into pref.objectList and
 * once through pref.set, turning objects into JSON first. Getters read through getValueSync and
 * give a fixed default when a key is missing. setUserData splits a UserData into one key per
 * field, and getUserData rebuilds it from those keys. Co-branding and KMM configuration are stored
 * as JSON strings through setValue and parsed back with Gson.
 */
package module.feature.user.data.datasource

import com.google.gson.Gson
import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.feature.user.data.preferences.UserPreferences
import module.feature.user.domain.datasource.UserLocalDataSource
import module.feature.user.domain.model.AvatarImage
import module.feature.user.domain.model.CO_BRANDING_INIT
import module.feature.user.domain.model.CoBranding
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.model.KMMConfiguration
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.model.ShariaData
import module.feature.user.domain.model.UserData
import module.libraries.utilities.extension.toStringJson
import timber.log.Timber

/**
 * The same pref object is also passed to BaseLocalDataSourceImpl, so the base class and this class
 * work on one store.
 */
class UserLocalDataSourceImpl(
    private val pref: UserPreferences
) : BaseLocalDataSourceImpl(pref), UserLocalDataSource {

    /**
     * When nothing is stored, the type defaults to LOCAL and the path to a single space, which
     * isBlank still treats as no path.
     */
    override fun getAvatarImagePath(): AvatarImage {
        val type = pref.getValueSync(AVATAR_TYPE, AvatarImage.ImageSource.LOCAL.name)
        val path = pref.getValueSync(AVATAR_PATH, " ")
        return AvatarImage.from(path, AvatarImage.ImageSource.get(type))
    }

    /**
     * A LOCAL avatar always overwrites both keys. For example, if no path is stored and a remote
     * avatar with path p arrives, p is saved with type LOCAL. Any later remote avatar is then
     * ignored while p stays non-blank.
     */
    override suspend fun setAvatarImagePath(avatar: AvatarImage) {
        if (avatar.type != AvatarImage.ImageSource.LOCAL) {
            // A non-local avatar is only stored when no path is saved yet, and is then marked as local
            val currentAvatarPath = pref.getValueSync(AVATAR_PATH, "")
            if (currentAvatarPath.isBlank()) {
                pref.setValue(AVATAR_PATH, avatar.path)
                pref.setValue(AVATAR_TYPE, AvatarImage.ImageSource.LOCAL.name)
            }
        } else {
            pref.setValue(AVATAR_PATH, avatar.path)
            pref.setValue(AVATAR_TYPE, avatar.type.name)
        }
    }

    /**
     * Once both keys are gone, reads fall back to the defaults, and the next non-local avatar can
     * be stored again.
     */
    override suspend fun deleteAvatarImage() {
        pref.clearValue(AVATAR_PATH)
        pref.clearValue(AVATAR_TYPE)
    }

    /**
     * With no stored email, this returns an empty address with status NotSet.
     */
    override fun getEmail(): Email {
        return pref.getValueSync(EMAIL, Email("", EmailStatus.NotSet))
    }

    override suspend fun setEmail(email: Email) {
        // Keep the in-memory cache and the stored value in step; objects are stored as JSON
        synchronized(pref) {
            pref.objectList[EMAIL] = email
            pref.set(EMAIL, email.toStringJson())
        }
    }

    override fun getHaveSecurityQuestion(): Boolean {
        return pref.getValueSync(SECURITY_QUESTION, false)
    }

    /**
     * Follows the same pattern as setEmail, but the Boolean is stored as it is rather than as
     * JSON.
     */
    override suspend fun setHaveSecurityQuestion(haveSecurityQuestion: Boolean) {
        synchronized(pref) {
            pref.objectList[SECURITY_QUESTION] = haveSecurityQuestion
            pref.set(SECURITY_QUESTION, haveSecurityQuestion)
        }
    }

    override fun getUserName(): String {
        return pref.getValueSync(USER_NAME, "")
    }

    override fun getUUID(): String {
        return pref.getValueSync(UUID, "")
    }

    override fun getServiceType(): ServiceType {
        val type = pref.getValueSync(SERVICE_TYPE, ServiceType.BasicService.type)
        return ServiceType.get(type)
    }

    override fun getIsSharia(): Boolean {
        return pref.getValueSync(IS_SHARIA, false)
    }

    /**
     * Avatar, security question and email go through their own setters, so the avatar may be
     * skipped as described in setAvatarImagePath. The lock is taken once per field rather than
     * around the whole update, so another thread can see some fields already updated and others
     * not.
     */
    override suspend fun setUserData(userData: UserData) {
        setAvatarImagePath(userData.avatarImagePath)
        setHaveSecurityQuestion(userData.isSecurityQuestionSet)
        setEmail(userData.email)
        val name = userData.name
        synchronized(pref) {
            pref.objectList[USER_NAME] = name
            pref.set(USER_NAME, name)
        }
        val uuid = userData.uuid
        synchronized(pref) {
            pref.objectList[UUID] = uuid
            pref.set(UUID, uuid)
        }
        val serviceType = userData.serviceType.type
        synchronized(pref) {
            pref.objectList[SERVICE_TYPE] = serviceType
            pref.set(SERVICE_TYPE, serviceType)
        }
        val isSharia = userData.isSharia
        synchronized(pref) {
            pref.objectList[IS_SHARIA] = isSharia
            pref.set(IS_SHARIA, isSharia)
        }
        val occupation = userData.occupation
        synchronized(pref) {
            pref.objectList[OCCUPATION] = occupation
            pref.set(OCCUPATION, occupation)
        }
        val highRisk = userData.highRisk
        synchronized(pref) {
            pref.objectList[HIGHRISK] = highRisk
            pref.set(HIGHRISK, highRisk)
        }
        val sourceIncome = userData.sourceIncome
        synchronized(pref) {
            pref.objectList[SOURCE_OF_INCOME] = sourceIncome
            pref.set(SOURCE_OF_INCOME, sourceIncome)
        }
    }

    /**
     * Any field never stored comes back as its getter's default: "" for name and uuid,
     * BasicService for the service type, false for the flags, and "Not Set" for occupation,
     * highRisk and sourceIncome.
     */
    override fun getUserData(): UserData {
        return UserData(
            name = getUserName(),
            avatarImagePath = getAvatarImagePath(),
            email = getEmail(),
            uuid = getUUID(),
            serviceType = getServiceType(),
            isSecurityQuestionSet = getHaveSecurityQuestion(),
            isSharia = getIsSharia(),
            occupation = getOccupation(),
            highRisk = getHighRisk(),
            sourceIncome = getSourceIncome()
        )
    }

    override suspend fun setIsBlockedAccount(isBlockedAccount: Boolean) {
        synchronized(pref) {
            pref.objectList[IS_USER_BLOCKED_ACCOUNT] = isBlockedAccount
            pref.set(IS_USER_BLOCKED_ACCOUNT, isBlockedAccount)
        }
    }

    override suspend fun getIsBlockedAccount(): Boolean {
        return pref.getValueSync(IS_USER_BLOCKED_ACCOUNT, false)
    }

    override suspend fun setIsStateBlockMagicLink(isStateBlockMagicLink: Boolean) {
        synchronized(pref) {
            pref.objectList[IS_STATE_BLOCK_MAGIC_LINK] = isStateBlockMagicLink
            pref.set(IS_STATE_BLOCK_MAGIC_LINK, isStateBlockMagicLink)
        }
    }

    override suspend fun getIsStateBlockMagicLink(): Boolean {
        return pref.getValueSync(IS_STATE_BLOCK_MAGIC_LINK, false)
    }

    /**
     * clearUserData and clearPreference make the same clearPrefAll call, so they have the same
     * effect on the store.
     */
    override fun clearUserData() {
        // Clear userData value
        pref.clearPrefAll()
    }

    override fun clearPreference() {
        pref.clearPrefAll()
    }

    /**
     * Returns ShariaData.INIT when no Sharia data has been stored.
     */
    override suspend fun getShariaData(): ShariaData {
        return pref.getValueSync(SHARIA, ShariaData.INIT)
    }

    /**
     * The object goes into objectList as it is, but into the store as JSON, matching how setEmail
     * works.
     */
    override suspend fun setShariaData(data: ShariaData) {
        synchronized(pref) {
            pref.objectList[SHARIA] = data
            pref.set(SHARIA, data.toStringJson())
        }
    }

    /**
     * These three getters share the "Not Set" default that getUserData relies on for a user whose
     * fields were never saved.
     */
    override fun getOccupation(): String {
        return pref.getValueSync(OCCUPATION, "Not Set")
    }

    override fun getHighRisk(): String {
        return pref.getValueSync(HIGHRISK, "Not Set")
    }

    override fun getSourceIncome(): String {
        return pref.getValueSync(SOURCE_OF_INCOME, "Not Set")
    }

    /**
     * Unlike the profile setters, this skips objectList and the lock and writes only the JSON
     * string through setValue.
     */
    override suspend fun setCoBranding(coBranding: CoBranding) {
        pref.setValue(CO_BRANDING, coBranding.toStringJson())
    }

    override suspend fun getCoBranding(): CoBranding {
        // Any exception while reading is turned into "", so the method then returns
        // CO_BRANDING_INIT.
        val model = try {
            pref.getValue(CO_BRANDING, "")
        } catch (e: Exception) {
            ""
        }
        return if (model.isEmpty()) {
            CO_BRANDING_INIT
        } else {
            Gson().fromJson(model, CoBranding::class.java)
        }
    }

    override fun clearCoBrandingPref() {
        pref.clearPref(CO_BRANDING)
    }

    override suspend fun setKMMConfig(kmmConfiguration: KMMConfiguration) {
        pref.setValue(KMM_CONFIG, kmmConfiguration.toStringJson())
    }

    /**
     * Read failures are handled as in getCoBranding. The result then depends only on whether
     * stored JSON exists and parses.
     */
    override suspend fun getKMMConfig(): KMMConfiguration {
        val model = try {
            pref.getValue(KMM_CONFIG, "")
        } catch (e: Exception) {
            ""
        }

        // This empty configuration, with blank strings and value false, is returned when nothing
        // is stored or when parsing fails.
        var data = KMMConfiguration(
            id = "",
            key = "",
            value = false,
            group = "",
            version = ""
        )

        if (model.isNotEmpty()) {
            // If parsing fails, the error is logged under KMM_CONFIG_TAG and the stored key is
            // cleared. The next call then finds no value and returns the empty configuration
            // without trying to parse again.
            try {
                data = Gson().fromJson(model, KMMConfiguration::class.java)
            } catch (e: Exception) {
                Timber.tag(KMM_CONFIG_TAG).e(e)
                clearKMMConfig()
            }
        }
        return data
    }

    override fun clearKMMConfig() {
        pref.clearPref(KMM_CONFIG)
    }

    /**
     * Each key is used both in objectList and in the store. Renaming one leaves values saved under
     * the old name unread. KMM_CONFIG_TAG is only a log tag, not a key.
     */
    private companion object {
        const val AVATAR_TYPE = "avatar_type"
        const val AVATAR_PATH = "avatar_path"
        const val EMAIL = "email"
        const val SECURITY_QUESTION = "security_question"
        const val USER_NAME = "user_name"
        const val UUID = "uuid"
        const val SERVICE_TYPE = "service_type"
        const val IS_SHARIA = "is_sharia_status"
        const val OCCUPATION = "occupation"
        const val HIGHRISK = "highrisk"
        const val SOURCE_OF_INCOME = "source_income"
        const val IS_USER_BLOCKED_ACCOUNT = "is_blocked_account"
        const val IS_STATE_BLOCK_MAGIC_LINK = "is_state_block_magic_link"
        const val SHARIA = "sharia"
        const val CO_BRANDING = "co_branding"
        const val KMM_CONFIG = "kmm_configuration"
        const val KMM_CONFIG_TAG = "KMM_CONFIG"
    }
}
