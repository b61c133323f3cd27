/*
 * Preference store for the splash feature, built on BasePreference under the name of
 * CustomerDomainModule.Splash.
 */
package module.feature.splash.data.preference

import android.content.Context
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.libraries.datainfra.preference.BasePreference

class SplashPreference(
    context: Context
) : BasePreference(context, CustomerDomainModule.Splash.name)
