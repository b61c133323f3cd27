/*
 * Use case that loads the walkthrough pages in the user's current language. The language is read
 * from the user config on each build call, so a later language change applies on the next run. The
 * build flavour is fixed when the object is constructed.
 */
package module.feature.walkthrough.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.BuildFlavorType
import module.feature.walkthrough.domain.model.Walkthrough
import module.feature.walkthrough.domain.repository.WalkthroughRepository
import module.libraries.datacore.usecase.UseCase

class GetWalkThrough(
    private val repository: WalkthroughRepository,
    private val userConfigRepository: UserConfigRepository,
    private val buildFlavorType: BuildFlavorType
) : UseCase<List<Walkthrough>>() {

    override suspend fun build() =
        repository.getWalkthrough(userConfigRepository.getLanguage(), buildFlavorType)

}
