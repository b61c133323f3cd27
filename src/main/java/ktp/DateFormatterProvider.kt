/*
 * Returns a new English-locale formatter on every call, producing year-to-second timestamps joined
 * by an underscore.
 */
package ktp

import java.text.SimpleDateFormat
import java.util.Locale

internal object DateFormatterProvider : () -> SimpleDateFormat {
            override fun invoke(): SimpleDateFormat {
                return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)
            }
        }
