/*
 * An id, key and value triple passed between Android components as a Parcelable; the companion
 * object itself is the CREATOR.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SourceIncome(val id: String, val key: String, val value: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SourceIncome> {

        /**
         * Reads id, key and value in the order writeToParcel writes them; changing one side
         * without the other swaps fields.
         */
        override fun createFromParcel(parcel: Parcel): SourceIncome {
            return SourceIncome(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SourceIncome?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(key)
        parcel.writeString(value)
    }
}
