/*
 * Preference store opened under the name of the Core customer domain module.
 */
package module.common.core.data.preference

import android.content.Context
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.libraries.datainfra.preference.BasePreference

class CorePreference(context: Context): BasePreference(context, CustomerDomainModule.Core.name)
