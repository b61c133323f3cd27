/*
 * Sends analytics to Firebase and mirrors event and purchase logs to the remote debugger. User id,
 * user properties, events, purchases and screen views all go through the Firebase instance. The
 * local analytic only supplies the instance the remote debugger is initialised with. The login
 * flag lives only in this object.
 */
package module.libraries.logging

import android.app.Application
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import module.libraries.logging.analytic.AnalyticEvent
import module.libraries.logging.analytic.AnalyticProperty
import module.libraries.logging.analytic.AnalyticTracker
import module.libraries.logging.analytic.PurchaseEvent
import module.libraries.logging.infra.FirebaseAnalytic
import module.libraries.logging.infra.LocalAnalytic
import module.libraries.logging.utilities.toBundle
import module.libraries.logging.utilities.toJson
import module.libraries.utilities.extension.toStringJson

import zerobranch.androidremotedebugger.AndroidRemoteDebugger

class AnalyticSender(private val application: Application) : AnalyticTracker {
    private val firebaseAnalytic = FirebaseAnalytic(application)
    private val localAnalytic = LocalAnalytic(application)

    init {
        // This runs at construction, so the debugger is ready before any event or purchase tracker
        // logs through it.
        AndroidRemoteDebugger.init(localAnalytic.analyticInstance())
    }

    /**
     * Starts false and is kept only in memory. It is never passed to Firebase.
     */
    private var loggedIn: Boolean = false

    override fun setLoggedIn(loginStatus: Boolean) {
        loggedIn = loginStatus
    }

    override fun isLoggedIn(): Boolean = loggedIn

    override fun setUserIdentifier(identifier: String) {
        firebaseAnalytic.analyticInstance().setUserId(identifier)
    }

    override fun setUserAttribute(attributes: AnalyticProperty, setAsBase: Boolean) {
        val analytics = firebaseAnalytic.analyticInstance()
        // setAsBase is ignored. Each property value is sent as its toString text.
        for ((key, value) in attributes.properties) {
            analytics.setUserProperty(key, value.toString())
        }
    }

    override fun putEventTracker(event: AnalyticEvent) {
        firebaseAnalytic.analyticInstance().logEvent(event.name, event.properties.toBundle())
        AndroidRemoteDebugger.Log.i(event.name, event.properties.toStringJson())
    }

    override fun putPurchaseTracker(event: PurchaseEvent) {
        firebaseAnalytic.analyticInstance().logEvent(event.name, event.properties.toBundle())
        // Purchases are serialised through toJson, while plain events use toStringJson.
        AndroidRemoteDebugger.Log.i(event.name, event.properties.toJson().toString())
    }

    override fun setScreenTracker(screenName: String, screenClass: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }

        // Screen views are logged to Firebase only, not to the remote debugger.
        firebaseAnalytic.analyticInstance().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
