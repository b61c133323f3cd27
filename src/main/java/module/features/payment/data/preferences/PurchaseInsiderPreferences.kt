/*
 * Gives a preference store named by PRODUCT_INSIDER, built on BasePreference with the given
 * context.
 */
package module.features.payment.data.preferences

import android.content.Context

import module.libraries.datainfra.preference.BasePreference

class PurchaseInsiderPreferences(
    context: Context
) : BasePreference(context, PRODUCT_INSIDER)

const val PRODUCT_INSIDER = "PurchaseInsider"
