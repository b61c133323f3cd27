/*
 * Holds spotlight text and style as StateFlows and implements both the setter and the state
 * contracts, so the same instance is written to and observed. setText publishes the text and
 * buffer type together as one pair. setStyle turns a hex color into a type name before publishing
 * it.
 */
package module.libraries.widget.spotlight.viewmodel

import android.widget.TextView
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import module.libraries.widget.model.ValueColor
import module.libraries.widget.spotlight.contract.SpotlightAttributeContract
import module.libraries.widget.spotlight.contract.SpotlightAttributeStateContract

class SpotlightAttributeViewModel :
    ViewModel(), SpotlightAttributeContract, SpotlightAttributeStateContract {
    /**
     * Starts as null to null. StateFlow skips a value equal to the current one, so setting the
     * same pair again emits nothing new.
     */
    override val textState = MutableStateFlow<Pair<CharSequence?, TextView.BufferType?>>(null to null)

    override fun setText(
        text: CharSequence?,
        bufferType: TextView.BufferType?,
    ) {
        val set = text to bufferType
        textState.value = set
    }

    /**
     * Stays null until setStyle runs; after that it holds a type name or an empty string.
     */
    override val styleState = MutableStateFlow<String?>(null)

    override fun setStyle(color: ValueColor.Hex) {
        styleState.value = getSpotlightType(color)
    }

    companion object {
        val COLOR_NEUTRAL = ValueColor.Hex(color = "#19202D")
        val COLOR_CAUTION = ValueColor.Hex(color = "#FFF0DB")
        const val TYPE_NEUTRAL = "Neutral"
        const val TYPE_CAUTION = "Caution"

        /**
         * Matching compares the RGB digits, ignoring '#', a leading alpha and case. Any hex other than these two gives an empty
         * string, never null.
         */
        fun getSpotlightType(color: ValueColor.Hex) = when (color.rgb()) {
            COLOR_NEUTRAL.rgb() -> TYPE_NEUTRAL
            COLOR_CAUTION.rgb() -> TYPE_CAUTION
            else -> ""
        }

        /**
         * Example: "#ff19202d" loses '#', keeps "19202d", becomes "19202D" and so matches
         * COLOR_NEUTRAL.
         */
        private fun ValueColor.Hex.rgb() = color.removePrefix("#").takeLast(6).uppercase()
    }
}
