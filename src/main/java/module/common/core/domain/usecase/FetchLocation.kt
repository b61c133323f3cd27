/*
 * Suspending use case that returns the Flow from UserConfigRepository.fetchUserLocation. Callers
 * receive the Flow itself, not a single Location.
 */
package module.common.core.domain.usecase

import module.common.core.domain.model.Location
import module.common.core.domain.repository.UserConfigRepository
import module.libraries.datacore.usecase.UseCaseFlow

class FetchLocation (
    private val userConfigRepository: UserConfigRepository
) : UseCaseFlow<Location>() {

    override suspend fun build() = userConfigRepository.fetchUserLocation()
}
