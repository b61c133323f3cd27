/*
 * A terms header with its items, parcelled as the header, then the item count, then each item
 * inline with no per-item markers.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TncPengkinianData(
    val header: String,
    val items: List<TncItemPengkinianData>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        // The count goes first so createFromParcel knows how many items to read back; for example,
        // two items write header, 2, title, subTitle, title, subTitle.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TncPengkinianData> {
            override fun createFromParcel(parcel: Parcel): TncPengkinianData {
                val header = parcel.readString()!!
                val count = parcel.readInt()
                val items = ArrayList<TncItemPengkinianData>(count)
                for (i in 0 until count) {
                    items.add(TncItemPengkinianData.CREATOR.createFromParcel(parcel))
                }
                return TncPengkinianData(header, items)
            }

            override fun newArray(size: Int) = arrayOfNulls<TncPengkinianData>(size)
        }

        /**
         * An empty starting value with no header and no items.
         */
        val INIT = TncPengkinianData("", listOf())
    }
}
