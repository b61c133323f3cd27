/*
 * Exposes the user's settings (language, MSISDN, location, push id, Firebase id) by passing nearly
 * every call straight to the local data source and turning null strings into empty ones. Only two
 * paths do more. Location fetching emits a cached value, then a fresh one, and stores the fresh
 * one. Building a UserConfig also asks the remote source for a push id, and its callback writes
 * that id into the local cache. The remote source is used for nothing else.
 */
package module.common.core.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.common.core.domain.datasource.UserConfigLocalDataSource
import module.common.core.domain.datasource.UserConfigRemoteDataSource
import module.common.core.domain.model.Language
import module.common.core.domain.model.Location
import module.common.core.domain.model.UserConfig
import module.common.core.domain.repository.UserConfigRepository
import module.libraries.datainfra.repository.BaseRepositoryImpl

class UserConfigRepositoryImpl constructor(
    private val userConfigLocalDataSource: UserConfigLocalDataSource,
    private val userConfigRemoteDataSource: UserConfigRemoteDataSource
) : BaseRepositoryImpl(), UserConfigRepository {
    override fun getLanguage(): Language = userConfigLocalDataSource.getLanguage()

    override fun setLanguage(language: Language) {
        userConfigLocalDataSource.setLanguage(language)
    }

    override fun getMSISDN(): String = userConfigLocalDataSource.getMsisdn().orEmpty()

    override fun setMSISDN(msisdn: String) {
        userConfigLocalDataSource.setMsisdn(msisdn)
    }
    /**
     * Collectors get one or two values: the cached location first, unless it is still
     * Location.INIT, then the freshly fetched one; with a never-set cache only the fetched value
     * arrives.
     */
    override suspend fun fetchUserLocation(): Flow<Location>  = flow{
        val cachedLocation = userConfigLocalDataSource.getLocation()
        if(cachedLocation != Location.INIT){
            emit(cachedLocation)
        }

        userConfigLocalDataSource.fetchLocation().let {
            // Storing the fresh location is handed to runAsync before the value is emitted, so a
            // later call can emit it as the cached value.
            runAsync { userConfigLocalDataSource.setLocation(it) }
            emit(it)
        }
    }

    override fun getLocation(): Location = userConfigLocalDataSource.getLocation()

    override fun getUserConfig(deviceId: String): UserConfig {
        //get PUSHID
        runAsync {
            userConfigRemoteDataSource.getPushId{
                userConfigLocalDataSource.cachePushId(it)
            }
        }
        return userConfigLocalDataSource.let {
            // Every nullable string becomes an empty one, so the config never holds null ids; only
            // the journey id depends on deviceId.
            UserConfig(
                pushId = it.getPushId().orEmpty(),
                language = it.getLanguage(),
                journeyId = it.getJourneyId(deviceId).orEmpty(),
                msisdn = it.getMsisdn().orEmpty(),
                adsId = it.getAdsId().orEmpty(),
                firebaseId = it.getFirebaseId().orEmpty()
            )
        }

    }

    override fun setPushId(pushId: String) {
        userConfigLocalDataSource.cachePushId(pushId)
    }

    override fun setFirebaseId(fId: String) {
        userConfigLocalDataSource.setFirebaseId(fId)
    }

    override fun clearAllConfig() {
        userConfigLocalDataSource.clearAllConfig()
    }

    override fun clearMsisdn() {
        userConfigLocalDataSource.clearMsisdn()
    }
}
