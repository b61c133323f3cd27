/*
 * Synchronous use case that turns a string into a Reminder through the menu repository. It passes
 * the current language after the input, the reverse of the argument order the other menu use cases
 * use.
 */
package module.feature.menu.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.menu.domain.abstraction.repository.MenuRepository
import module.features.menu.domain.model.Reminder
import module.libraries.datacore.usecase.UseCaseSyncParam

class ParseReminder(
    private val menuRepository: MenuRepository,
    private val userConfigRepository: UserConfigRepository
): UseCaseSyncParam<Reminder, String>() {
    override fun build(params: String): Reminder {
        val language = userConfigRepository.getLanguage().value
        return menuRepository.parseReminder(params, language)
    }
}
