/*
 * Base for the key-pair header rows. It binds a FormItem.Header to a view binding by filling up to
 * three views that each subclass registers: a key text view, a value text view and a guideline.
 * Each bind runs in a fixed order. It stores the binding, lets the subclass register its views
 * through setComponent, stores the item, then writes the title, writes the content with its colour
 * and click action, and sets the row's visibility. When isFullClickableArea is true, a tap
 * anywhere on the row goes to onAction, which by default invokes the item's action listener.
 */
package module.features.keypair.record.header

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import module.features.keypair.model.FormItem
import module.features.keypair.model.KeyTextColor
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.gesture.SwipeTouchListener
import module.libraries.widget.utilities.showOrGone
import module.libraries.widget.utilities.visible

abstract class Header<B : ViewBinding, H : FormItem.Header> : BindingComponent<B, H>(), HeaderContract {

    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    /**
     * Set at the start of each bind; reading viewBinding before the first bind throws because of
     * the non-null assertion.
     */
    private var _viewBinding: B? = null
    protected val viewBinding get() = _viewBinding!!

    /**
     * Set by initializeTitle; configureKey, configureValue and configureAction all read it, so it
     * must be set before they run.
     */
    private var _record: H? = null
    protected val record get() = _record!!

    /**
     * These stay null when a subclass does not register them, and the matching configure step is
     * then skipped; nothing resets them between binds.
     */
    private var formKey: AppCompatTextView? = null
    private var formValue: AppCompatTextView? = null
    protected var formGuideline: Guideline? = null

    protected open val isFullClickableArea = false

    override fun bindView(binding: B, item: H, identifier: String) {
        _viewBinding = binding
        // Must come after _viewBinding is assigned, because subclasses read viewBinding inside
        // initializeComponent.
        this.initializeComponent()
        this.initializeTitle(item)
        formKey?.let { configureKey(it, record.title) }
        formValue?.let { configureValue(it, record.content) }
        configureViewListener(viewBinding, record)
        binding.root.showOrGone(item.isVisible)
    }

    protected open fun initializeTitle(item: H) {
        _record = item
    }

    protected open fun configureKey(formKey: AppCompatTextView, key: String) {
        formKey.text = key
    }

    protected open fun configureValue(formValue: AppCompatTextView, content: String?) {
        // A null content clears and hides the value view and leaves the guideline as it was.
        content?.let {
            // Restores the 0.5 split every time content is shown, so a subclass that wants another
            // split must set it after this call.
            formGuideline?.setGuidelinePercent(DEFAULT_GUIDELINE_PERCENTAGE)
            formValue.visible()
            formValue.text = content

            // Resource colours are resolved against the view's context; hex strings are parsed
            // with Color.parseColor.
            val color = when (val color = record.contentTextColorId) {
                is KeyTextColor.KeyTextColorRes -> ContextCompat.getColor(formValue.context, color.color)
                is KeyTextColor.KeyTextColorHex -> Color.parseColor(color.color)
            }
            formValue.setTextColor(color)
            configureAction(formValue, record)
        } ?: run {
            formValue.text = null
            formValue.showOrGone(false)
            formValue.setOnClickListener(null)
        }
    }

    protected open fun configureAction(formValue: AppCompatTextView, title: H) {
        // Attaches a click handler only when the item has an action listener.
        // Without one, setOnClickListener(null) would still make the value clickable, so it is
        // cleared again and taps reach the row (the expand header's full-area click).
        title.actionListener?.let { formValue.setOnClickListener { doAction(title) } }
            ?: run {
                formValue.setOnClickListener(null)
                formValue.isClickable = false
            }
    }

    protected fun setComponent(
        formKey: AppCompatTextView) {
        this.formKey = formKey
    }

    protected fun setComponent(
        formKey: AppCompatTextView,
        formValue: AppCompatTextView
    ) {
        setComponent(formKey)
        this.formValue = formValue
    }

    protected fun setComponent(
        formKey: AppCompatTextView,
        formValue: AppCompatTextView,
        formGuideline: Guideline
    ) {
        setComponent(formKey, formValue)
        this.formGuideline = formGuideline
    }

    /**
     * The touch listener is installed only when isFullClickableArea is true; otherwise the root's
     * existing listener is left as it is.
     */
    private fun configureViewListener(binding: B, title: H) {
        if (isFullClickableArea) {
            binding.root.setOnTouchListener(
                SwipeTouchListener(
                    onClick = { onAction(binding, title) }
                )
            )
        }
    }

    protected open fun onAction(binding: B, title: H) {
        doAction(title)
    }

    protected open fun doAction(title: H) {
        title.actionListener?.invoke()
    }

    companion object {
        private const val DEFAULT_GUIDELINE_PERCENTAGE = .5f
    }

}
