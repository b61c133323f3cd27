/*
 * Holds the image URLs, labels, balances and flags for the home header, and lets them be written
 * to and rebuilt from an Android Parcel. writeToParcel writes the eleven strings and then the two
 * booleans. Creator reads them back in that same order, so the write order, the read order and the
 * constructor parameter order must change together. CREATOR gives that creator to the platform,
 * and Empty supplies placeholder values.
 */
package module.feature.home.header

import android.os.Parcel
import android.os.Parcelable

data class HomeHeaderUiState(
    var iconBraneRoUrl: String,
    var iconCoBrandUrl: String,
    var backgroundCardUrl: String,
    var backgroundHome: String,
    var username: String,
    var balance: String,
    var pointLabel: String,
    var bonusBalance: String,
    var bnplLimit: String,
    var bnplStatus: String,
    var language: String,
    var isBnplRegistered: Boolean,
    var isSharia: Boolean,
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(iconBraneRoUrl)
            writeString(iconCoBrandUrl)
            writeString(backgroundCardUrl)
            writeString(backgroundHome)
            writeString(username)
            writeString(balance)
            writeString(pointLabel)
            writeString(bonusBalance)
            writeString(bnplLimit)
            writeString(bnplStatus)
            writeString(language)
            // A Parcel has no boolean write here, so each flag is stored as 1 or 0; reading treats
            // any non-zero int as true.
            writeInt(if (isBnplRegistered) 1 else 0)
            writeInt(if (isSharia) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<HomeHeaderUiState> {
        override fun createFromParcel(parcel: Parcel): HomeHeaderUiState {
            // Arguments are positional, so the first string read goes to iconBraneRoUrl, and so on
            // to isSharia; the !! throws a NullPointerException if a null string sits in any slot.
            return HomeHeaderUiState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<HomeHeaderUiState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeHeaderUiState> = Creator()

        /**
         * Placeholder state with the username "...", the balance "Rp0", PayLater inactive and not
         * registered, language "id", and isSharia false.
         */
        val Empty = HomeHeaderUiState(
            "",
            "",
            "",
            "",
            "...",
            "Rp0",
            "Saldo Bonus",
            "0",
            "",
            BnplStatus.IN_ACTIVE,
            "id",
            false,
            false
        )
    }
}
