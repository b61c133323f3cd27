/*
 * Base application that enables vector drawables from resources at startup and passes the
 * subclass's language to RuntimeLocalChanger.updateLocale on every configuration change.
 */
package module.libraries.core.application

import android.app.Application
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate

abstract class BaseApplication : Application() {
    /**
     * Each subclass supplies this language, and it is read again on each configuration change.
     */
    abstract var language: String

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        RuntimeLocalChanger.updateLocale(this, language)
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }
}
