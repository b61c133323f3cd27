/*
 * A toggle that serves as a component's trailing content. create applies the model's on-state and
 * toggle action to this view, then stores the view in the model and returns that same model.
 * Construction clears the padding and shifts the view sideways by DEFAULT_TRANSLATION_X through
 * toPx. Measuring keeps the height fixed. The on-state maps directly onto isChecked, and the
 * checked-change callback is adapted to the component's listener.
 */
package module.libraries.widget.component.ui.trailing

import android.content.Context
import android.util.AttributeSet
import module.libraries.widget.component.contract.ComponentRenderer
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.utilities.getView
import module.libraries.widget.component.utilities.setActionToggleable
import module.libraries.widget.contract.Actionable
import module.libraries.widget.toggle.WidgetToggle
import module.libraries.widget.utilities.toPx

class TrailingToggleView(
    context: Context,
    attrs: AttributeSet? = null
) : WidgetToggle(context, attrs), ComponentRenderer.CustomView<TrailingToggleView, Content.ActionToggleable<TrailingToggleView>>,
    UiContract.ContentToggleable<TrailingToggleView> {

    /**
     * HEIGHT and DEFAULT_TRANSLATION_X are passed through toPx against the context before use, so
     * the values here are not final pixel counts.
     */
    companion object {
        private const val DEFAULT_PADDING = 0
        private const val HEIGHT = 24
        private const val DEFAULT_TRANSLATION_X = 3f
    }

    init {
        setPadding(DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING)
        translationX = DEFAULT_TRANSLATION_X.toPx(context)
    }

    override fun create(customView: Content.ActionToggleable<TrailingToggleView>): Content.ActionToggleable<TrailingToggleView> {
        // setActionToggleable sets the toggle state first and attaches the listener afterwards.
        setActionToggleable(customView)
        // getView only stores this view in customView and returns the same object as a
        // Content.CustomView, so the cast restores the type that customView already had.
        @Suppress("UNCHECKED_CAST")
        return customView.getView(this) as Content.ActionToggleable<TrailingToggleView>
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is always forced to a fixed size
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                HEIGHT.toPx(context),
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun setToggle(isOn: Boolean) {
        this.isChecked = isOn
    }

    override fun isOn(): Boolean = isChecked

    override fun setOnToggledListener(listener: Actionable.OnToggleListener<TrailingToggleView>) {
        // The callback hands the component listener this view instead of the button argument the
        // platform passes in.
        setOnCheckedChangeListener { _, isChecked -> listener.onToggle(this, isChecked) }
    }

}
