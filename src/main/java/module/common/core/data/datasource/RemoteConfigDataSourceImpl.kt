package module.common.core.data.datasource

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import module.common.core.domain.datasource.RemoteConfigDataSource

class RemoteConfigDataSourceImpl : RemoteConfigDataSource {

    private val remoteConfig by lazy {
        // Fetches are throttled to at most one per 60 seconds; within that window the cached
        // values are served.
        Firebase.remoteConfig.apply { setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 60
        }) }
    }

    override suspend fun getRemoteConfigString(key: String): String = suspendCoroutine { continuation ->
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                // On success returns the active value of key, which is empty when the key is
                // unknown; a failed fetch is answered by the failure listener.
                if (it.isSuccessful) continuation.resume(remoteConfig.getString(key))
            }
            .addOnFailureListener {
                continuation.resume("")
            }
    }
}
