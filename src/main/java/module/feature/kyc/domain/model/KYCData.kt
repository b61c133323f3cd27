/*
 * Represents the result of a KYC data load as either a Success payload (customer, explanation and
 * terms data plus dialog text) or a Failed payload (an error message plus dialog text). Both
 * variants implement Parcelable by hand. writeToParcel writes fields in a fixed order and the
 * companion CREATOR reads them back in exactly that order, so the two must change together. Nested
 * models are flattened into the same parcel through their own writeToParcel and CREATOR.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class KYCData: Parcelable{
    data class Success(
            val state: KYCState,
            val customerData: CustomerData,
            val headerImage: String,
            val why: ItemListPengkinianData,
            val termConditions: TncPengkinianData,
            val isNeedSignWarning: Boolean,
            val title: String,
            val content: String,
            val button: String
    ) : KYCData() {
        /**
         * Only state is written with a class header, via writeParcelable. The other nested objects
         * are written inline, so the reader must call their CREATOR at the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(state, flags)
            customerData.writeToParcel(parcel, flags)
            parcel.writeString(headerImage)
            why.writeToParcel(parcel, flags)
            termConditions.writeToParcel(parcel, flags)
            // Stored as 1 or 0; the reader treats any nonzero int as true.
            parcel.writeInt(if (isNeedSignWarning) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(button)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                // Each !! throws NullPointerException if the parcel held null at that position.
                return Success(
                        parcel.readParcelable(Success::class.java.classLoader)!!,
                        CustomerData.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        ItemListPengkinianData.CREATOR.createFromParcel(parcel),
                        TncPengkinianData.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Failed(
        val errorMessage: String,
        val title: String,
        val content: String,
        val button: String
    ) : KYCData() {
        /**
         * Writes four strings in the order createFromParcel reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(errorMessage)
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(button)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Failed> {
            override fun createFromParcel(parcel: Parcel): Failed {
                return Failed(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Failed?> {
                return arrayOfNulls(size)
            }
        }
    }
}
