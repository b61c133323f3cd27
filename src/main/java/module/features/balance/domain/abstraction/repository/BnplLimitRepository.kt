/*
 * Declares the BNPL repository, where the limit and the web view URL arrive as Flows and the other
 * members return directly.
 */
package module.features.balance.domain.abstraction.repository

import kotlinx.coroutines.flow.Flow

import module.corecustomer.baseabstraction.BaseRepository
import module.features.balance.domain.model.BnplGetLimit
import module.features.balance.domain.model.BnplWebViewUrl

interface BnplLimitRepository : BaseRepository{

    fun getBnplLimit(): Flow<BnplGetLimit>

    /**
     * Returns a non-null value, unlike the nullable getLimitBnpl of the local data source.
     */
    fun getLocalBnplLimit(): BnplGetLimit

    fun getWebViewUrlBnpl(): Flow<BnplWebViewUrl>

    fun chaceOnBoardingBnpl(isAlready: Boolean)

    fun isAlreadyOnBoardBnpl() : Boolean

}
