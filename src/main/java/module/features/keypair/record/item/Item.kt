/*
 * Base class for record rows that show a key and an optional value. bindView stores the binding
 * and the item, then lets the subclass register its text views and optional guideline. It then
 * styles the key and value from the record, wires click handling and sets visibility. viewBinding
 * and record are only valid after bindView, and the registered views stay on the instance across
 * binds.
 */
package module.features.keypair.record.item

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import module.features.keypair.model.FormItem
import module.features.keypair.model.KeyTextColor
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.gesture.SwipeTouchListener
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone

abstract class Item<VB : ViewBinding, I : FormItem.Item> : BindingComponent<VB, I>() {

    private var _viewBinding: VB? = null
    private var _record: I? = null

    /**
     * The value comes from the runtime subclass, so each concrete item type gets its own binding
     * class value.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    /**
     * Bisa dipakai untuk conditonal clicklistener.
     * Contoh: jika menggunakan ini maka area yang bisa diklick lebih luas
     * daripada register form listener
     * */
    protected open val isFullClickableArea: Boolean = false

    /**
     * Both accessors throw if they are read before bindView has set the backing fields.
     */
    protected val viewBinding: VB get() = _viewBinding!!
    protected val record: I get() = _record!!

    protected var formKey: AppCompatTextView? = null
    protected var formValue: AppCompatTextView? = null
    private var formGuideline: Guideline? = null

    /**
     * Order matters here: the binding must be stored before initializeComponent reads viewBinding,
     * and the record must be stored before configureKey and configureValue read it.
     */
    override fun bindView(binding: VB, item: I, identifier: String) {
        _viewBinding = binding
        initializeComponent()
        initializeRecord(item)
        // A subclass that registers no key view skips key text and styling entirely.
        formKey?.apply { configureKey(this, record.title) }
        formValue?.apply { configureValue(this, record.content) }
        configureViewListener(viewBinding, record)
        binding.root.showOrGone(item.isVisible)
    }

    protected abstract fun initializeComponent()

    protected open fun initializeRecord(item: I) {
        this._record = item
    }

    protected open fun configureKey(formKey: AppCompatTextView, key: String) {
        formKey.text = key
        /** Konfigurasi teks style */
        record.keyTextStyle.takeIf { it != 0 }?.also { keyTextStyle ->
            formKey.setTypeface(formKey.typeface, keyTextStyle)
        }
        /** Konfigurasi teks warna */
        when (val keyColor = record.keyTextColorId) {
            is KeyTextColor.KeyTextColorRes -> {
                formKey.setTextColor(
                    ContextCompat.getColor(
                        formKey.context,
                        keyColor.color
                    )
                )
            }

            is KeyTextColor.KeyTextColorHex -> {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                formKey.setTextColor(Color.parseColor(keyColor.color))
            }
        }
    }

    protected open fun configureValue(formValue: AppCompatTextView, content: String?) {
        // When content is null, nothing in this block runs, so the value view keeps the
        // visibility, text and listener it already had.
        content?.also {
            // This only takes effect when the three-argument setComponent registered a guideline,
            // which is then set to 0.5.
            formGuideline?.setGuidelinePercent(DEFAULT_GUIDELINE_PERCENTAGE)
            formValue.visibility = View.VISIBLE
            formValue.showOrHide(it)
            /** Konfigurasi teks warna */
            when (val keyColor = record.contentTextColorId) {
                is KeyTextColor.KeyTextColorRes -> {
                    formValue.setTextColor(
                        ContextCompat.getColor(
                            formValue.context,
                            keyColor.color
                        )
                    )
                }

                is KeyTextColor.KeyTextColorHex -> {
                    formValue.setTextColor(Color.parseColor(keyColor.color))
                }
            }
            /** Konfigurasi teks style */
            formValue.setTypeface(formValue.typeface, record.contentTextStyle)
            configureAction(formValue, record)
        }
    }

    protected open fun configureAction(
        formValue: AppCompatTextView,
        record: I,
    ) {
        // When the record has no action listener, the click listener is cleared, so a reused view
        // does not keep the previous record's handler.
        formValue.takeIf { record.actionListener != null }?.apply {
            setOnClickListener { doAction(record) }
        } ?: formValue.setOnClickListener(null)
    }

    protected open fun doAction(record: FormItem.Item) {
        record.actionListener?.invoke()
    }

    protected fun setComponentKey(formKey: AppCompatTextView) {
        this.formKey = formKey
    }

    protected fun setComponentContent(formValue: AppCompatTextView) {
        this.formValue = formValue
    }

    protected fun setComponent(
        formKey: AppCompatTextView,
        formValue: AppCompatTextView
    ) {
        setComponentKey(formKey)
        // This assigns formValue directly, which has the same effect as setComponentContent.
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

    private fun configureViewListener(binding: VB, item: FormItem.Item) {
        // Touch handling on the whole row is installed only when a subclass overrides
        // isFullClickableArea to true.
        if (!isFullClickableArea) return
        binding.root.setOnTouchListener(SwipeTouchListener {
            // This is an unchecked cast back to I; bindView always passes the stored record here.
            onAction(binding, item as I)
        })
    }

    protected open fun onAction(binding: VB, item: I) {
        doAction(item)
    }

    companion object {
        private const val DEFAULT_GUIDELINE_PERCENTAGE: Float = 0.5F
    }

}
