/*
 * A city value holding an id, a name and a cpsName, made Parcelable by hand so it can pass between
 * Android components.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class City(val id: String, val name: String, val cpsName:String) : Parcelable{

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering one side
     * silently swaps the values, and !! throws if a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(cpsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(parcel)
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }

}
