/*
 * Trailing chevron that shows and toggles an expanded state. All state lives in _isExpanded, and
 * every path that changes it (setExpanded, setChecked, toggle, and clicks through performClick)
 * goes through its observer. The observer swaps the chevron drawable and then notifies the expand
 * listener. The Checkable methods are aliases for the expandable ones, so checked means expanded.
 */
package module.libraries.widget.component.ui.trailing

import android.content.Context
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import kotlin.properties.Delegates
import module.libraries.widget.R
import module.libraries.widget.component.contract.ComponentRenderer
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.utilities.getView
import module.libraries.widget.component.utilities.setActionExpandable
import module.libraries.widget.contract.Actionable
import module.libraries.widget.utilities.toPx

class TrailingAccordionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs),
    ComponentRenderer.CustomView<TrailingAccordionView, Content.ActionExpandable<TrailingAccordionView>>,
    UiContract.ContentExpandable<TrailingAccordionView>,
    Checkable {

    /**
     * The observer runs after every assignment, even when the value does not change, so calling
     * setExpanded(true) twice redraws and notifies twice. The starting false value does not run
     * it.
     */
    private var _isExpanded: Boolean by Delegates.observable(false) { _, _, nv ->
        configureIcon(nv)
        _onExpandedListener?.onExpand(this, nv)
    }
    /**
     * Holds at most one listener. It stays null until setOnExpandedListener is called; until then
     * a change only updates the icon.
     */
    internal var _onExpandedListener: Actionable.OnExpandListener<TrailingAccordionView>? = null

    companion object {
        private const val SIZE = 18
    }

    init {
        // Without this, a view with no click listener would not be clickable, so taps would never
        // reach performClick and the accordion would not toggle.
        isClickable = true
    }

    override fun create(customView: Content.ActionExpandable<TrailingAccordionView>): Content.ActionExpandable<TrailingAccordionView> {
        setActionExpandable(customView)
        return customView.getView(this) as Content.ActionExpandable<TrailingAccordionView>
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always measured as a fixed square of SIZE, whatever the parent asks for.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(SIZE.toPx(context), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(SIZE.toPx(context), MeasureSpec.EXACTLY),
        )
    }

    internal fun configureIcon(expanded: Boolean) {
        if (expanded) {
            setImageResource(R.drawable.ic_mini_tint_chevron_up)
        } else {
            setImageResource(R.drawable.ic_mini_tint_chevron_down)
        }
    }

    override fun setChecked(checked: Boolean) {
        setExpanded(checked)
    }

    override fun isChecked(): Boolean {
        return _isExpanded
    }

    override fun toggle() {
        _isExpanded = !_isExpanded
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick means the expand listener fires first, and any click
        // listener already sees the new expanded state.
        toggle()
        val handled = super.performClick()
        if (!handled) {
            // View only makes a sound effect if the onClickListener was
            // called, so we'll need to make one here instead.
            playSoundEffect(SoundEffectConstants.CLICK)
        }
        return handled
    }

    override fun setOnExpandedListener(listener: Actionable.OnExpandListener<TrailingAccordionView>) {
        this._onExpandedListener = listener
    }

    override fun setExpanded(isExpanded: Boolean) {
        _isExpanded = isExpanded
    }

    override fun isExpanded(): Boolean {
        return _isExpanded
    }
}
