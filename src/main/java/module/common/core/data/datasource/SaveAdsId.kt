/*
 * Stores a new ads id in the core preference on the IO dispatcher and saves null as an empty
 * string.
 */
package module.common.core.data.datasource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveAdsId(implement: UserConfigLocalDataSourceImpl, newAdsId: String?) {
    with(implement.corePreference) {
        withContext(Dispatchers.IO) {
            // Writes the same value through both objectList and set under one key.
            objectList["ADS_ID"] = newAdsId.orEmpty()
            set("ADS_ID", newAdsId.orEmpty())
        }
    }
}
