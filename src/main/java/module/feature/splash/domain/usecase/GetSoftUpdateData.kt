/*
 * Use case that asks the repository directly for the soft-update variant of VersionStatus, not the
 * full check.
 */
package module.feature.splash.domain.usecase

import module.feature.splash.domain.model.VersionStatus
import module.feature.splash.domain.repository.SplashRepository
import module.libraries.datacore.usecase.UseCase

class GetSoftUpdateData constructor(private val repo: SplashRepository) :
    UseCase<VersionStatus.SoftUpdate>() {
    /**
     * The return type is the SoftUpdate subtype itself, so callers need no cast or when branch.
     */
    override suspend fun build(): VersionStatus.SoftUpdate {
        return repo.getSoftUpdateData()
    }
}
