/*
 * Wraps a Material date picker built from a title, a fragment manager, a date pattern and an
 * initial selection. It reports each confirmed date both as epoch milliseconds and as text in that
 * pattern. The builder and its constraints are set up first, through the constructor and
 * setDateValidator, and the picker is built only in show. As a result, a validator set after show
 * has no effect until the next show. dismiss and getSelectedDate read the lateinit picker and
 * throw if they are called before show.
 */
package module.feature.calendar

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CalendarSheet(title: String, private val fragmentManager: FragmentManager, private val format: String = "dd/MM/yyyy", selectionDate: Long = Calendar.getInstance().timeInMillis) {

    private val builder = MaterialDatePicker.Builder.datePicker()

    private lateinit var picker: MaterialDatePicker<Long>

    private var dateChangeListener: ((date: Long, dateString: String) -> Unit)? = null

    private val calendarRange = CalendarConstraints.Builder()

    init {

        builder.setTheme(R.style.la_widget_date_picker)
            .setSelection(selectionDate)
            .setTitleText(title)
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)

    }

    /**
     * Runs after every build in show to bind the new picker. The listener field is read at click
     * time, so setOnDateChanged works whether it is called before or after show.
     */
    private fun initializeEvent() {
        picker.addOnPositiveButtonClickListener {
            val dateText =  getDateTime(it)
            dateChangeListener?.invoke(it, dateText)
        }

    }

    /**
     * Replaces any earlier validator, because the constraints builder holds only one.
     */
    fun setDateValidator(validator: DateValidator) {
        calendarRange.setValidator(validator.check)
    }

    /**
     * Returns this for chaining, as in CalendarSheet(title, manager).setOnDateChanged { ms, text
     * -> }.show().
     */
    fun setOnDateChanged(listener: ((date: Long, dateString: String) -> Unit)): CalendarSheet {
        dateChangeListener = listener
        return this
    }

    fun show() {
        builder.setCalendarConstraints(calendarRange.build())
        picker = builder.build()
        initializeEvent()
        // Uses picker.toString() as the fragment tag.
        picker.show(fragmentManager, picker.toString())
    }

    fun dismiss() {
        picker.dismiss()
    }

    fun getSelectedDate(): Long {
        // A missing selection comes back as 0.
        return picker.selection ?: 0
    }

    private fun getDateTime(date: Long): String {
        return try {
            // Uses the device's default locale and the UTC time zone of the picker's selection; for
            // example, 0 with "dd/MM/yyyy" gives "01/01/1970".
            val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val netDate = Date(date)
            simpleDateFormat.format(netDate)
        }catch (e: Exception) {
            // An invalid pattern makes SimpleDateFormat throw, and the exception's text is
            // returned in place of a date.
            e.toString()
        }
    }

}
