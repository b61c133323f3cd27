package module.libraries.widget.utilities

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import module.libraries.utilities.extension.addTimeZone

private const val YESTERDAY_OR_TOMORROW_FORMAT = "'%s', HH:mm"
private const val TODAY_FORMAT = "HH:mm"
private const val LAST_WEEK_FORMAT = "EEE, HH:mm"
private const val THIS_YEAR_FORMAT = "d MMM, HH:mm"
private const val ANOTHER_YEAR_FORMAT = "d MMM yyyy, HH:mm"

const val DATE_FORMAT = "yyyy-MM-dd"
const val TIME_FORMAT = "HH:mm:ss"

/**
 * This will return following format
 * - Today, time will be "HH:mm"
 * - Yesterday, time will be "'Yesterday', HH:mm" in English language and "'Kemarin', HH:mm" in Indonesian language
 * - Tomorrow, time will be "'Tomorrow', HH:mm" in English language and "'Besok', HH:mm" in Indonesian language
 * - This week, time will be "EEE, HH:mm"
 * - This year, time will be "d MMM, HH:mm"
 * - Another year, time will be "d MMM yyyy, HH:mm"
 */
fun Long.getDefaultDateTime(locale: Locale = Locale.getDefault()): String {
    val date = Date(this).time
    val (yesterday, tomorrow) = getYesterdayAndTomorrowString(locale)

    // Order matters because later checks are broader. Tomorrow must come before the week check,
    // and a later day of the current week also matches the week check.
    val format = when {
        isToday() -> TODAY_FORMAT
        isYesterday() -> YESTERDAY_OR_TOMORROW_FORMAT.format(yesterday)
        isTomorrow() -> YESTERDAY_OR_TOMORROW_FORMAT.format(tomorrow)
        isThisWeek() -> LAST_WEEK_FORMAT
        isThisYear() -> THIS_YEAR_FORMAT
        else -> ANOTHER_YEAR_FORMAT
    }

    // Formatting always uses the device default zone. In the callers below, a TimeZone argument
    // only reaches addTimeZone.
    val dateTimeString = SimpleDateFormat(format, locale).apply {
        timeZone = TimeZone.getDefault()
    }.format(date)

    return dateTimeString
}

fun Long.getTransactionDateTime(timeZone: TimeZone = TimeZone.getDefault()): String {
    // Uses the default locale, so the Yesterday/Tomorrow words follow the device language.
    return this.getDefaultDateTime().addTimeZone(timeZone)
}

fun Long.getTransactionDetailDateTime(timeZone: TimeZone = TimeZone.getDefault()): String {
    val date = Date(this).time

    val dateTimeString = SimpleDateFormat("d MMM yyyy, HH:mm:ss", Locale.getDefault()).apply {
        this.timeZone = TimeZone.getDefault()
    }.format(date)

    return dateTimeString.addTimeZone(timeZone)
}

fun Long.getDateTimeWithFormat(
    timeZone: TimeZone? = null,
    format: String = DATE_FORMAT,
): String {
    val date = Date(this).time

    val dateTimeString = SimpleDateFormat(format, Locale.getDefault()).apply {
        this.timeZone = TimeZone.getDefault()
    }.format(date)

    // With a null timeZone, the formatted string is returned as is.
    return timeZone?.let { dateTimeString.addTimeZone(timeZone) } ?: dateTimeString
}

/**
 * Check if timestamp in parameter is today
 */
fun Long.isToday(): Boolean {
    // Compare date with today
    val today = Calendar.getInstance().apply { timeInMillis = currentTimeMillis() }
    val inputCalendar = Calendar.getInstance().apply { timeInMillis = this@isToday }

    val isSameDay = inputCalendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    val isSameYear = inputCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)

    return isSameDay && isSameYear
}

/**
 * Check if timestamp in parameter is in this week
 */
fun Long.isThisWeek(): Boolean {
    // Compare date with today
    val today = Calendar.getInstance().apply { timeInMillis = currentTimeMillis() }
    val inputCalendar = Calendar.getInstance().apply { timeInMillis = this@isThisWeek }

    val isSameYear = inputCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
    // Calendar.getInstance uses the default locale, so week boundaries follow that locale's first
    // day of the week.
    val isSameWeek = inputCalendar.get(Calendar.WEEK_OF_YEAR) == today.get(Calendar.WEEK_OF_YEAR)

    return isSameYear && isSameWeek
}

/**
 * Check if timestamp in parameter is yesterday
 */
fun Long.isYesterday(): Boolean {
    // Compare date with yesterday
    val today =
        Calendar.getInstance().apply { timeInMillis = currentTimeMillis() - 24 * 60 * 60 * 1000 }
    val inputCalendar = Calendar.getInstance().apply { timeInMillis = this@isYesterday }

    val isSameDay = inputCalendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    val isSameYear = inputCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)

    return isSameDay && isSameYear
}

/**
 * Check if timestamp in parameter is in this year
 */
fun Long.isThisYear(): Boolean {
    // Compare date with today
    val today = Calendar.getInstance().apply { timeInMillis = currentTimeMillis() }
    val inputCalendar = Calendar.getInstance().apply { timeInMillis = this@isThisYear }

    return inputCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
}

/**
 * Check if timestamp in parameter is tomorrow
 */
fun Long.isTomorrow(): Boolean {
    // Compare date with tomorrow
    val today =
        Calendar.getInstance().apply { timeInMillis = currentTimeMillis() + 24 * 60 * 60 * 1000 }
    val inputCalendar = Calendar.getInstance().apply { timeInMillis = this@isTomorrow }

    val isSameDay = inputCalendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    val isSameYear = inputCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)

    return isSameDay && isSameYear
}

private fun getYesterdayAndTomorrowString(locale: Locale): Pair<String, String> {
    // Compares against a constructed Locale's language, so both sides get the same Locale
    // normalization.
    val inLocale = locale.language == Locale("in").language

    return if (inLocale) {
        Pair("Kemarin", "Besok")
    } else {
        Pair("Yesterday", "Tomorrow")
    }
}

fun currentTimeMillis() = System.currentTimeMillis()
