/*
 * Marker for customer states that makes every implementer Parcelable.
 */
package module.feature.pedulilindungi.presentation.base

import android.os.Parcelable

interface BaseCustomerState : Parcelable
