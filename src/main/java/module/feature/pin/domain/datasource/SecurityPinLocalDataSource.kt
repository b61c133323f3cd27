/*
 * Declares suspend get and set pairs for four locally stored values used by the PIN flow, plus a
 * clear operation.
 */
package module.feature.pin.domain.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource

interface SecurityPinLocalDataSource : BaseLocalDataSource {

    suspend fun getCounter() : Int
    suspend fun setCounter(counter: Int)

    suspend fun getRefId() : String
    suspend fun setRefId(refId: String)

    suspend fun getMagicLinkBlockedState() : String
    suspend fun setMagicLinkBlockedState(blockedState: String)

    suspend fun getMagicLinkBlockedTime() : Long
    suspend fun setMagicLinkBlockedTime(blockedTime: Long)

    /**
     * Unlike the accessors, this is not a suspend function, so it can be called outside a
     * coroutine.
     */
    fun clearPreference()
}
