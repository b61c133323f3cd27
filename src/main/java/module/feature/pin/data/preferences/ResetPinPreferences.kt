/*
 * Passes any Context, together with CustomerDomainModule.ResetPin.name as the store's name, to
 * BasePreference.
 */
package module.feature.pin.data.preferences

import android.content.Context
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.libraries.datainfra.preference.BasePreference

class ResetPinPreferences(context: Context) :
    BasePreference(context, CustomerDomainModule.ResetPin.name)
