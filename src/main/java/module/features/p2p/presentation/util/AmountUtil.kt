/*
 * Builds uppercase initials from the first letters of the first two space-separated words once
 * asterisks are removed; any failure yields an empty string.
 */
package module.features.p2p.presentation.util

import java.util.Locale

fun getInitial(name: String): String {
    if (name.isEmpty()) return ""
    var initial = ""
    try {
        val word = name.replace("*", "").split(" ")
        var letters = "" + word[0][0]
        if (word.size > 1) letters += word[1][0]
        initial = letters.uppercase(Locale.getDefault())
    } catch (e: Exception) {

    }
    return initial
}
