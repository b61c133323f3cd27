/*
 * Synchronous use case returning UserConfigRepository.getLocation without suspending, unlike
 * FetchLocation, which suspends and yields a Flow.
 */
package module.common.core.domain.usecase

import module.common.core.domain.model.Location
import module.common.core.domain.repository.UserConfigRepository
import module.libraries.datacore.usecase.UseCaseSync

class GetLocation(private val userConfigRepository: UserConfigRepository) : UseCaseSync<Location>() {

    override fun build() = userConfigRepository.getLocation()
}
