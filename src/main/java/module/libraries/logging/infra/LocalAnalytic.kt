/*
 * Supplies an AndroidRemoteDebugger as a LoggingProvider named LOCAL_ANALYTIC.
 */
package module.libraries.logging.infra

import android.app.Application
import module.libraries.logging.LoggingProvider
import zerobranch.androidremotedebugger.AndroidRemoteDebugger

class LocalAnalytic(private val application: Application): LoggingProvider<AndroidRemoteDebugger>{

    /**
     * Each call builds a new debugger. It is enabled, with internal logging, JSON pretty printing
     * and notifications off, duplicate logging on and uncaught exceptions excluded.
     */
    override fun analyticInstance(): AndroidRemoteDebugger {
        return AndroidRemoteDebugger.Builder(application)
                .enabled(true)
                .disableInternalLogging()
                .enableDuplicateLogging()
                .disableJsonPrettyPrint()
                .disableNotifications()
                .excludeUncaughtException().build()
    }

    override fun analyticName(): String =  "LOCAL_ANALYTIC"
}
