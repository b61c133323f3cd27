/*
 * Groups a header with its list of items so the whole group can travel in an Android Parcel.
 * writeToParcel writes the header, then the item count, then each item's fields through the item's
 * own writer, and CREATOR reads back in exactly that order, so any change to one side must be
 * matched on the other.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ItemListPengkinianData(
    val header : String ,
    val items : List<ItemPengkinianData>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        // Item count followed by each item's own parcel data
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemListPengkinianData> {
            override fun createFromParcel(parcel: Parcel): ItemListPengkinianData {
                // The non-null assertion holds for parcels written above, since header is never
                // null.
                val header = parcel.readString()!!
                val count = parcel.readInt()
                val items = ArrayList<ItemPengkinianData>(count)
                for (i in 0 until count) {
                    // Each call reads one item's fields, so count calls consume exactly what the
                    // loop in writeToParcel wrote.
                    items.add(ItemPengkinianData.CREATOR.createFromParcel(parcel))
                }
                return ItemListPengkinianData(header, items)
            }

            override fun newArray(size: Int) = arrayOfNulls<ItemListPengkinianData>(size)
        }

        /**
         * Empty header and no items, used as a blank starting value.
         */
        val INIT = ItemListPengkinianData("", listOf())
    }
}
