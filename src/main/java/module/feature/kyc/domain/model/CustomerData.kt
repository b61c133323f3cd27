/*
 * Holds a customer's identity, personal and address details and lets them travel between Android
 * components as a Parcel. writeToParcel writes the fields in constructor order, and CREATOR reads
 * them back in that same order, so the two must change together. INIT supplies an all-empty
 * starting value.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CustomerData(
        var identityNumber: String,
        var name: String,
        var pob: String,
        var dob: String,
        var gender: Int,
        var maritalStatus: Int,
        var occupation: String,
        var province: String,
        var city: String,
        var district: String,
        var subDistrict: String,
        var address: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identityNumber)
        parcel.writeString(name)
        parcel.writeString(pob)
        parcel.writeString(dob)
        parcel.writeInt(gender)
        parcel.writeInt(maritalStatus)
        parcel.writeString(occupation)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(subDistrict)
        parcel.writeString(address)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The same instance is returned each time INIT is read, so changes to its var properties
         * are seen by every holder.
         */
        val INIT = CustomerData("", "","", "", 0, 0,
                "", "","", "", "", "")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerData> {
            override fun createFromParcel(parcel: Parcel): CustomerData {
                // Every property is a non-null String, so each readString() should return a value
                // and the !! should not throw.
                return CustomerData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CustomerData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
