/*
 * @Parcelize generates the Parcel code from the constructor properties, so this token record can
 * travel in a Bundle; every field is a var and can change after creation.
 */
package module.feature.cardlesswithdrawal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashInToken(
    var amount: Int,
    var expiredTime: String,
    var fee: Int,
    var language: String,
    var msisdn: String,
    var token: String,
    var totalAmount: Int,
    var type: String
) : Parcelable
