/*
 * Parcelable wrapper for a single integer form state, written and read back as one int through the
 * CREATOR companion so it can be saved and restored as a StateCustomView.
 */
package module.feature.dynamicform.viewmodel

import android.os.Parcel
import android.os.Parcelable

import module.libraries.core.view.StateCustomView

data class FormState(val state: Int) : StateCustomView {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(state)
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
