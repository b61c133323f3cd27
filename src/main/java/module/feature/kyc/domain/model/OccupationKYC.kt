/*
 * Pairs an id and key with an OccupationData and parcels all three in sequence, embedding the
 * data's own fields inline.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class OccupationKYC(val id: String, val key: String, val data: OccupationData) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OccupationKYC> {

        override fun createFromParcel(parcel: Parcel): OccupationKYC {
            return OccupationKYC(
                parcel.readString()!!,
                parcel.readString()!!,
                OccupationData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OccupationKYC?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(key)
        // Appends the data's string and int after id and key, which matches the order
        // createFromParcel reads them in.
        data.writeToParcel(parcel, flags)
    }
}
