/*
 * Builds a twelve-month selection list and turns dynamic field components into forms that offer it
 * as options. generateMonthData fills the private month list, starting at the current month.
 * listDate and listMonth are recomputed from that list on every read, so they stay empty until it
 * has run. setTimestamp maps a label picked from those options back to its stored millisecond
 * timestamp. getForm needs to run after generateMonthData, because it passes listMonth into each
 * component's conversion.
 */
package module.features.generic.presentation.viewmodel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import module.common.core.domain.usecase.GetString
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.dynamicform.model.Form
import module.features.generic.presentation.data.DateData
import module.features.menu.domain.model.DynamicFieldComponent
import module.features.payment.presentation.utils.OnDynamicFormListener
import module.features.payment.presentation.utils.toForm
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

class GenericDynamicFormViewModel @Inject constructor(
    private val getString: GetString
): BaseCustomerViewModel() {

    /**
     * Number of entries generateMonthData produces, counting the current month.
     */
    private val MAX_MONTH = 12
    private val listDate: List<String>
        get() = _listMonth.map {
            it.date
        }

    /**
     * Label and timestamp pairs; generateMonthData appends without clearing, so a second call
     * leaves 24 entries with each label present twice.
     */
    private val _listMonth: MutableList<DateData> = mutableListOf()

    /**
     * Wraps each month label in a default cell, keeping list order, and builds a new list on every
     * access.
     */
    val listMonth: List<SelectionItem<CellItem.Default>>
        get() = mutableListOf<SelectionItem<CellItem.Default>>().apply {
            listDate.forEach { date ->
                this.add(SelectionItem(CellItem.Default(date)))
            }
        }

    var selectedTimestamp: String = ""
    fun setTimestamp(date: String) {
        selectedTimestamp = getSelectedTimestamp(date)
    }
    /**
     * Returns the timestamp of the first entry whose label matches, or "0" when none matches, for
     * example before generateMonthData has run.
     */
    private fun getSelectedTimestamp(date: String): String = _listMonth.find { it.date == date }?.timestamp ?: "0"

    fun getForm(
        list: List<DynamicFieldComponent>,
        listener: OnDynamicFormListener
    ): MutableList<Form> = list.map {
        it.toForm(listener, listMonth, "", getString)
    }.toMutableList()

    fun generateMonthData() {
        val list: MutableList<DateData> = arrayListOf()
        // Labels are a full month name followed by a four-digit year, formatted in the default
        // locale.
        val formatter = SimpleDateFormat("MMMM yyyy")
        // Starts at the current date and time, so every entry carries today's time of day; a start
        // on day 31 becomes day 30 after adding a month into a 30-day month, and later entries
        // keep the lower day.
        val calendar = GregorianCalendar()

        list.add(
            DateData(
                formatter.format(calendar.time),
                calendar.time.time.toString()
            )
        )
        // Adds one month per pass until 12 entries exist, so 11 months follow the current one.
        while (list.size < MAX_MONTH) {
            calendar.add(Calendar.MONTH, 1)
            list.add(
                DateData(
                    formatter.format(calendar.time),
                    calendar.time.time.toString()
                )
            )
        }
        _listMonth.addAll(list)
    }
}
