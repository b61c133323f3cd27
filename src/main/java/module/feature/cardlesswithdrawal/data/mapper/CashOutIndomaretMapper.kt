/*
 * Converts the cash-out token response into the CashOutIndomaret model. A missing token becomes an
 * empty string, and a missing fee or limit becomes zero before currency formatting. The expiry
 * timestamp becomes the milliseconds left, measured against the device clock.
 */
package module.feature.cardlesswithdrawal.data.mapper

import android.annotation.SuppressLint
import com.branero.baseusecase.toCurrency
import java.text.SimpleDateFormat
import java.util.Calendar
import module.feature.cardlesswithdrawal.data.api.response.ResponseGenerateTokenCashOut
import module.feature.cardlesswithdrawal.model.CardLessToken
import module.feature.cardlesswithdrawal.model.CashOutIndomaret
import module.libraries.utilities.extension.orZero

internal fun ResponseGenerateTokenCashOut.toGenerateTokenCashOut() =
    CashOutIndomaret(
        token = CardLessToken(
            token = this.token.orEmpty(),
            duration = convertDateTimeToDuration(this.expiredTime),
            amount = "",
        ),
        fee = this.fee.orZero().toString().toCurrency(),
        limit = this.limit.orZero().toString().toCurrency(),
    )

/** Milliseconds from now until the given timestamp, or 0 when it is missing. */
@SuppressLint("SimpleDateFormat")
private fun convertDateTimeToDuration(dateTime: String?): Long {
    if (dateTime.isNullOrEmpty().not()) {
        val cal = Calendar.getInstance()
        // The pattern takes a numeric zone offset such as +0700, and SimpleDateFormat.parse throws
        // ParseException when the text does not match it.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(dateTime as String)

        // The result is negative once the expiry time has passed.
        return (sdf?.time ?: 0L) - cal.timeInMillis
    } else {
        return 0L
    }
}
