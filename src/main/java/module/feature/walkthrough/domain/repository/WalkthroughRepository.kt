/*
 * Domain contract used by the three walkthrough use cases. It fetches the pages for a given
 * language and flavour, and it writes and reads a single Boolean that records whether the
 * walkthrough was seen.
 */
package module.feature.walkthrough.domain.repository

import module.common.core.domain.model.Language
import module.corecustomer.baseabstraction.BaseRepository
import module.corecustomer.baseabstraction.BuildFlavorType
import module.feature.walkthrough.domain.model.Walkthrough

interface WalkthroughRepository : BaseRepository {
    suspend fun getWalkthrough(language: Language, buildFlavour: BuildFlavorType): List<Walkthrough>
    suspend fun setWalkthroungSeenStatus(isSeen: Boolean)
    suspend fun getWalkthroungSeenStatus(): Boolean
}
