/*
 * Extension helpers for dp-to-pixel conversion, formatting merchant distances and null-tolerant
 * Int addition.
 */
package module.corecustomer.customerhelper

import android.content.res.Resources

import java.text.DecimalFormat

/**
 * The result is truncated: 3 dp at density 2.75 gives 8.25, which becomes 8 px.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.getDistanceMerchant(): String {
    // Negative distances are clamped to zero.
    val finalDistance = if (this.compareTo(0) < 0) {
        0f
    } else {
        this
    }

    return when {
        // Values below 1 km are shown in metres, so 0.4567 becomes 456.7 and prints as "457 m";
        // 1.5 prints as "1.5 km".
        finalDistance < 1 -> {
            val distInt = finalDistance * 1000
            DecimalFormat("#").format(distInt) + " m"
        }
        else -> "${DecimalFormat("#.##").format(finalDistance)} km"
    }

}

fun Int?.orZero(): Int {
    return this ?: 0
}

operator fun Int?.plus(value: Int?): Int {
    // null + 3 = 3, 2 + null = 2, null + null = 0.
    return this?.run { value?.let { this + it } ?: this } ?: value ?: 0
}
