/*
 * A province with id, name and cpsName, parcelled by hand: the three strings are written and read
 * back in the same order.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Province(
    val id: String,
    val name: String,
    val cpsName: String
): Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Province> = object : Parcelable.Creator<Province> {
            override fun createFromParcel(parcel: Parcel): Province {
                // Reads in the order writeToParcel writes; the !! holds because all three fields
                // are non-null Strings when written.
                return Province(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Province?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(cpsName)
    }
}
