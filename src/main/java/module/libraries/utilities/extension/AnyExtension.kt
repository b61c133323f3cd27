/*
 * Extensions that turn a null Boolean into false and a null number into its type's zero, leaving
 * non-null values unchanged.
 */
package module.libraries.utilities.extension

fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

fun Byte?.orZero(): Byte = this ?: 0

fun Short?.orZero(): Short = this ?: 0

fun Long?.orZero(): Long = this ?: 0

fun Float?.orZero(): Float = this ?: 0f
