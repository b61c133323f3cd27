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
}

/** An event property's key as Firebase takes it: "transaction type" gives transaction_type. */
fun trackingKey(name: String): String = name.trim().lowercase().replace(Regex("[^a-z0-9_]"), "_")
