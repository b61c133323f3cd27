package com.cyrezo.mwallet.controller

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The older app part's analytics: screens and events go to Firebase Analytics.
 */
class ScreenTracker(context: Context) {

    private val analytics = FirebaseAnalytics.getInstance(context.applicationContext)

    fun trackScreen(activity: Activity, screenName: String) {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to activity.javaClass.simpleName))
    }

    /**
     * Firebase takes event names of letters, digits and underscores only: "Contact By Email" is
     * logged as Contact_By_Email.
     */
    fun trackEvent(eventName: String, vararg properties: Pair<String, Any?>) {
        analytics.logEvent(eventName.replace(Regex("[^A-Za-z0-9_]"), "_"), bundleOf(*properties))
    }

    /**
     * A screen reported with the product it shows and further properties (the transaction pages'
     * abandoned and failed reports).
     */
    fun trackScreen(activity: Activity, screenName: String?, productName: String?, vararg properties: Pair<String, Any?>) {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to activity.javaClass.simpleName,
                FirebaseAnalytics.Param.ITEM_NAME to productName, *properties))
    }

    /**
     * The user's attributes the event names, as Firebase user properties (names cut to 24
     * characters, values to 36).
     */
    fun trackUserAttribute(eventName: String?, vararg properties: Pair<String, Any?>) {
        properties.forEach { (name, value) ->
            analytics.setUserProperty(name.replace(Regex("[^A-Za-z0-9_]"), "_").take(24), value?.toString()?.take(36))
        }
    }

    /** A business event (a failed or abandoned transaction), with its transaction type and the screen. */
    fun trackBusiness(activity: Activity, eventName: String, type: String?, vararg properties: Pair<String, Any?>) {
        trackEvent(eventName, FirebaseAnalytics.Param.ITEM_CATEGORY to type,
                FirebaseAnalytics.Param.SCREEN_CLASS to activity.javaClass.simpleName, *properties)
    }
}

/** An event property's key as Firebase takes it: "transaction type" gives transaction_type. */
fun trackingKey(name: String): String = name.trim().lowercase().replace(Regex("[^a-z0-9_]"), "_")
