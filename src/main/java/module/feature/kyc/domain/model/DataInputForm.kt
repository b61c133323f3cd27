/*
 * Holds the answers of one KYC data-entry form (identity, personal details, occupation, income
 * source and a province, city, district and sub-district chain plus a street address) and carries
 * them between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order. Nested region and
 * occupation objects are written and read by their own Parcelable code inside the same parcel. Any
 * field added or moved must be changed in both methods at the same position.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DataInputForm(

    var identityNumber: String ,
    var fullName: String,
    var pob: String,
    var dob: String,
    var gender: Int,
    var maritalStatus: Int,
    var motherMaidenName: String,
    var occupation: OccupationKYC?,
    var sourceIncome: SourceIncome?,
    var noteIncome: String?,
    var province: Province?,
    var city: City?,
    var district: District?,
    var subDistrict: SubDistrict?,
    var address: String,

    ): Parcelable {

    companion object {
        /**
         * Every String is empty, both Int codes are 0 and every nested object exists with empty
         * fields; only noteIncome is null, so parcelling INIT writes presence flag 1 for all six
         * nested values.
         */
        val INIT = DataInputForm(
            "",
            "",
            "",
            "",
            0,
            0,
            "",
            OccupationKYC(
                "",
                "",
                OccupationData(
                    "",
                    false
                )
            ),
            SourceIncome(
                "",
                "", ""),
            null,
            Province("", "", ""),
            City("", "", ""),
            District("", "", ""),
            SubDistrict("", "", ""),
            "",
        )


        @JvmField
        val CREATOR: Parcelable.Creator<DataInputForm> = object : Parcelable.Creator<DataInputForm> {
            override fun createFromParcel(parcel: Parcel): DataInputForm {
                // A flag of 0 yields null and reads nothing more; otherwise the nested CREATOR
                // continues reading its own fields from the current parcel position. Only
                // noteIncome skips !!, because writeString and readString carry null directly.
                return DataInputForm(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null
                    else OccupationKYC.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null
                    else SourceIncome.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null
                    else Province.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null
                    else City.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null
                    else District.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null
                    else SubDistrict.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readString()!!,
                )
            }

            // Used by the platform when it needs an array of this type; the slots stay null until
            // it fills them.
            override fun newArray(size: Int): Array<DataInputForm?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the form holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order here is the parcel format: two adjacent String writes such as pob and dob would
     * silently swap on reading if reordered on one side only.
     */
    override fun writeToParcel(
        parcel: Parcel, flags:
        Int,
    ) {
        parcel.writeString(identityNumber)
        parcel.writeString(fullName)
        parcel.writeString(pob)
        parcel.writeString(dob)
        parcel.writeInt(gender)
        parcel.writeInt(maritalStatus)
        parcel.writeString(motherMaidenName)
        // Each nullable nested value is preceded by a presence flag: 0 for null, 1 otherwise
        if (occupation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable var property after the
            // null check.
            occupation!!.writeToParcel(parcel, flags)
        }

        if (sourceIncome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sourceIncome!!.writeToParcel(parcel, flags)
        }
        // No presence flag is written here, matching the plain readString on the reading side.
        parcel.writeString(noteIncome)

        if (province == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            province!!.writeToParcel(parcel, flags)
        }

        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city!!.writeToParcel(parcel, flags)
        }

        if (district == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            district!!.writeToParcel(parcel, flags)
        }

        if (subDistrict == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subDistrict!!.writeToParcel(parcel, flags)
        }

        // Written last and read last with !!, so a null address cannot occur given its non-null
        // type.
        parcel.writeString(address)
    }
}
