/*
 * Builds a MaterialButton whose text and enabled state go through a ButtonAttributesViewModel
 * rather than straight to the view. The overridden setters forward values to the view model, and
 * the collectors started on attach push them back through the superclass setters. Construction
 * reads the custom size, text and enabled attributes, then the MaterialButton styling attributes.
 * It then sets text size and horizontal padding from the size, and onMeasure forces a fixed
 * height.
 */
package module.libraries.widget.button

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.core.content.res.getResourceIdOrThrow

import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.ShapeAppearanceModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import module.libraries.widget.R
import module.libraries.widget.button.viewmodel.ButtonAttributesViewModel
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.toPx
import module.libraries.widget.utilities.viewScope

open class WidgetButtonBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Property initializers have not run when the super constructor calls the overridden setters,
     * so a plain or delegated field would not exist yet; this lateinit field is filled on first
     * access instead.
     */
    private lateinit var _buttonAttributesViewModel: ButtonAttributesViewModel

    // Created lazily because the super constructor already calls setText/setEnabled
    private val buttonAttributesViewModel: ButtonAttributesViewModel
        get() {
            if (!::_buttonAttributesViewModel.isInitialized) {
                _buttonAttributesViewModel = createViewModel()
            }
            return _buttonAttributesViewModel
        }

    /**
     * Open so subclasses can supply a different view model; the getter calls it once, on first
     * access.
     */
    protected open fun createViewModel() = ButtonAttributesViewModel()

    protected val scope: CoroutineScope by viewScope()

    /**
     * Only BUTTON_SIZE_SMALL is checked, so any other value gets the default height, padding and
     * text size.
     */
    private var buttonSize = BUTTON_SIZE_REGULAR

    /**
     * Calls super's setters because this class's own setText and setEnabled forward to the view
     * model and would not update the view.
     */
    private fun collectState() = with(buttonAttributesViewModel) {
        textState
            .onEach { (text, type) ->
                super.setText(text, type)
            }
            .launchIn(scope)
        isEnabledState
            .onEach { isEnabled ->
                super.setEnabled(isEnabled)
            }
            .launchIn(scope)
    }

    private fun setButtonPadding() {
        // Example: small gives 16 and regular gives 24, each converted with toPx; vertical padding
        // is zero, so height comes only from onMeasure.
        val horizontalPadding = if (buttonSize == BUTTON_SIZE_SMALL) PADDING_HORIZONTAL_SMALL else PADDING_HORIZONTAL_DEFAULT
        val horizontalPaddingPx = horizontalPadding.toPx(context)
        setPadding(horizontalPaddingPx, 0, horizontalPaddingPx, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: regular gives 60, converted with toPx and made EXACTLY, so the parent's height
        // spec is ignored while the width spec passes through unchanged.
        val height = if (buttonSize == BUTTON_SIZE_SMALL) SIZE_BUTTON_HEIGHT_SMALL else SIZE_BUTTON_HEIGHT_DEFAULT
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height.toPx(context), MeasureSpec.EXACTLY))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Text and enabled changes reach the superclass only through these collectors, so none are
        // applied before the view is attached.
        collectState()
    }

    /**
     * Always true, whatever setHapticFeedbackEnabled was given.
     */
    override fun isHapticFeedbackEnabled() = true

    /**
     * Only stores the value in the view model; the visible text changes when the textState
     * collector runs.
     */
    override fun setText(text: CharSequence?, type: BufferType?) = buttonAttributesViewModel.setText(text, type)

    override fun setEnabled(enabled: Boolean) = buttonAttributesViewModel.setEnabled(enabled)

    private fun setButtonSize() {
        val textSize = if (buttonSize == BUTTON_SIZE_SMALL) SIZE_BUTTON_TEXT_SMALL else SIZE_BUTTON_TEXT_DEFAULT
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    init {
        getAttribute(
            attrs,
            R.styleable.widget_button_attributes,
            defStyleAttr
        ).apply {
            // Falls back to BUTTON_SIZE_REGULAR when the attribute is absent.
            buttonSize = getInteger(R.styleable.widget_button_attributes_size, BUTTON_SIZE_REGULAR)
            text = getText(R.styleable.widget_button_attributes_android_text)
            isEnabled = getBoolean(R.styleable.widget_button_attributes_android_enabled, true)
        }.recycle()

        getAttribute(
            attrs,
            com.google.android.material.R.styleable.MaterialButton,
            defStyleAttr
        ).apply {
            // Throws if no shapeAppearance resolves from the attributes or style.
            val shapeAppearanceResId = getResourceIdOrThrow(com.google.android.material.R.styleable.MaterialButton_shapeAppearance)
            cornerRadius = getDimensionPixelSize(com.google.android.material.R.styleable.MaterialButton_cornerRadius, 0)
            backgroundTintList = getColorStateList(com.google.android.material.R.styleable.MaterialButton_backgroundTint)
            rippleColor = getColorStateList(com.google.android.material.R.styleable.MaterialButton_rippleColor)
            strokeColor = getColorStateList(com.google.android.material.R.styleable.MaterialButton_strokeColor)
            strokeWidth = getDimensionPixelSize(com.google.android.material.R.styleable.MaterialButton_strokeWidth, 0)
            shapeAppearanceModel = ShapeAppearanceModel.builder(context, attrs, defStyleAttr, shapeAppearanceResId).build()
        }.recycle()

        // Both calls read buttonSize, so they must follow the attribute parsing above.
        setButtonSize()
        setButtonPadding()
    }

    companion object {

        // Size Buttons
        private const val SIZE_BUTTON_HEIGHT_DEFAULT = 60
        private const val SIZE_BUTTON_HEIGHT_SMALL = 48
        private const val SIZE_BUTTON_TEXT_DEFAULT = 14F
        private const val SIZE_BUTTON_TEXT_SMALL = 12F
        private const val PADDING_HORIZONTAL_DEFAULT = 24
        private const val PADDING_HORIZONTAL_SMALL = 16

        /**
         * Values accepted by the size attribute.
         */
        const val BUTTON_SIZE_SMALL = 0
        const val BUTTON_SIZE_REGULAR = 1
    }

}
