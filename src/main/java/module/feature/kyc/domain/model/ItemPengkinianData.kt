/*
 * Pairs an image string with a label and parcels them as two strings, image first, read back in
 * the same order.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ItemPengkinianData(
    val image : String,
    val label : String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android's
     * Parcelable lookup and ItemListPengkinianData both use.
     */
    companion object CREATOR : Parcelable.Creator<ItemPengkinianData> {
        override fun createFromParcel(parcel: Parcel) = ItemPengkinianData(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<ItemPengkinianData>(size)
    }

}
