/*
 * Trailing checkbox built on WidgetCheckboxList. create applies the Content.ActionSelectable
 * through setActionSelection and returns getView(this) cast back to the same type. The selected
 * state is kept equal to the checked state, and checked changes are forwarded to the selection
 * listener.
 */
package module.libraries.widget.component.ui.trailing

import android.content.Context
import android.util.AttributeSet
import module.libraries.widget.checkbox.WidgetCheckboxList
import module.libraries.widget.component.contract.ComponentRenderer
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.utilities.getView
import module.libraries.widget.component.utilities.setActionSelection
import module.libraries.widget.contract.Actionable

class TrailingMultiSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WidgetCheckboxList(context, attrs),
    ComponentRenderer.CustomView<TrailingMultiSelectionView, Content.ActionSelectable<TrailingMultiSelectionView>>,
    UiContract.ContentSelection<TrailingMultiSelectionView> {

    override fun create(customView: Content.ActionSelectable<TrailingMultiSelectionView>): Content.ActionSelectable<TrailingMultiSelectionView> {
        setActionSelection(customView)
        return customView.getView(this) as Content.ActionSelectable<TrailingMultiSelectionView>
    }

    override fun setOnSelectedListener(listener: Actionable.OnSelectListener<TrailingMultiSelectionView>) {
        // Reports this view and the new checked value to the library listener, rather than the
        // underlying button.
        setOnCheckedChangeListener { _, isChecked ->
            listener.onSelect(this, isChecked)
        }
    }

    init {
        // Runs after the superclass constructor, so any drawable spacing or padding the superclass
        // set is reset to zero.
        compoundDrawablePadding = 0
        setPadding(0, 0, 0, 0)
    }

    override fun isSelected(): Boolean {
        return isChecked
    }

    override fun setSelected(selected: Boolean) {
        // Checked is set first and then the View's selected flag. This keeps isSelected, which
        // reads isChecked, in agreement with the platform selected state.
        isChecked = selected
        super.setSelected(selected)
    }
}
