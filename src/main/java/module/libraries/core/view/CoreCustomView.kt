/*
 * Defines the contract for custom views backed by a view model. It also defines the Parcelable
 * wrapper that carries a view's framework state together with its StateCustomView through save and
 * restore.
 */
package module.libraries.core.view

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner

interface CoreCustomView<V : StateCustomView, T : CustomViewModel<V>> {
    val viewModel: T

    /**
     * contain the implementation of when the custom view is
     * attached to a Parent Activity or Fragment.
     */
    fun onLifecycleOwnerAttached(
        lifecycleOwner: LifecycleOwner
    )

    class StateWrapper(
        val superState: Parcelable?,
        val state: StateCustomView?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeParcelable(superState, flags)
            // createFromParcel reads these two values in the same order, so the write and read
            // sequences must stay aligned.
            writeParcelable(state, flags)
        }

        // Named CREATOR so the Parcelable framework finds it as the class's static CREATOR field.
        companion object CREATOR : Parcelable.Creator<StateWrapper> {
            override fun createFromParcel(parcel: Parcel): StateWrapper = with(parcel) {
                StateWrapper(
                    superState = readParcelable(StateWrapper::class.java.classLoader),
                    state = readParcelable(StateWrapper::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<StateWrapper?> = arrayOfNulls(size)
        }
    }
}
