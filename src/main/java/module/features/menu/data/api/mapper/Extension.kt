/*
 * Keeps only the digits of a string, so "A-12b3" yields "123".
 */
package module.features.menu.data.api.mapper

fun String.getId(): String {
    return replace(Regex("[^0-9]"), "")
}
