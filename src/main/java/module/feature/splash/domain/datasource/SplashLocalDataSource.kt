/*
 * Local storage contract for the splash feature, extending BaseLocalDataSource. It has plain get
 * and set calls for the environment string and suspending read and write calls for the soft-update
 * status.
 */
package module.feature.splash.domain.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.feature.splash.domain.model.VersionStatus

interface SplashLocalDataSource : BaseLocalDataSource {

    fun getEnv(): String
    fun setEnv(env: String)

    suspend fun getSoftUpdateData(): VersionStatus.SoftUpdate
    suspend fun setSoftUpdateData(softUpdateData: VersionStatus.SoftUpdate)

}
