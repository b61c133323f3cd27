/*
 * Four arithmetic operators, each carrying the character it is written with.
 */
package module.libraries.widget.calculator

enum class CalculatorOperator(val char: Char) {
    PLUS('+'),
    MULTIPLY('*'),
    MINUS('-'),
    DIVIDE('/')
}
