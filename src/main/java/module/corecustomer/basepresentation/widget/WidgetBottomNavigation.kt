/*
 * Extends the bottom navigation bar to apply a bundled regular font and a fixed 10 text size to
 * item labels on every layout pass, to turn off shifting, and to add or hide extra item views.
 * Each constructor loads the typeface before any layout runs. The code assumes the first child is
 * the menu view and that each of its children is a NavigationBarItemView; any other child type
 * makes the casts throw.
 */
package module.corecustomer.basepresentation.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.view.menu.MenuItemImpl
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationBarView

import java.lang.reflect.Field

import module.corecustomer.basepresentation.R

class WidgetBottomNavigation : BottomNavigationView {

    private var typeface: Typeface? = null

    constructor(context: Context) : super(context){ initializeWidgetProperty() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){ initializeWidgetProperty() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){ initializeWidgetProperty() }

    private fun initializeWidgetProperty() {
        typeface = ResourcesCompat.getFont(context, R.font.la_regular)
    }

    fun disableShiftMode() {
        val menuView = this.getChildAt(0) as BottomNavigationMenuView
        try {
            // If the private field is missing or inaccessible, the catch blocks swallow the error
            // and the per-item loop below still runs.
            val shiftMode: Field = menuView.javaClass.getDeclaredField("mShiftingMode")
            // Accessibility is switched on only for this write and restored right after it.
            shiftMode.isAccessible = true
            shiftMode.setBoolean(menuView, false)
            shiftMode.isAccessible = false
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }
        // Labeled mode keeps every label visible regardless of selection. The loop then clears
        // shifting on each item and re-applies its checked state from the menu data.
        labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        for (i in 0 until menuView.childCount) {
            val item = menuView.getChildAt(i) as NavigationBarItemView
            item.setShifting(false)
            // Items without menu data are left unchanged.
            item.itemData?.run { item.setChecked(isChecked()) }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs after super.onLayout, so the checked state, typeface and size are applied
        // again on every layout pass.
        val bottomNavigationMenuView = this.getChildAt(0) as ViewGroup
        val v = bottomNavigationMenuView.childCount
        for (i in 0 until v) {
            val item: NavigationBarItemView = bottomNavigationMenuView.getChildAt(i) as NavigationBarItemView
            item.setChecked(item.itemData?.isChecked == true)
            // Child 1 is expected to be a BaselineLayout holding the two labels; any other view is
            // skipped.
            val view: View = item.getChildAt(1)
            if (view is BaselineLayout) {
                val large_label = (view as BaselineLayout).getChildAt(0) as? TextView
                large_label?.setTypeface(typeface)
                val small_label = (view as BaselineLayout).getChildAt(1) as? TextView
                small_label?.setTypeface(typeface)
                // Whatever the variable names say, both children 0 and 1 receive the typeface and
                // a text size of 10f, in sp.
                val small_label_size = (view as BaselineLayout).getChildAt(0) as? TextView
                small_label_size?.setTextSize(10f)
                val large_label_size = (view as BaselineLayout).getChildAt(1) as? TextView
                large_label_size?.setTextSize(10f)
            }
        }
    }

    /**
     * itemPosition must be a valid index, because an out-of-range getChildAt returns null and the
     * cast to a non-null type throws. The badge layout gets its layout params from the menu view
     * but is appended to the item as its last child. Calling this again adds another copy.
     */
    fun addBadgeView(itemPosition: Int) {
        val bottomNavigationMenuView = this.getChildAt(0) as BottomNavigationMenuView
        val menuItemView: NavigationBarItemView = bottomNavigationMenuView.getChildAt(itemPosition) as NavigationBarItemView
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.view_toolbar_badge, bottomNavigationMenuView, false)
        menuItemView.addView(inflate)
    }

    fun refreshBadgeView(itemPosition: Int) {
        val bottomNavigationMenuView = this.getChildAt(0) as BottomNavigationMenuView
        // The nullable type and is-check mean that an out-of-range position or a non-item child
        // does nothing.
        val view: View? = bottomNavigationMenuView.getChildAt(itemPosition)
        var targets: NavigationBarItemView? = null
        if (view is NavigationBarItemView) {
            targets = view
        }
        // An item with a single child returns early. Otherwise every child from index 1 on is set
        // GONE; for example, with 3 children, indices 1 and 2 are hidden.
        if (targets != null && targets.childCount == 1) return
        if (targets != null) {
            for (i in 1 until targets.childCount) {
                val defaultLayout: View? = targets.getChildAt(i)
                defaultLayout?.visibility = View.GONE
            }
        }
    }

}
