package com.cyrezo.mwallet.controller

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * The app's language, "ID" (Bahasa) or "EN": kept in the preferences and given to AppCompat as the
 * app's locale. Until one is chosen, the device's.
 */
object LanguageController {
    private const val PREFERENCES = "language"

    fun getLanguage(context: Context): String =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(PREFERENCES, null)
                    ?: if (Locale.getDefault().language in setOf("in", "id")) "ID" else "EN"

    fun setLanguage(context: Context, language: String?) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(PREFERENCES, language).apply()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(if (language == "ID") "in" else "en"))
    }
}
