/*
 * Interface through which screens report events, purchases, user attributes, identity and screen
 * views to analytics backends.
 */
package module.corecustomer.basepresentation.analytics

import android.os.Bundle

interface Analytics {
    fun putEvent(eventName: String, vararg properties: Pair<String, Any?>)

    fun putCampaignEvent(eventName: String, vararg properties: Pair<String, Any?>)

    /**
     * The currency defaults to IDR only when omitted; passing null explicitly is a different call.
     */
    fun putPurchaseEvent(eventName: String, item: Array<Bundle>, currency: String? = "IDR", amount: Double)

    fun putUserAttribute(vararg properties: Pair<String, Any?>)

    fun updateSuperAttribute()

    fun reset()

    fun identify()

    fun setAlias(alias: String, newId: String)

    fun setScreen(screenName: String, screenClass: String)
}
