/*
 * Declares local storage for the BNPL limit and an onboarding flag, each written by a suspending
 * call and read without suspending.
 */
package module.features.balance.domain.abstraction.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.features.balance.domain.model.BnplGetLimit

interface BnplLimitLocalDataSource: BaseLocalDataSource {
    suspend fun chaceLimitBnpl(bnplLimit: BnplGetLimit)
    fun getLimitBnpl(): BnplGetLimit?

    fun isAlreadyOnBoardBnpl() : Boolean

    suspend fun chaceIsAlreadyOnBoardBnpl(isAlready: Boolean)
}
