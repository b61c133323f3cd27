/*
 * Declares the contract for badges that show a count; setStyle defaults maxChar to 2.
 */
package module.libraries.widget.badge

interface Badge {
    fun setCount(count: Int)

    fun setStyle(maxChar: Int = 2)
}
