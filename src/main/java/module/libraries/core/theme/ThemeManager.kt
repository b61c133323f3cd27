/*
 * Keeps activities in step with the theme held by a ThemeProvider, and exposes that provider by
 * delegating every ThemeProvider member to it. changeTheme sets the provider's theme and recreates
 * the given activity at once. A lifecycle callback registered at construction recreates any
 * ThemeConfig activity whose declared style differs from provider.currentThemeResId when it
 * resumes. Activities that do not implement ThemeConfig, or that report a null themeResId, are
 * ignored by both paths.
 */
package module.libraries.core.theme

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 *  ThemeManager uses {@link ThemeConfig} to set up theme per activity.
 */
class ThemeManager(app: Application, private val provider: ThemeProvider) : ThemeProvider by provider {

    init {
        app.registerActivityLifecycleCallbacks(ThemeLifecycleCallback())
    }

    fun changeTheme(
        activity: Activity,
        theme: String
    ) {
        (activity as? ThemeConfig)?.let {
            val themeResId = it.themeResId
            // Example: the activity declares 10 and the requested name maps to 20, so the theme is
            // set and the activity recreated; if the name maps to 10, nothing happens.
            if (themeResId != null && themeResId != getThemeResId(theme)) {
                // set the theme
                setTheme(theme)
                // recreate the activity
                activity.recreate()
            }
        }
    }

    private inner class ThemeLifecycleCallback : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        // When activity updates theme, onResume is always the final one to be triggered
        // in the ActivityLifeCycle.
        override fun onActivityResumed(activity: Activity) {
            if (activity is ThemeConfig && activity.getShouldRecreateActivity()) {
                activity.recreate()
            }
        }

        override fun onActivityDestroyed(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) = Unit

        fun ThemeConfig.getShouldRecreateActivity(): Boolean {
            val resId = themeResId
            return resId != null && resId != provider.currentThemeResId
        }
    }
}
