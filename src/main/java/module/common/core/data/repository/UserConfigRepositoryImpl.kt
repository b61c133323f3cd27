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
    override var language: Language
        get() = userConfigLocalDataSource.language
        set(value) {
            userConfigLocalDataSource.language = value
        }
    override var MSISDN: String
        get() = userConfigLocalDataSource.msisdn
        set(value) {
            userConfigLocalDataSource.msisdn = value
        }
    /**
     * Collectors may get two values: the cached location first, unless it still holds the INIT
     * marker, then a freshly fetched one.
     */
    override suspend fun fetchUserLocation(): Flow<Location>  = flow{
        val cachedLocation = userConfigLocalDataSource.location
        if(cachedLocation != Location.INIT){
            emit(cachedLocation)
        }

        userConfigLocalDataSource.fetchLocation().let {
            // The fetched value is written back to the cache, so the location property and the
            // next call's first emission return it.
            runAsync { userConfigLocalDataSource.location = it }
            emit(it)
        }
    }

    override val location: Location
        get() = userConfigLocalDataSource.location

    override fun getUserConfig(deviceId: String): UserConfig {
        //get PUSHID
        runAsync {
            userConfigRemoteDataSource.getPushId{
                userConfigLocalDataSource.cachePushId(it)
            }
        }
        return userConfigLocalDataSource.let {
            UserConfig(
                pushId = it.getPushId(),
                language = it.language,
                journeyId = it.getJourneyId(deviceId),
                msisdn = it.msisdn,
                adsId = it.adsId,
                firebaseId = it.firebaseId
            )
        }

    }

    override fun setPushId(pushId: String) {
        userConfigLocalDataSource.cachePushId(pushId)
    }

    override fun setFirebaseId(fId: String) {
        userConfigLocalDataSource.firebaseId = fId
    }

    override fun clearAllConfig() {
        userConfigLocalDataSource.clearAllConfig()
    }

    override fun clearMsisdn() {
        userConfigLocalDataSource.clearMsisdn()
    }
}
