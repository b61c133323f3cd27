/*
 * Contract behind the splash use cases: suspending version and soft-update reads, plus plain get
 * and set of an environment string.
 */
package module.feature.splash.domain.repository

import module.corecustomer.baseabstraction.BaseRepository
import module.feature.splash.domain.model.VersionStatus

interface SplashRepository : BaseRepository {
    suspend fun checkVersion(): VersionStatus
    suspend fun getSoftUpdateData(): VersionStatus.SoftUpdate
    fun setEnv(env: String)
    fun getEnv(): String
}
