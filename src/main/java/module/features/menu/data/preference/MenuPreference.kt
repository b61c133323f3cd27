/*
 * Gives the menu feature its own BasePreference store, named after CustomerDomainModule.Menu like
 * the menu database.
 */
package module.features.menu.data.preference

import android.content.Context

import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.libraries.datainfra.preference.BasePreference

class MenuPreference(context: Context): BasePreference(context, CustomerDomainModule.Menu.name)
