/*
 * Builds the app configuration from the device's OS release, the app version given at
 * construction, and the IMSI and device id read from local data sources.
 */
package module.common.core.data.repository

import android.os.Build
import module.common.core.domain.datasource.DeviceIdLocalDataSource
import module.common.core.domain.datasource.ImsiLocalDataSource
import module.common.core.domain.model.AppConfig
import module.common.core.domain.repository.AppConfigRepository
import module.libraries.datainfra.repository.BaseRepositoryImpl

class AppConfigRepositoryImpl(
    private val appVersion: String,
    private val deviceIdLocalDataSource: DeviceIdLocalDataSource,
    private val imsiLocalDataSource: ImsiLocalDataSource
) : BaseRepositoryImpl(), AppConfigRepository {

    override fun getAppConfig(): AppConfig {
            // Read on every call. AppConfig takes its arguments in this order: OS release, app
            // version, IMSI, device id.
            val appOsRelease: String = Build.VERSION.RELEASE
        return AppConfig(
            appOsRelease, appVersion, imsiLocalDataSource.getImsi(), deviceIdLocalDataSource.getDeviceId()
        )
    }
}
