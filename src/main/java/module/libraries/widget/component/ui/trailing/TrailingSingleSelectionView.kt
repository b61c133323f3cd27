/*
 * Trailing radio button built on WidgetRadioList. create applies the Content.ActionSelectable
 * through setActionSelection and returns getView(this) cast back to the same type. Selection is
 * mirrored onto the checked state, and checked changes are forwarded to the selection listener.
 */
package module.libraries.widget.component.ui.trailing

import android.content.Context
import android.util.AttributeSet
import module.libraries.widget.component.contract.ComponentRenderer
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.utilities.getView
import module.libraries.widget.component.utilities.setActionSelection
import module.libraries.widget.contract.Actionable
import module.libraries.widget.radio.WidgetRadioList

class TrailingSingleSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WidgetRadioList(context, attrs),
    ComponentRenderer.CustomView<TrailingSingleSelectionView, Content.ActionSelectable<TrailingSingleSelectionView>>,
    UiContract.ContentSelection<TrailingSingleSelectionView> {

    init {
        // Runs after the superclass constructor, so any drawable spacing or padding the superclass
        // set is reset to zero.
        compoundDrawablePadding = 0
        setPadding(0, 0, 0, 0)
    }

    override fun create(customView: Content.ActionSelectable<TrailingSingleSelectionView>): Content.ActionSelectable<TrailingSingleSelectionView> {
        setActionSelection(customView)
        return customView.getView(this) as Content.ActionSelectable<TrailingSingleSelectionView>
    }

    override fun setSelected(selected: Boolean) {
        // Checked is set before the View's selected flag. This keeps isSelected, which returns
        // isChecked rather than the View flag, in agreement with the platform selected state.
        isChecked = selected
        super.setSelected(selected)
    }

    override fun isSelected(): Boolean {
        return isChecked
    }

    override fun setOnSelectedListener(listener: Actionable.OnSelectListener<TrailingSingleSelectionView>) {
        // Adapts the checked-change callback to the library listener, passing this view and the
        // new checked value.
        setOnCheckedChangeListener { _, isChecked ->
            listener.onSelect(this, isChecked)
        }
    }
}
