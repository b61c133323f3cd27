/*
 * Remote contract with one suspending call that returns the app's version status.
 */
package module.feature.splash.domain.datasource

import module.feature.splash.domain.model.VersionStatus

interface SplashRemoteDataSource {

    suspend fun checkVersion(): VersionStatus

}
