/*
 * Looks up a string resource by its name in either English or Indonesian. It does this through
 * Resources built from a copy of the context's configuration with the locale overridden. Each
 * locale's Resources is built lazily on first use and then reused by every later lookup.
 */
package module.common.core.data.datasource

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import module.common.core.domain.datasource.LanguageLocalDataSource
import module.common.core.domain.model.Language
import java.util.Locale

class LanguageLocalDataSourceImpl(
    private val context: Context,
    private val applicationId: String
) : LanguageLocalDataSource {
    private val englishResources by lazy { context.getLocalizedResources(Locale("en")) }
    private val indonesiaResources by lazy { context.getLocalizedResources(Locale("id")) }

    /**
     * Any language other than English falls back to Indonesian. If the key names no string in
     * applicationId, getIdentifier returns 0 and getString throws Resources.NotFoundException.
     */
    override fun getLanguage(key: String, language: Language, vararg extraArgs: Any?): String {
        val localizedResources: Resources =
            if (language == Language.English) englishResources else indonesiaResources
        val identifier = localizedResources.getIdentifier(key, "string", applicationId)
        // Only string arguments are passed through; anything else becomes an empty string.
        return localizedResources.getString(identifier, *extraArgs.map { (it as? String) ?: "" }.toTypedArray())
    }

    private fun Context.getLocalizedResources(desiredLocale: Locale): Resources {
        // Copying the configuration leaves the context's own resources and locale untouched.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(desiredLocale) // This is a function to set Locale to configuration.
        val localizedContext = createConfigurationContext(configuration)
        return localizedContext.resources
    }
}
