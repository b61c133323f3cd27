package app.wallet.core.util.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A server date and time ("yyyy-MM-dd HH:mm:ss") as epoch milliseconds; null when it doesn't
 * parse.
 */
fun toTimeMillis(dateTime: String): Long? = try {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime)?.time
} catch (e: ParseException) {
    null
}
