/*
 * Common contract letting a field collect InputFilter arrays from several rules.
 */
package module.libraries.widget.field.filters

import android.text.InputFilter

interface Filter {

    fun filters(): Array<InputFilter>

}
