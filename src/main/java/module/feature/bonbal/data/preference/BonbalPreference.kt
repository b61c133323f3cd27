/*
 * Sets up the preference store for the bonus balance feature on top of BasePreference, named after
 * CustomerDomainModule.Bonbal.name.
 */
package module.feature.bonbal.data.preference

import android.content.Context
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.libraries.datainfra.preference.BasePreference

const val BONUS_BALANCE = "BONUS_BALANCE"

class BonbalPreference(context: Context) : BasePreference(
    context = context,
    name = CustomerDomainModule.Bonbal.name
)
