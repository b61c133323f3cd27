/*
 * Contract for fetching the walkthrough pages from the server, selected by the user's language and
 * the app's build flavour.
 */
package module.feature.walkthrough.domain.datasource

import module.common.core.domain.model.Language
import module.corecustomer.baseabstraction.BuildFlavorType
import module.feature.walkthrough.domain.model.Walkthrough

interface WalkthroughRemoteDataSource {
    suspend fun getWalkThrough(language: Language, buildFlavour: BuildFlavorType): List<Walkthrough>
}
