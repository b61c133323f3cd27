/*
 * Preference store for the security question feature, named after the SecurityQuestion customer
 * domain module.
 */
package module.feature.securityquestion.data.preference

import android.content.Context

import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.libraries.datainfra.preference.BasePreference

class SecurityQuestionPreferences(context: Context) :
    BasePreference(context, CustomerDomainModule.SecurityQuestion.name)
