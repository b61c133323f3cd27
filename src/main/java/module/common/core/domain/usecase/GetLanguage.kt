/*
 * Synchronous use case returning the Language reported by UserConfigRepository; GetString reads
 * the same source.
 */
package module.common.core.domain.usecase

import module.common.core.domain.model.Language
import module.common.core.domain.repository.UserConfigRepository
import module.libraries.datacore.usecase.UseCaseSync

class GetLanguage(
    private val userConfigRepository: UserConfigRepository
) : UseCaseSync<Language>() {

    override fun build() = userConfigRepository.getLanguage()
}
