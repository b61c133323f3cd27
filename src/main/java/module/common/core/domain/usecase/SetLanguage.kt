/*
 * Saves the chosen Language through the user config repository; the use case returns nothing and
 * adds no checks of its own.
 */
package module.common.core.domain.usecase

import module.common.core.domain.model.Language
import module.common.core.domain.repository.UserConfigRepository
import module.libraries.datacore.usecase.UseCaseSyncParamEmptyBody

class SetLanguage(
    private val repository: UserConfigRepository
) : UseCaseSyncParamEmptyBody<Language>() {

    override fun build(param: Language) {
        repository.setLanguage(param)
    }

}
