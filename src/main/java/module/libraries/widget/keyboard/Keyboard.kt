/*
 * Defines the digit-entry operations that the custom keyboard widget drives, from key presses to
 * clearing.
 */
package module.libraries.widget.keyboard

interface Keyboard {
    fun getNumbersItem(): String
    fun setKeyboardType(type: KeyboardType)
    fun insertNumbers(numbers: String)
    fun addNumbersItem(number: Int)
    fun addKilosItems()
    fun removeNumberItem()
    fun clearNumbers()
}
