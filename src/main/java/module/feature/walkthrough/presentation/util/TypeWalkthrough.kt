/*
 * Maps a walkthrough page index to an android.resource URI string for its bundled drawable, built
 * from the resource's package, type and entry names.
 */
package module.feature.walkthrough.presentation.util

import android.content.Context
import android.content.res.Resources

import module.feature.walkthrough.R

const val LA_WALK_THROUGH_FIRST = 0
const val LA_WALK_THROUGH_SECOND = 1
const val LA_WALK_THROUGH_THIRD = 2

fun getDefaultWalkThroughImageCollection(context: Context, index: Int): String? {
    val resources = context.resources
    // Only indexes 0, 1 and 2 have an image, so any other index, such as 3, returns null.
    val drawableRes: Int? = when (index) {
        LA_WALK_THROUGH_FIRST -> R.drawable.ic_walkthrough_first_black_96dp
        LA_WALK_THROUGH_SECOND -> R.drawable.ic_walkthrough_second_black_96dp
        LA_WALK_THROUGH_THIRD -> R.drawable.ic_walkthrough_third_black_96dp
        else -> null
    }
    drawableRes ?: return null

    // If a lookup throws NotFoundException, the trailing elvis turns the catch's null into an
    // empty string, so callers get "" rather than null in that case.
    return try {
        "android.resource://" + resources.getResourcePackageName(drawableRes) + "/" +
            resources.getResourceTypeName(drawableRes) + "/" +
            resources.getResourceEntryName(drawableRes)
    } catch (e: Resources.NotFoundException) {
        null
    } ?: ""
}
