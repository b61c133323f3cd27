/*
 * Splash repository that gets the version status from the remote source. It reads and writes
 * environment and soft-update data through the local source. A SoftUpdate result is also saved
 * locally, which getSoftUpdateData later reads back.
 */
package module.feature.splash.data.repository

import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.feature.splash.domain.datasource.SplashLocalDataSource
import module.feature.splash.domain.datasource.SplashRemoteDataSource
import module.feature.splash.domain.model.VersionStatus
import module.feature.splash.domain.repository.SplashRepository

class SplashRepositoryImpl(
    private val local: SplashLocalDataSource,
    private val remote: SplashRemoteDataSource,
) : BaseCustomerRepositoryImpl(local), SplashRepository {

    override suspend fun checkVersion(): VersionStatus {
        val versionStatus = remote.checkVersion()
        // Only a SoftUpdate is saved; other statuses never touch local storage. The save is handed
        // to the base class's runAsync, and the fetched status is returned in every case.
        if (versionStatus is VersionStatus.SoftUpdate) runAsync {
            local.setSoftUpdateData(versionStatus)
        }
        return versionStatus
    }

    override suspend fun getSoftUpdateData(): VersionStatus.SoftUpdate {
        return local.getSoftUpdateData()
    }

    override fun getEnv(): String = local.getEnv()

    override fun setEnv(env: String) = local.setEnv(env)
}
