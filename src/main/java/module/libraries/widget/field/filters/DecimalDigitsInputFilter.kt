/*
 * Builds the full text the field would hold after an edit and passes it, with the typed source, to
 * filterDecimalInput, whose result decides whether the edit is kept, replaced or dropped.
 */
package module.libraries.widget.field.filters

import android.text.InputFilter
import module.libraries.widget.field.utilities.filterDecimalInput

class DecimalDigitsInputFilter : Filter {

    /**
     * Joins the text before the replaced span, the inserted slice and the rest, so "12.5" with "0"
     * inserted at 4 checks "12.50".
     */
    override fun filters() =
            arrayOf(
                    InputFilter { source, sourceStart, sourceEnd, destination, destinationStart, destinationEnd ->
                        val target = destination.toString().substring(0, destinationStart) +
                                source.subSequence(sourceStart, sourceEnd).toString() +
                                destination.toString().substring(destinationEnd)
                        target.filterDecimalInput(source)
                    }
            )

}
