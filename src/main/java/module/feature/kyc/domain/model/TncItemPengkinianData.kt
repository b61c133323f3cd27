/*
 * One titled terms item with a subtitle, parcelled as two strings.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TncItemPengkinianData(
    val title: String,
    val subTitle: String
) : Parcelable {
    // Row expanded in TncPengkinianDataAdapter; view state only, not parcelled.
    var isExpanded: Boolean = false

    /**
     * Writes only title and subTitle; TncPengkinianData calls this directly for each nested item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TncItemPengkinianData> {
        /**
         * Rebuilt items always start collapsed, since isExpanded is not written to the parcel.
         */
        override fun createFromParcel(parcel: Parcel) = TncItemPengkinianData(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<TncItemPengkinianData>(size)
    }
}
