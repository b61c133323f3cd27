/*
 * A sub-district with id, name and cpsName, parcelled by hand with the same three-string layout as
 * Province.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SubDistrict(
    val id: String,
    val name: String,
    val cpsName: String
): Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SubDistrict> = object : Parcelable.Creator<SubDistrict> {
            // Must read in the order writeToParcel writes (id, name, then cpsName); since all are
            // Strings, a mismatch would swap values without any error.
            override fun createFromParcel(parcel: Parcel): SubDistrict {
                return SubDistrict(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SubDistrict?> {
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
