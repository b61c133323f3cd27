package module.libraries.core.application

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object RuntimeLocalChanger {

    /**
     * Sets the language on the context's resources and returns a context built with it, for
     * attachBaseContext.
     */
    @Suppress("DEPRECATION")
    fun updateLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
