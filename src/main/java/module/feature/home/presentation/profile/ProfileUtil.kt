/*
 * Profile helpers that build up to two uppercase initials from a name and remove compound
 * drawables from a text view.
 */
package module.feature.home.presentation.profile

import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

fun getInitial(name: String) : String {
    var initial: String
    if (name.isEmpty()) {
        initial = ""
    } else {
        try {
            // Splitting on single spaces leaves empty parts beside extra spaces, so " alpha" or
            // "alpha " fails on [0] and the catch returns an empty string, while "alpha beta
            // gamma" gives "AG".
            val splitName = name.split(" ")
            initial = splitName[0][0].toString()

            if (splitName.size > 1) {
                initial += splitName[splitName.size - 1][0].toString()
            }

            initial = initial.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            initial = ""
        }
    }

    return initial
}

fun AppCompatTextView.clearDrawables() {
    // Passing 0 as the resource id for all four sides removes the start, top, end and bottom
    // drawables.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}
