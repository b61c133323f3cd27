/*
 * Wraps a Material BadgeDrawable, either standalone or taken from a bottom navigation item, and
 * applies a red, white-text, top-start style and a number to it. setStyle and setCount change
 * separate properties, so they can be called in either order.
 */
package module.libraries.widget.badge

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView

class WidgetBadgePrimary : Badge {
    private val badgeDrawable: BadgeDrawable

    constructor(context: Context) {
        // Creates a drawable that this class does not attach to any view.
        badgeDrawable = BadgeDrawable.create(context)
    }

    constructor(navigation: BottomNavigationView, anchor: Int) {
        // Gets or creates the badge shown on the navigation item whose id is anchor.
        badgeDrawable = navigation.getOrCreateBadge(anchor)
    }

    override fun setStyle(maxChar: Int) {
        with(badgeDrawable) {
            backgroundColor = Color.parseColor("#FF2C2C")
            badgeTextColor = Color.WHITE
            badgeGravity = Gravity.START or Gravity.TOP
            // The cap includes the overflow "+". With 2, the number 100 shows as "9+".
            maxCharacterCount = maxChar
        }
    }

    override fun setCount(count: Int) {
        badgeDrawable.number = count
    }
}
