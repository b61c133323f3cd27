/*
 * Lists the keyboard modes as singleton objects. Each mode has a numeric index, used for lookup
 * from a layout attribute, and a maxChar cap on typed digits.
 */
package module.libraries.widget.keyboard

sealed class KeyboardType(private val index: Int) {
    abstract val maxChar: Int

    object KeyboardPin : KeyboardType(INDEX_CHAR_PIN) {
        override val maxChar: Int = MAX_CHAR_PIN
    }

    object KeyboardOtp : KeyboardType(INDEX_CHAR_OTP) {
        override val maxChar: Int = MAX_CHAR_OTP
    }

    object KeyboardNominal : KeyboardType(INDEX_CHAR_NOMINAL) {
        override val maxChar: Int = MAX_CHAR_NOMINAL
    }

    object KeyboardId : KeyboardType(INDEX_CHAR_ID) {
        override val maxChar: Int = MAX_CHAR_ID
    }

    object KeyboardPhone : KeyboardType(INDEX_CHAR_PHONE) {
        override val maxChar: Int = MAX_CHAR_PHONE
    }

    companion object {
        private const val INDEX_CHAR_PIN = 1
        private const val INDEX_CHAR_OTP = 2
        private const val INDEX_CHAR_NOMINAL = 3
        private const val INDEX_CHAR_ID = 4
        private const val INDEX_CHAR_PHONE = 5

        /**
         * Caps read by BaseKeyboard.addNumbersItem; any digit pressed beyond them is dropped.
         */
        private const val MAX_CHAR_PIN = 6
        private const val MAX_CHAR_OTP = 6
        private const val MAX_CHAR_NOMINAL = 8
        private const val MAX_CHAR_ID = 20
        private const val MAX_CHAR_PHONE = 15

        /**
         * Searches linearly by index, so 3 gives KeyboardNominal with an 8-digit cap. Any index
         * outside 1 to 5 throws IllegalArgumentException.
         */
        fun getType(index: Int): KeyboardType {
            val items = listOf(KeyboardPin, KeyboardOtp, KeyboardNominal, KeyboardId, KeyboardPhone)
            items.forEach { item ->
                if (item.index == index) return item
            }
            throw IllegalArgumentException()
        }
    }
}
