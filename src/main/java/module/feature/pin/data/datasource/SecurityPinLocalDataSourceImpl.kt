/*
 * Stores the magic-link state for PIN reset in ResetPinPreferences: a counter, a reference id, a
 * blocked state and a blocked time, each under its own key. Each getter passes a typed default to
 * getValue (0, an empty string, 0L), and each setter writes one key. The four values are therefore
 * read and written independently, with no shared transaction between them.
 */
package module.feature.pin.data.datasource

import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.feature.pin.data.preferences.MAGICLINK_COUNTER
import module.feature.pin.data.preferences.MAGICLINK_REFID
import module.feature.pin.data.preferences.MAGIC_LINK_BLOCKED_STATE
import module.feature.pin.data.preferences.MAGIC_LINK_BLOCKED_TIME
import module.feature.pin.data.preferences.ResetPinPreferences
import module.feature.pin.domain.datasource.SecurityPinLocalDataSource

class SecurityPinLocalDataSourceImpl(
    private val pref: ResetPinPreferences
) : BaseLocalDataSourceImpl(pref), SecurityPinLocalDataSource {

    override suspend fun getCounter(): Int = pref.getValue(MAGICLINK_COUNTER, 0)

    override suspend fun setCounter(counter: Int) {
        pref.setValue(MAGICLINK_COUNTER, counter)
    }

    override suspend fun getRefId(): String = pref.getValue(MAGICLINK_REFID, "")

    override suspend fun setRefId(refId: String) {
        pref.setValue(MAGICLINK_REFID, refId)
    }

    override suspend fun getMagicLinkBlockedState(): String = pref.getValue(MAGIC_LINK_BLOCKED_STATE, "")

    override suspend fun setMagicLinkBlockedState(blockedState: String) {
        pref.setValue(MAGIC_LINK_BLOCKED_STATE, blockedState)
    }

    override suspend fun getMagicLinkBlockedTime(): Long = pref.getValue(MAGIC_LINK_BLOCKED_TIME, 0L)

    override suspend fun setMagicLinkBlockedTime(blockedTime: Long) {
        pref.setValue(MAGIC_LINK_BLOCKED_TIME, blockedTime)
    }

    /**
     * Delegates to clearPrefAll on the same preferences object that holds the four keys above.
     */
    override fun clearPreference() {
        pref.clearPrefAll()
    }
}
