/*
 * Wraps a single integer state so it can be saved and restored through a Parcel. writeToParcel and
 * createFromParcel must write and read the same single int in the same order.
 */
package module.features.keypair.viewmodel

import android.os.Parcel
import android.os.Parcelable
import module.libraries.core.view.StateCustomView

data class FormState(
   val state: Int
): StateCustomView {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(state)
    }

    companion object CREATOR : Parcelable.Creator<FormState> {
        override fun createFromParcel(parcel: Parcel): FormState {
            return FormState(parcel.readInt())
        }

        override fun newArray(size: Int): Array<FormState?> {
            return arrayOfNulls(size)
        }
    }
}
