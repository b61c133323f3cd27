/*
 * Makes a menu entry (id, image URL, name) parcelable: writeToParcel writes the three fields in
 * order and Creator reads them back in that same order, so both must change together.
 */
package module.feature.home.menu

import android.os.Parcel
import android.os.Parcelable

data class HomeMenuData(val id: Int, val imageUrl: String, val name: String) : Parcelable {
    class Creator : Parcelable.Creator<HomeMenuData> {
        override fun createFromParcel(parcel: Parcel): HomeMenuData {
            return HomeMenuData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeMenuData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeMenuData> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
    }
}
