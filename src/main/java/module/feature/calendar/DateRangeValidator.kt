/*
 * Enables only picker dates strictly between two epoch-millisecond bounds, and parcels both bounds
 * so the constraint survives when the picker is recreated.
 */
package module.feature.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.util.Date

class DateRangeValidator(
    private val startDate: Long,
    private val endDate: Long
): CalendarConstraints.DateValidator, Parcelable {

    override fun isValid(date: Long): Boolean {
        val startDate = Date(startDate)
        val endDate = Date(endDate)
        val checkDate = Date(date)
        // Both ends are exclusive: with startDate 1000 and endDate 5000, the values 1000 and 5000
        // are rejected and 1001 to 4999 pass.
        return startDate.before(checkDate) && endDate.after(checkDate)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
    }

    class Creator: Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidator {
            // Kotlin evaluates the arguments left to right, so they are read back in the order
            // they were written: start, then end.
            return DateRangeValidator(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<DateRangeValidator?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR: Parcelable.Creator<DateRangeValidator> by Creator()
}
