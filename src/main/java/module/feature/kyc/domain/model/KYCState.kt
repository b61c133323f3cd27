/*
 * Defines eight KYC state variants, each wrapping a single string, and makes every variant
 * Parcelable so it can be written to and rebuilt from an Android Parcel. Each variant writes only
 * its value string, and its own CREATOR reads that one string back. The parcel does not record
 * which variant was written, so the reader must use the CREATOR of the same variant that wrote it.
 */
package module.feature.kyc.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, a `when` over KYCState can be exhaustive across the eight nested data classes
 * without an else branch.
 */
sealed class KYCState : Parcelable {

    /**
     * This string is the whole parcel payload of every variant, and it also drives the data-class
     * equals and hashCode.
     */
    abstract val value: String

    data class Verified(override val value: String) : KYCState() {

        /**
         * Named CREATOR so the Parcelable machinery, which looks up a static field of that name on
         * the class, can find it for Verified.
         */
        companion object CREATOR : Parcelable.Creator<Verified> {
            override fun createFromParcel(parcel: Parcel): Verified {
                // `readString()` consumes the next string from the parcel's current position, and
                // `!!` throws NullPointerException if that string was written as null.
                return Verified(parcel.readString()!!)
            }

            /**
             * The array is filled with nulls, so a caller gets a typed array of the given size to
             * fill.
             */
            override fun newArray(size: Int): Array<Verified?> = arrayOfNulls(size)
        }

        /**
         * Returns 0 because the contents hold no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the value is written, not the variant, which is why reading back depends on the
            // matching CREATOR.
            parcel.writeString(value)
        }
    }

    /**
     * Same one-string parcel layout as Verified, so a Rejected parcel would also decode through
     * another variant's CREATOR.
     */
    data class Rejected(override val value: String) : KYCState() {

        companion object CREATOR : Parcelable.Creator<Rejected> {
            override fun createFromParcel(parcel: Parcel): Rejected {
                return Rejected(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Rejected?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }
    }

    /**
     * Same one-string parcel layout and null rule as the variants above.
     */
    data class OnProcess(override val value: String) : KYCState() {

        companion object CREATOR : Parcelable.Creator<OnProcess> {
            override fun createFromParcel(parcel: Parcel): OnProcess {
                return OnProcess(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OnProcess?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }
    }

    /**
     * Same one-string parcel layout, and `!!` on read throws if the stored string is null.
     */
    data class EKTP(override val value: String) : KYCState() {

        companion object CREATOR : Parcelable.Creator<EKTP> {
            override fun createFromParcel(parcel: Parcel): EKTP {
                return EKTP(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<EKTP?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }
    }

    /**
     * Same one-string parcel layout as every other variant.
     */
    data class Form(override val value: String) : KYCState() {

        companion object CREATOR : Parcelable.Creator<Form> {
            override fun createFromParcel(parcel: Parcel): Form {
                return Form(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Form?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }
    }

    /**
     * Same one-string parcel layout as every other variant.
     */
    data class Selfie(override val value: String) : KYCState() {

        companion object CREATOR : Parcelable.Creator<Selfie> {
            override fun createFromParcel(parcel: Parcel): Selfie {
                return Selfie(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Selfie?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }
    }

    /**
     * Same one-string parcel layout as every other variant.
     */
    data class DataUpdate(override val value: String) : KYCState() {

        companion object CREATOR : Parcelable.Creator<DataUpdate> {
            override fun createFromParcel(parcel: Parcel): DataUpdate {
                return DataUpdate(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DataUpdate?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }
    }

    /**
     * Same one-string parcel layout as the others; it is the eighth and last variant of the sealed
     * class.
     */
    data class Blocked(override val value: String) : KYCState()  {

        companion object CREATOR : Parcelable.Creator<Blocked> {
            override fun createFromParcel(parcel: Parcel): Blocked {
                return Blocked(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Blocked?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order (one string) must match the single `readString` in createFromParcel
            // at 134.
            parcel.writeString(value)
        }
    }
}
