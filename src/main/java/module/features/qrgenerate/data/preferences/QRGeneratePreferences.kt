/*
 * QR feature preferences, created by passing the context and the name of CustomerDomainModule.QR
 * to BasePreference.
 */
package module.features.qrgenerate.data.preferences

import android.content.Context

import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.libraries.datainfra.preference.BasePreference

class QRGeneratePreferences(context: Context):
    BasePreference(context, CustomerDomainModule.QR.name)
