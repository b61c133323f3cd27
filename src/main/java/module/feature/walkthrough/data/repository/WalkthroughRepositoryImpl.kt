/*
 * Repository that fetches walkthrough pages from the remote source and reads or writes the seen
 * flag through the local source. Each call is passed straight through, with no caching, mapping or
 * fallback between the two sources.
 */
package module.feature.walkthrough.data.repository

import module.common.core.domain.model.Language
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.feature.walkthrough.domain.datasource.WalkthroughLocalDataSource
import module.feature.walkthrough.domain.datasource.WalkthroughRemoteDataSource
import module.feature.walkthrough.domain.model.Walkthrough
import module.feature.walkthrough.domain.repository.WalkthroughRepository

/**
 * The local source also goes to BaseCustomerRepositoryImpl, so the base class and this class work
 * on the same local instance.
 */
class WalkthroughRepositoryImpl(
    private val remote: WalkthroughRemoteDataSource,
    private val local: WalkthroughLocalDataSource
) : BaseCustomerRepositoryImpl(local),
    WalkthroughRepository {
    /**
     * Language and flavour are forwarded unchanged, and any failure from the remote call reaches
     * the use case as is.
     */
    override suspend fun getWalkthrough(language: Language, buildFlavour: BuildFlavorType): List<Walkthrough> =
        remote.getWalkThrough(language,buildFlavour)

    override suspend fun setWalkthroungSeenStatus(isSeen: Boolean) {
        local.setWalkThroughSeenStatus(isSeen)
    }

    /**
     * The result is whatever the local source returns, including its value before any set call.
     */
    override suspend fun getWalkthroungSeenStatus(): Boolean = local.getWalkThroughSeenStatus()
}
