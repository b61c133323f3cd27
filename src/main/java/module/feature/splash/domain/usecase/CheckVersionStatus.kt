/*
 * Wraps the repository version check as a UseCase, so callers get a VersionStatus through
 * UseCase's build.
 */
package module.feature.splash.domain.usecase

import module.feature.splash.domain.model.VersionStatus
import module.feature.splash.domain.repository.SplashRepository
import module.libraries.datacore.usecase.UseCase

class CheckVersionStatus constructor(private val repo: SplashRepository) :
    UseCase<VersionStatus>() {
    /**
     * Adds nothing: the result and any thrown error come straight from checkVersion.
     */
    override suspend fun build(): VersionStatus {
        return repo.checkVersion()
    }
}
