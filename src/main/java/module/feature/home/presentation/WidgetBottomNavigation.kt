/*
 * A BottomNavigationView that gives every item label a bundled regular font and a 10sp size on
 * each layout pass. It can also force items into non-shifting, always-labelled mode and attach or
 * hide badge views per item. Each constructor loads the font once, and onLayout reuses it. The
 * badge methods locate items by position inside the first child, the menu view. addBadgeView
 * appends views to an item, and refreshBadgeView hides them again without removing them.
 */
package module.feature.home.presentation

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationBarView
import java.lang.reflect.Field
import module.corecustomer.basepresentation.R

class WidgetBottomNavigation: BottomNavigationView {

    /**
     * Each constructor loads this value, and onLayout applies it to both labels of every item.
     */
    private var typeface: Typeface? = null

    constructor(context: Context) : super(context) {
        initializeWidgetProperty()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeWidgetProperty()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeWidgetProperty()
    }

    private fun initializeWidgetProperty() {
        typeface = ResourcesCompat.getFont(context, R.font.la_regular)
    }

    fun disableShiftMode() {
        // The first child must be the menu view; otherwise this cast throws.
        val menuView: BottomNavigationMenuView = getChildAt(0) as BottomNavigationMenuView
        try {
            // The private "mShiftingMode" field is reached by reflection. If it is absent or
            // inaccessible, the catches below skip it and the items are still updated.
            val shiftingMode: Field = menuView.javaClass.getDeclaredField("mShiftingMode")
            shiftingMode.isAccessible = true
            shiftingMode.setBoolean(menuView, false)
            shiftingMode.isAccessible = false
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }
        // Setting the labelled mode here shows labels whether or not the field write above
        // succeeded.
        labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        for (i in 0 until menuView.childCount) {
            val item: NavigationBarItemView = menuView.getChildAt(i) as NavigationBarItemView
            // Turning shifting off item by item, then re-applying the checked state, makes each
            // item redraw in the non-shifting style.
            item.setShifting(false)
            // set once again checked value, so view will be updated
            item.itemData?.let { itemData ->
                item.setChecked(itemData.isChecked)
            }
        }
    }

    /**
     * The styling runs again on every layout pass, so labels stay styled after the base class
     * rebuilds or resizes items.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val viewGroup = getChildAt(0) as ViewGroup

        for(i in 0 until viewGroup.childCount) {
            val item: NavigationBarItemView = viewGroup.getChildAt(i) as NavigationBarItemView
            item.itemData?.let { itemData -> item.setChecked(itemData.isChecked) }

            // The labels are expected in a BaselineLayout at child 1, with the small label at
            // index 0 and the large label at index 1. Items with another structure are left
            // unstyled.
            if(item.getChildAt(1) is BaselineLayout) {
                val smallLabel = (item.getChildAt(1) as? BaselineLayout)?.getChildAt(0) as? TextView
                smallLabel?.typeface = typeface

                val largeLabel = (item.getChildAt(1) as? BaselineLayout)?.getChildAt(1) as? TextView
                largeLabel?.typeface = typeface

                (item.getChildAt(1) as? BaselineLayout)?.getChildAt(0)?.let { view ->
                    if(view is TextView) view.textSize = 10f
                }
                (item.getChildAt(1) as? BaselineLayout)?.getChildAt(1)?.let { view ->
                    if(view is TextView) view.textSize = 10f
                }
            }
        }
    }

    fun addBadgeView(itemPosition: Int) {
        val menuView = getChildAt(0) as BottomNavigationMenuView
        val layoutInflater = LayoutInflater.from(context)

        // The position must be within the item count. An out-of-range index gives null, and the
        // non-null cast then throws.
        val itemView = menuView.getChildAt(itemPosition) as NavigationBarItemView

        // Inflating with menuView as the parent but attachToRoot false gives the badge layout
        // params without attaching it. Each call appends another badge view to the item.
        layoutInflater.inflate(
            R.layout.view_toolbar_badge,
            menuView,
            false,
        ).also {
            itemView.addView(it)
        }
    }

    fun refreshBadgeView(itemPosition: Int) {
        val menuView = getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(itemPosition) as? NavigationBarItemView

        // An item with a single child has no badge to hide. A null item also passes this check,
        // but the loop below then runs zero times.
        if(itemView?.childCount == 1) return

        // Children 0 and 1 stay visible, and every later child, such as the views added by
        // addBadgeView, is set to GONE. Because they stay attached, the next addBadgeView adds a
        // fresh visible view beside the hidden ones.
        for (index in 2 until (itemView?.childCount ?: 0)) {
            val itemToRemove = itemView?.getChildAt(index)
            itemToRemove?.visibility = View.GONE
        }
    }
}
