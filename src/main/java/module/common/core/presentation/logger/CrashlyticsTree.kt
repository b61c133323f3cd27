/*
 * A Timber tree that sends log calls to Firebase Crashlytics. log filters each call by priority
 * and hands the ones that pass to sendLogToFirebase, which sets priority, tag and message as
 * custom keys and then records a non-fatal exception. The build flavor given at construction
 * decides whether debug logs are sent.
 */
package module.common.core.presentation.logger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import module.corecustomer.baseabstraction.BuildFlavorType
import timber.log.Timber

class CrashlyticsTree(private val buildFlavor: BuildFlavorType) : Timber.Tree() {
    // Verbose and info logs are dropped; debug logs are only reported on staging builds.
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.VERBOSE -> {
            }
            Log.DEBUG -> {
                if (buildFlavor == BuildFlavorType.STAGING) {
                    sendLogToFirebase(priority, tag, message, t)
                }
            }
            Log.INFO -> {
            }
            else -> {
                sendLogToFirebase(priority, tag, message, t)
            }
        }
    }

    fun sendLogToFirebase(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Keys are set before recordException so the report carries this call's values; each call
        // overwrites the values left by the previous one.
        FirebaseCrashlytics.getInstance().setCustomKey(KEY_PRIORITY, priority)
        FirebaseCrashlytics.getInstance().setCustomKey(KEY_TAG, tag.orEmpty())
        FirebaseCrashlytics.getInstance().setCustomKey(KEY_MESSAGE, message)
        // With no throwable, the message is wrapped in a new Exception so every forwarded log
        // still shows up as a recorded exception, with a stack trace captured inside this method.
        if (t == null) {
            FirebaseCrashlytics.getInstance().recordException(Exception(message))
        } else {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    companion object {
        private const val KEY_PRIORITY = "priority"
        private const val KEY_TAG = "tag"
        private const val KEY_MESSAGE = "message"
    }
}
