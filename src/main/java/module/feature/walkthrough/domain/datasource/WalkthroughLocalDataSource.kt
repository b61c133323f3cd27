/*
 * Contract for storing and reading the walkthrough seen flag on the device, added to the base
 * local data source members.
 */
package module.feature.walkthrough.domain.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource

interface WalkthroughLocalDataSource : BaseLocalDataSource {
    suspend fun setWalkThroughSeenStatus(isSeen: Boolean)
    suspend fun getWalkThroughSeenStatus(): Boolean
}
