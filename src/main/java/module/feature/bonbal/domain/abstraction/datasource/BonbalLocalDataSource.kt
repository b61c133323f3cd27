/*
 * Declares local storage for the bonus balance: a suspending write and a blocking read.
 */
package module.feature.bonbal.domain.abstraction.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.feature.bonbal.domain.model.BonusBalance

interface BonbalLocalDataSource: BaseLocalDataSource {
    suspend fun cacheBonbal(bonbal: BonusBalance)
    fun getBonbalSync(): BonusBalance
}
