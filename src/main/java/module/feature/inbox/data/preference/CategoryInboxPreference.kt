/*
 * Preference store for the inbox, stored under CustomerDomainModule.Inbox.name, the same name the
 * database uses.
 */
package module.feature.inbox.data.preference

import android.content.Context

import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.libraries.datainfra.preference.BasePreference

class CategoryInboxPreference(
    context: Context
) : BasePreference(context, CustomerDomainModule.Inbox.name)
