/*
 * Synchronous local store of user settings such as location, language, MSISDN and push, Firebase
 * and ads identifiers; only fetchLocation suspends. Location and language getters are non-null,
 * while the String getters may return null.
 */
package module.common.core.domain.datasource

import module.common.core.domain.model.Language
import module.common.core.domain.model.Location

interface UserConfigLocalDataSource
{
    fun setLocation(location: Location)
    fun getLocation(): Location
    suspend fun fetchLocation(): Location
    fun getLanguage(): Language
    fun setLanguage(lng: Language)
    fun setMsisdn(msisdn: String?)
    fun getMsisdn(): String?
    fun getJourneyId(deviceId: String?): String?
    fun clearMsisdn()
    fun clearAllConfig()
    fun cachePushId(pushId: String?)
    fun getPushId(): String?
    fun getFirebaseId(): String?
    fun setFirebaseId(fid: String?)
    fun getAdsId(): String?
}
