/*
 * Describes one district entry by id, name and cpsName, and moves it through a Parcel as three
 * strings written and read in the same order.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class District(
    val id: String,
    val name: String,
    val cpsName: String
): Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<District> = object : Parcelable.Creator<District> {
            override fun createFromParcel(parcel: Parcel): District {
                // The three reads follow the order id, name, cpsName used by writeToParcel below.
                return District(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<District?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel, flags:
        Int,
    ) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(cpsName)
    }
}
