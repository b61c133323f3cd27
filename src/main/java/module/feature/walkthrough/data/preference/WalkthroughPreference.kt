/*
 * Gives the walkthrough feature its own BasePreference, named after the Walkthrough domain module.
 */
package module.feature.walkthrough.data.preference

import android.content.Context
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.libraries.datainfra.preference.BasePreference

class WalkthroughPreference(context: Context) :
    BasePreference(context, CustomerDomainModule.Walkthrough.name)
