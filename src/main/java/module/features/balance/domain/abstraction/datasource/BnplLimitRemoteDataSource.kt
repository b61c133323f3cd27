/*
 * Declares suspending remote calls that fetch the BNPL limit and the web view URL.
 */
package module.features.balance.domain.abstraction.datasource

import module.features.balance.domain.model.BnplGetLimit
import module.features.balance.domain.model.BnplWebViewUrl

interface BnplLimitRemoteDataSource {

    suspend fun getLimitBnpl(): BnplGetLimit

    suspend fun getWebViewUrlBnpl(): BnplWebViewUrl

}
