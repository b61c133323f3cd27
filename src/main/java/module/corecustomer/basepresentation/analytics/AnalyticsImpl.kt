/*
 * Sends analytics to two sinks: an AnalyticSender created lazily from the application on first
 * use, and the Insider SDK singleton. Event methods sanitize the name, copy each property as a
 * string and append the device location. They then pass the built event to the sender and the raw
 * name and properties to Insider. User attributes follow the same path. Touching a super attribute
 * key also rebuilds the super attributes from locally stored user data.
 */
package module.corecustomer.basepresentation.analytics

import android.app.Application
import android.os.Bundle

import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderIdentifiers

import java.util.Date
import java.util.Locale

import module.common.core.domain.usecase.GetLocation
import module.feature.user.domain.model.UserData
import module.feature.user.domain.usecase.GetUserDataLocal
import module.libraries.logging.AnalyticSender
import module.libraries.logging.analytic.AnalyticEvent
import module.libraries.logging.analytic.AnalyticProperty
import module.libraries.logging.analytic.PurchaseEvent
import module.libraries.utilities.extension.toStringJson

import timber.log.Timber

class AnalyticsImpl(
    application: Application,
    private val getUserDataLocal: GetUserDataLocal,
    private val getLocation: GetLocation
) : Analytics {
    companion object {
        private const val TAG = "core_analytic"
    }

    private val analytics: AnalyticSender by lazy {
        AnalyticSender(application)
    }

    override fun putEvent(eventName: String, vararg properties: Pair<String, Any?>) {
        Timber.tag(TAG).d("put event $eventName - ${properties.toStringJson()}")
        // The name is lowercased with the device locale and its spaces become underscores, e.g.
        // "Top Up" -> "top_up"; property keys here keep their spaces.
        val builder = AnalyticEvent.builder(eventName.lowercase(Locale.getDefault()).analyticParamsSafe())
        // Values go through toString, so a null value is sent as the text "null".
        properties.forEach { property ->
            builder.addProperty(property.first, property.second.toString())
        }
        // Every event also carries a location property formatted as "latitude, longitude".
        getLocation().let { location ->
            builder.addProperty("location", "${location.latitude}, ${location.longitude}")
        }

        analytics.putEventTracker(builder.build(false))
        // Insider receives the original, unsanitized name and the raw values; on duplicate keys
        // toMap keeps the last one.
        Insider.Instance.tagEvent(eventName).addParameters(properties.toMap()).build()
    }

    override fun putCampaignEvent(eventName: String, vararg properties: Pair<String, Any?>) {
        Timber.tag(TAG).d("put campaign event $eventName - ${properties.toStringJson()}")
        val builder = AnalyticEvent.builder(eventName.lowercase(Locale.getDefault()).analyticParamsSafe())
        // Unlike putEvent, keys are sanitized too, and the build flag further down is true instead
        // of false.
        properties.forEach { property ->
            builder.addProperty(property.first.analyticParamsSafe(), property.second.toString())
        }
        getLocation().let { location ->
            builder.addProperty("location", "${location.latitude}, ${location.longitude}")
        }

        analytics.putEventTracker(builder.build(true))
        Insider.Instance.tagEvent(eventName).addParameters(properties.toMap()).build()
    }

    override fun putPurchaseEvent(
        eventName: String,
        item: Array<Bundle>,
        currency: String?,
        amount: Double
    ) {
        val builder = PurchaseEvent.builder(eventName.lowercase(Locale.getDefault()).analyticParamsSafe())
        builder.setItem(item)
        builder.setValueAmount(amount)
        // A null currency falls back to the builder's no-argument setCurrency.
        if (currency != null) builder.setCurrency(currency) else builder.setCurrency()
        analytics.putPurchaseTracker(builder.build())
    }

    override fun putUserAttribute(vararg properties: Pair<String, Any?>) {
        Timber.tag(TAG).d("put user attribute ${properties.toStringJson()}")
        // Insider gets typed attributes with unsanitized keys; values of any other type, including
        // null, Long or Float, are skipped for Insider only.
        properties.map {
            when (it.second) {
                is String -> Insider.Instance.currentUser.setCustomAttributeWithString(
                    it.first,
                    it.second as String
                )

                is Int -> Insider.Instance.currentUser.setCustomAttributeWithInt(
                    it.first,
                    it.second as Int
                )

                is Double -> Insider.Instance.currentUser.setCustomAttributeWithDouble(
                    it.first,
                    it.second as Double
                )

                is Boolean -> Insider.Instance.currentUser.setCustomAttributeWithBoolean(
                    it.first,
                    it.second as Boolean
                )

                is Date -> Insider.Instance.currentUser.setCustomAttributeWithDate(
                    it.first,
                    it.second as Date
                )

                else -> Unit
            }
        }

        // Set when a sanitized key names a super attribute, e.g. "user status" becomes user_status
        // and triggers updateSuperAttribute after the normal attribute call.
        var superAttrAvail = false
        val builder = AnalyticProperty.builder("")
        properties.forEach { property ->
            val key = property.first.analyticParamsSafe()
            if (key == "thor_id" || key == "is_syariah" || key == "user_status")
                superAttrAvail = true
            builder.addProperty(key, property.second.toString())
        }
        getLocation().let { location ->
            builder.addProperty("location", "${location.latitude}, ${location.longitude}")
        }
        // Ordinary attributes are sent with false; updateSuperAttribute sends with true.
        analytics.setUserAttribute(builder.build(), false)
        if (superAttrAvail)
            updateSuperAttribute()
    }

    override fun updateSuperAttribute() {
        Timber.tag(TAG).d("update super attribute user")
        val builder = AnalyticProperty.builder("")
        // Rebuilds the super attributes from stored user data rather than from the values just
        // passed; thor_id is omitted when uuid is blank.
        getUserDataLocal().let { user: UserData ->
            user.uuid.ifBlank { null }?.let { idMembers ->
                builder.addProperty("thor_id", idMembers)
            }
            builder.addProperty("user_status", user.serviceType.type)
            builder.addProperty("is_syariah", user.isSharia)
        }
        analytics.setUserAttribute(builder.build(), true)
    }

    override fun reset() {
        // nothing to implement
    }

    override fun identify() {
        val userId = getUserDataLocal().uuid
        Timber.tag(TAG).d("identify user $userId")

        // A blank uuid stops here, so neither Insider nor the sender receives an identity.
        if (userId.isBlank()) return
        val insiderIdentifiers = InsiderIdentifiers()
        insiderIdentifiers.addUserID(userId)
        Insider.Instance.currentUser.login(insiderIdentifiers)

        // The sender gets the same identifier twice, first flagged as logged out and then as
        // logged in; keep this order.
        analytics.apply {
            setLoggedIn(false)
            setUserIdentifier(userId)

            setLoggedIn(true)
            setUserIdentifier(userId)
        }
    }

    override fun setAlias(alias: String, newId: String) {
        // Only logs; the alias is not forwarded to either sink.
        Timber.tag(TAG).d("set user alias $alias - $newId")
    }

    override fun setScreen(screenName: String, screenClass: String) {
        analytics.setScreenTracker(screenName, screenClass)
    }

    /**
     * Only spaces are replaced; case and other characters pass through unchanged.
     */
    private fun String.analyticParamsSafe(): String = replace(" ", "_")
}
