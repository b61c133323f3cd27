/*
 * Holds the home menu's entries plus a click callback that takes an Int, and parcels them.
 * writeToParcel writes the list size, then each entry in HomeMenuData's own layout, then the
 * callback as a Serializable; Creator reads the same sequence back. Companion values give an empty
 * state and a placeholder entry.
 */
package module.feature.home.menu

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class HomeMenuUiState(
    var lisOfMenu: List<HomeMenuData>,
    var onItemClick: (Int) -> Unit
) : Parcelable {
    class Creator : Parcelable.Creator<HomeMenuUiState> {
        override fun createFromParcel(parcel: Parcel): HomeMenuUiState {
            // The count prefix says how many entries follow; for example, 2 means two
            // id/string/string groups come before the callback.
            val count = parcel.readInt()
            val list: MutableList<HomeMenuData> = ArrayList(count)
            repeat(count) { list += HomeMenuData.CREATOR.createFromParcel(parcel) }
            @Suppress("UNCHECKED_CAST")
            val callback = parcel.readSerializable() as (Int) -> Unit
            return HomeMenuUiState(list, callback)
        }

        override fun newArray(size: Int): Array<HomeMenuUiState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val DefaultMenuSize = 4

        @JvmField
        val CREATOR: Parcelable.Creator<HomeMenuUiState> = Creator()

        val Empty: HomeMenuUiState = HomeMenuUiState(
            lisOfMenu = emptyList(),
            onItemClick = {}
        )

        /**
         * This is a getter, so each access builds a new entry with id -1.
         */
        val more: HomeMenuData
            get() = HomeMenuData(
                id = -1,
                imageUrl = "",
                name = ""
            )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lisOfMenu.size)
        lisOfMenu.forEach { it.writeToParcel(dest, flags) }
        dest.writeSerializable(onItemClick as Serializable)
    }
}
