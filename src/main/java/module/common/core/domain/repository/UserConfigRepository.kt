package module.common.core.domain.repository

import kotlinx.coroutines.flow.Flow
import module.common.core.domain.model.Language
import module.common.core.domain.model.Location
import module.common.core.domain.model.UserConfig

/**
 * Per-user settings store. getUserConfig needs the device id passed in. Only fetchUserLocation
 * suspends, returning a Flow; getLocation returns a Location without suspending.
 */
interface UserConfigRepository {

    /**
     * Get User Config
     */
    fun getUserConfig(deviceId: String): UserConfig

    /**
     * Get Language
     */
    fun getLanguage(): Language

    /**
     * Set Language
     */
    fun setLanguage(language: Language)

    /**
     * Set Firebase Id
     */
    fun setFirebaseId(fId: String)

    /**
     * Set Push Id
     */
    fun setPushId(pushId: String)

    /**
     * Set MSISDN
     */
    fun setMSISDN(msisdn: String)

    /**
     * Get MSISDN
     */
    fun getMSISDN(): String

    /**
     * Clear MSISDN
     */
    fun clearMsisdn()

    /**
     * Get Location
     */
    fun getLocation() : Location

    /**
     * Fetch Location
     */
    suspend fun fetchUserLocation() : Flow<Location>

    /**
     * Clear All Config
     */
    fun clearAllConfig()
}
