/*
 * Makes its WidgetRadioButton children act as a single-choice group. Each radio child added gets
 * an onChecked hook that unchecks every radio child, checks the tapped one and passes it to the
 * listener given to onSelected. showError and clearError switch the error state on or off for
 * every radio child and clear its message. Other child views are skipped throughout.
 */
package module.libraries.widget.radio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class WidgetCustomRadioGroup: LinearLayout{

    /**
     * Because this is lateinit, onSelected must be called before any child is checked, or reading
     * it throws.
     */
    private lateinit var listener:(WidgetRadioButton)->Unit

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * ViewGroup's other addView overloads end up here, so children inflated from XML are hooked as
     * well.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if(child is WidgetRadioButton){
            child.onChecked {
                // Everything is cleared first, including the tapped button, and then only that one
                // is rechecked, so a single radio child stays checked.
                setAllButtonsToUnselectedState()
                setSelectedButtonToSelectedState(child)
                this@WidgetCustomRadioGroup.listener.invoke(child)
            }
        }
        super.addView(child, index, params)
    }

    private fun setAllButtonsToUnselectedState() {
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView is WidgetRadioButton) {
                setButtonToUnselectedState(childView)
                childView.clearMessage()
            }
        }
    }

    private fun setButtonToUnselectedState(childView: WidgetRadioButton) {
        // Unselected buttons also lose their note text, and the note is hidden.
        childView.setChecked(false)
        childView.setNote("")
        childView.setNoteVisibility(false)
    }

    private fun setSelectedButtonToSelectedState(childView: WidgetRadioButton) {
        childView.setChecked(true)
    }

    fun onSelected(listener:(widgetRadioButton: WidgetRadioButton)-> Unit){
        this.listener = listener
    }

    fun showError(){
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView is WidgetRadioButton) {
                childView.showError(true)
                childView.clearMessage()
            }
        }
    }

    fun clearError(){
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView is WidgetRadioButton) {
                childView.showError(false)
                childView.clearMessage()
            }
        }
    }

}
