/*
 * Keeps an optional nominal amount and formats it with the number style of a locale given at
 * construction, Indonesian by default.
 */
package module.libraries.widget.field.viewmodel

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

class NominalViewModel (locale: Locale = Locale("in", "ID")) {

    private companion object {
        @Deprecated("Default currency should from [FieldNominalAttribute]", ReplaceWith("this.currency"))
        const val DEFAULT_CURRENCY = "Rp"
    }

    /**
     * Built on the first read of formattedNominal, and the locale cannot change afterwards.
     */
    private val formatter : NumberFormat by lazy { NumberFormat.getInstance(locale) }

    val currency: MutableStateFlow<String> = MutableStateFlow(DEFAULT_CURRENCY)

    var nominal: BigDecimal? = null

    /**
     * Null while nominal is null; otherwise formatted again on each read.
     */
    val formattedNominal: String?
        get() = nominal?.let {
            formatter.format(it)
        }
}
