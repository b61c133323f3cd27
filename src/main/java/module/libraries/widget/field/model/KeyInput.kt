/*
 * Chooses the key listener for a field. Default leaves it null, and DecimalNumber supplies a
 * DigitsKeyListener.
 */
package module.libraries.widget.field.model

import android.text.method.DigitsKeyListener
import android.text.method.KeyListener

sealed class KeyInput {
    open val keyListener: KeyListener? = null

    object Default : KeyInput()

    data class DecimalNumber(override val keyListener: DigitsKeyListener) : KeyInput()
}
