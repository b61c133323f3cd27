/*
 * Supplies the Firebase Analytics instance for the application through the LoggingProvider
 * contract, under the name FIREBASE_ANALYTIC.
 */
package module.libraries.logging.infra

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import module.libraries.logging.LoggingProvider

class FirebaseAnalytic(
        private val application: Application
) : LoggingProvider<FirebaseAnalytics> {
    override fun analyticInstance(): FirebaseAnalytics {
        // Every call asks Firebase again and builds nothing locally.
        return FirebaseAnalytics.getInstance(application)
    }

    override fun analyticName(): String {
        return "FIREBASE_ANALYTIC"
    }
}
