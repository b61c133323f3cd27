/*
 * Masks password input for display. getTransformation returns a lightweight CharSequence over the
 * source instead of a copy.
 */
package module.libraries.widget.field.transformer

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformer : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence {
        return PasswordCharSequence(source)
    }

    // Masks every character with a bullet while keeping the source length
    private inner class PasswordCharSequence(private val source: CharSequence) : CharSequence {
        override fun get(index: Int): Char = '•'
        /**
         * Length is read from source on each access, not captured when the wrapper is built.
         */
        override val length: Int get() = source.length
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return source.subSequence(startIndex, endIndex)
        }
    }
}
