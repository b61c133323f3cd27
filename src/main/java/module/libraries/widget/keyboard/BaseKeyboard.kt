/*
 * Stores typed digits as Ints and checks each key press against a total length cap, a leading-zero
 * rule and the current type's maxChar. Every mutating call then reports the joined digit string to
 * onKeyPressedListener, and emptying the list also fires onEmptyNumbersListener.
 */
package module.libraries.widget.keyboard

class BaseKeyboard : Keyboard {

    var numbers: ArrayList<Int> = arrayListOf()
    var onKeyPressedListener: ((String) -> Unit)? = null
    var onEmptyNumbersListener: (() -> Unit)? = null
    var maxLength: Int = MAX_LENGTH

    private var type: KeyboardType = KeyboardType.KeyboardNominal

    override fun setKeyboardType(type: KeyboardType) {
        this.type = type
    }

    /**
     * Joins digits with no separator, so [1, 0, 5] gives "105".
     */
    override fun getNumbersItem(): String = numbers.joinToString(separator = "")

    /**
     * Replaces the content and drops non-digits, so "1a2" gives "12". The length, type and
     * leading-zero checks are skipped.
     */
    override fun insertNumbers(numbers: String) {
        this.numbers.clear()
        numbers.forEach {
            if (it.isDigit()) this.numbers.add(it.toString().toInt())
        }
        onKeyPressedListener?.invoke(getNumbersItem())
    }

    override fun addNumbersItem(number: Int) {
        if (numbers.size + number.toString().length <= maxLength) {
            if (checkNumbersType(number)) return

            // At the type's cap the digit is dropped, but the listener below still fires with the
            // unchanged string.
            if (numbers.size < type.maxChar) {
                numbers.add(number)
            }
            onKeyPressedListener?.invoke(getNumbersItem())
        }
    }

    // A leading zero is rejected for nominal and phone input
    private fun checkNumbersType(number: Int): Boolean {
        return when (type) {
            KeyboardType.KeyboardNominal, KeyboardType.KeyboardPhone ->
                numbers.isEmpty() && number == 0

            KeyboardType.KeyboardPhone -> numbers.isEmpty() && number == 0
            else -> false
        }
    }

    /**
     * Appends up to three zeros through addNumbersItem, so each zero passes the same checks. "12"
     * becomes "12000", while an empty nominal entry stays empty.
     */
    override fun addKilosItems() {
        (0 until KILOS_CHAR_REPETITION).forEach { _ ->
            addNumbersItem(0)
        }
        onKeyPressedListener?.invoke(getNumbersItem())
    }

    override fun removeNumberItem() {
        if (numbers.isNotEmpty()) numbers.removeAt(numbers.size - 1)
        onKeyPressedListener?.invoke(getNumbersItem())
        // Fires even when the list was already empty before the call.
        if (numbers.size == 0) onEmptyNumbersListener?.invoke()
    }

    override fun clearNumbers() {
        if (numbers.isNotEmpty()) numbers.clear()
        onKeyPressedListener?.invoke(getNumbersItem())
    }

    companion object {
        private const val KILOS_CHAR_REPETITION = 3
        private const val MAX_LENGTH = 100
    }
}
