/*
 * Offers a closed set of choices that CalendarSheet.setDateValidator turns into Material date
 * picker constraints, and each getter builds a new validator on every read.
 */
package module.feature.calendar

import com.google.android.material.datepicker.CalendarConstraints

sealed class DateValidator {

    abstract val check: CalendarConstraints.DateValidator

    object DateBefore: DateValidator() {
        override val check: CalendarConstraints.DateValidator
            get() = DateBeforeValidator()
    }

    object DateAfter: DateValidator() {
        override val check: CalendarConstraints.DateValidator
            get() = DateAfterValidator()
    }

    /**
     * Keeps the bounds so that each read of check builds a DateRangeValidator from them.
     */
    class DateRange(private val startDate: Long, private val endDate: Long): DateValidator() {
        override val check: CalendarConstraints.DateValidator
            get() = DateRangeValidator(startDate, endDate)
    }

}
