/*
 * Extends the Material bottom navigation bar so each item keeps a fixed, labelled layout in the
 * app's font. The constructors load the font once. Every layout pass then walks the item views
 * under the menu view (child 0) and reapplies the checked state, the font and a 10 sp label size.
 * disableShiftingMode changes a private flag by reflection. addBadge and hideItemExtras add or
 * hide extra children of one item, found by child index.
 */
package com.cyrezo.mwallet.custom.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout
import com.cyrezo.mwallet.R

/**
 * Bottom navigation extension
 */
class WidgetBottomNavigation: BottomNavigationView {
    /**
     * Each constructor loads this before the first layout, so onLayout can apply it to both labels
     * of every item.
     */
    private var typeface: Typeface? = null

    /**
     * A null context fails at the !! before the base view is built.
     */
    constructor(context: Context?): super(context!!) {
        initTypeface()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs){
        initTypeface()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr){
        initTypeface()
    }

    private fun initTypeface(){
        typeface = ResourcesCompat.getFont(context, R.font.tcash_regular)
    }


    /**
     * This is disable BottomNavigationView shifting mode for showing all of the labels
     */
    fun disableShiftingMode() {
        // This cast sits outside the try, so a first child that is not the menu view throws
        // instead of being ignored.
        val menuView = getChildAt(0) as BottomNavigationMenuView
        try {
            // If the field is absent or can't be accessed, the catches below swallow the error and
            // the loop never runs, so the items stay as they were.
            val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
            shiftingMode.isAccessible = true
            shiftingMode.setBoolean(menuView, false)
            shiftingMode.isAccessible = false
            for (i in 0 until menuView.childCount) {
                val item = menuView.getChildAt(i) as BottomNavigationItemView
                // itemData!! on the next line throws for an item that has no menu data bound.
                item.setShifting(false)
                // set once again checked value, so view will be updated
                item.setChecked(item.itemData!!.isChecked)
            }
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }
    }

    fun addBadge(position: Int){
        //Add badge to the menu item at the given position
        val bottomNavigationMenuView = getChildAt(0) as BottomNavigationMenuView
        // position is a child index; an out-of-range value makes getChildAt return null, which
        // fails at this non-null declaration.
        val v: View = bottomNavigationMenuView.getChildAt(position)
        val itemView = v as BottomNavigationItemView
        // The menu view is passed only for layout params (attach is false); the badge is then
        // added to the item, so it becomes the item's last child and is one of the children
        // hideItemExtras hides.
        val badge: View =
            LayoutInflater.from(context).inflate(R.layout.view_toolbar_badge, bottomNavigationMenuView, false)
        itemView.addView(badge)
    }

    fun hideItemExtras(menuId: Int){
        val bottomNavigationMenuView = getChildAt(0) as BottomNavigationMenuView
        // menuId is used as a child index; a missing child or a non-item child gives null, and
        // then nothing below runs.
        val itemView = bottomNavigationMenuView.getChildAt(menuId) as? BottomNavigationItemView?

        if(itemView?.childCount == 1)
            return

        itemView?.let {
            // Every child from index 1 on is hidden. For example, an item with three children
            // keeps child 0 and hides children 1 and 2.
            for(i in 1 until it.childCount){
                itemView.getChildAt(i)?.visibility = View.GONE
            }
        }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val menuView = getChildAt(0) as ViewGroup
        for (i in 0 until menuView.childCount) {
            val item = menuView.getChildAt(i) as BottomNavigationItemView
            // This runs on every layout pass, so the state and label styling are reapplied each
            // time; a null itemData counts as unchecked.
            item.setChecked(item.itemData?.isChecked ?: false)

            // Child 1 is expected to be the label container with the large and small labels; if it
            // is not, the as? casts make these styling steps no-ops.
            val titleTextView = (item.getChildAt(1) as? BaselineLayout)?.getChildAt(0) as? TextView
            titleTextView?.setTypeface(typeface)

            val smallLabelTextView = (item.getChildAt(1) as? BaselineLayout)?.getChildAt(1) as? TextView
            smallLabelTextView?.setTypeface(typeface)

            ((item.getChildAt(1) as? BaselineLayout)?.getChildAt(0) as? TextView)?.textSize = 10F
            ((item.getChildAt(1) as? BaselineLayout)?.getChildAt(1) as? TextView)?.textSize = 10F
        }
    }

}
