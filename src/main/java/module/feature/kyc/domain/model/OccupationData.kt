/*
 * Holds an occupation name and a high-risk flag, and writes them to a Parcel as a string followed
 * by an int.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class OccupationData(val defaultName: String, val highRisk: Boolean) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OccupationData> {

        override fun createFromParcel(parcel: Parcel): OccupationData {
            return OccupationData(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OccupationData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultName)
        // Written after the name so the read order (string first, then int) matches.
        parcel.writeInt(if (highRisk) 1 else 0)
    }
}
