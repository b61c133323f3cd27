/*
 * A mutable holder for a title, a content text and a button label, made Parcelable by hand, with
 * INIT supplying an all-empty default.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ContentUserFormData(var title:String, var content:String, var button:String):Parcelable {
    /**
     * The read order matches the write order in writeToParcel, title then content then button.
     * Each !! throws if the parcel holds a null string.
     */
    constructor(parcel: Parcel) : this(
        (parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(button)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        /**
         * INIT is a single shared instance with var fields, so assigning to its properties changes
         * it for every holder of INIT.
         */
        val INIT = ContentUserFormData("","","")
        @JvmField
        val CREATOR: Parcelable.Creator<ContentUserFormData> = object : Parcelable.Creator<ContentUserFormData> {
            override fun createFromParcel(source: Parcel): ContentUserFormData = ContentUserFormData(source)
            override fun newArray(size: Int): Array<ContentUserFormData?> = arrayOfNulls(size)
        }
    }
}
