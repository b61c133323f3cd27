/*
 * Lets the Material date picker enable only dates later than the current moment. It parcels one
 * int that is written and read back, so each unparcel builds a fresh instance.
 */
package module.feature.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.util.Date

class DateAfterValidator : CalendarConstraints.DateValidator, Parcelable {
    /**
     * Reads the clock on every call and rejects values earlier than or equal to now, so a day
     * whose start has already passed is disabled.
     */
    override fun isValid(date: Long): Boolean {
        val currentDate = Date(System.currentTimeMillis())
        val date = Date(date)
        return currentDate.before(date)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<DateAfterValidator> {
        override fun createFromParcel(parcel: Parcel): DateAfterValidator {
            parcel.readInt()
            return DateAfterValidator()
        }

        override fun newArray(size: Int): Array<DateAfterValidator?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Naming the companion CREATOR and delegating it to a Creator gives the class the static
     * CREATOR field that Parcelable lookup requires.
     */
    companion object CREATOR: Parcelable.Creator<DateAfterValidator> by Creator()
}
