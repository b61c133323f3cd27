/*
 * Shows a date field for a Form.DatePicker item. Opening the calendar on that field shows a
 * CalendarSheet that holds the item's validator. A picked date is written into the item and back
 * into the field. The title and the sheet are both lazy and built once. They are reused for every
 * later open.
 */
package module.feature.dynamicform.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.calendar.CalendarSheet
import module.feature.dynamicform.R
import module.feature.dynamicform.component.base.BaseInputFieldComponent
import module.feature.dynamicform.databinding.ViewDatePickerBinding
import module.feature.dynamicform.model.Form
import module.libraries.core.extension.fragmentActivity
import module.libraries.widget.field.WidgetFieldBase
import module.libraries.widget.field.WidgetFieldDate

class DatePickerComponent(private val context: Context) : BaseInputFieldComponent<ViewDatePickerBinding, Form.DatePicker>() {

    /**
     * This is nullable. Building the sheet uses it with !!, so opening the calendar requires a
     * context backed by a fragment activity.
     */
    private val activity = context.fragmentActivity()

    /**
     * This is read once from form.dateTitle. An empty title falls back to the localized
     * select-date label.
     */
    private val dateTitle: String by lazy {
        if (form.dateTitle.isNotEmpty()) {
            form.dateTitle
        }
        else {
            context.getString(R.string.cu_dynamic_label_select_date)
        }
    }


    private val calendarSheet: CalendarSheet by lazy {
        // The sheet is created on the first calendar open and then reused, so its title is fixed
        // at that point.
        CalendarSheet(dateTitle, activity!!.supportFragmentManager)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDatePickerBinding {
        return ViewDatePickerBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent(binding: ViewDatePickerBinding) {
        setComponent(binding.datePickerInput)
    }

    override fun WidgetFieldBase<*>.eventListener(item: Form.DatePicker, identifier: String) {
        val dateField = this as WidgetFieldDate
        dateField.setOpenCalendarListener {
            // The validator and the date listener are reassigned on each open, so the sheet uses
            // this item's rules.
            calendarSheet.setDateValidator(item.datePickerValidator)
            calendarSheet
                .setOnDateChanged { date, formatted ->
                    item.dateString = formatted
                    // value keeps date.toString(), while dateString keeps the formatted text shown
                    // in the field. Validity is checked after that text is set.
                    item.value = date.toString()
                    item.isAlreadyFilled = true
                    this@eventListener.setText(item.dateString)
                    item.isValid = dateField.valid()
                }
                .show()
        }
    }

    override fun WidgetFieldBase<*>.setText(item: Form.DatePicker) {
        // For example, an empty value shows "" even if an old dateString remains.
        this.setText(if (item.value.isNotEmpty()) item.dateString else "")
    }


}
