/*
 * Formats and parses time values: minutes and seconds from milliseconds, epoch milliseconds from a
 * fixed date-time pattern, and a zone label appended to text.
 */
package module.libraries.utilities.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private val indonesiaTimeZone = listOf(
	"Asia/Jakarta", // WIB
	"Asia/Jayapura", // WIT
	"Asia/Pontianak", // WIB
	"Asia/Makassar", // WITA
)

private const val INDONESIA_OFFSET = 0.5
private const val WIB_OFFSET = 7.5
private const val WITA_OFFSET = 8.5
private const val WIT_OFFSET = 9.5

/**
 * Formatting in UTC stops the local zone from shifting the result; mm is minute-of-hour, so
 * 3,600,000 ms gives "00:00".
 */
fun Long.millisToMinutesSeconds(): String = SimpleDateFormat(
	"mm:ss",
	Locale.UK
).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
	Date(this)
)

fun String.getLongDate(): Long? {
	val format = SimpleDateFormat(
		"yyyy-MM-dd HH:mm:ss",
		Locale.getDefault()
	)
	format.timeZone = TimeZone.getDefault()

	val date = format.parse(this)
	return date?.time
}

fun String.addTimeZone(
	timeZone: TimeZone = TimeZone.getDefault()
): String {
	val offset = timeZone.getOffset(System.currentTimeMillis())
	val hours = TimeUnit.MILLISECONDS.toHours(offset.toLong())

	// Hours are truncated, so an Indonesian zone plus 0.5 matches a constant: Jakarta at +7 gives
	// 7.5 and "WIB". Any other zone gives text such as "(GMT+0)" for UTC.
	val timeZoneAbbreviation = when (
		(if (
			indonesiaTimeZone.contains(timeZone.id)
		) hours.plus(INDONESIA_OFFSET) else null)
	) {
		WIB_OFFSET -> "WIB"
		WITA_OFFSET -> "WITA"
		WIT_OFFSET -> "WIT"
		else -> "(GMT%+d)".format(hours)
	}

	return "$this $timeZoneAbbreviation"
}
