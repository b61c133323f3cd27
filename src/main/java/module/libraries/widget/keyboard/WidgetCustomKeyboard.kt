/*
 * Renders a numeric key pad whose buttons feed a BaseKeyboard, which holds the digits and reports
 * the current string back to the caller. The keyboard type decides whether the 000 key shows and
 * whether keys get a ripple background. Keys do nothing until attachKeyboard installs the click
 * handlers and listener, and detachKeyboard removes them again.
 */
package module.libraries.widget.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsKeyboardBinding
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.layoutInflater

class WidgetCustomKeyboard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val baseKeyboard: BaseKeyboard = BaseKeyboard()
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val viewBinding = ViewComponentsKeyboardBinding
        .inflate(layoutInflater, this, true)

    init {
        if (attributeSet != null) initAttribute(attributeSet)
    }

    private fun initAttribute(attributeSet: AttributeSet) {
        getAttribute(
            attributeSet,
            R.styleable.widget_keyboards_attributes,
            1
        ).run {
            // A missing typeKeyboard attribute reads as 1, which maps to KeyboardPin.
            val typeKeyboard = KeyboardType.getType(
                getInt(R.styleable.widget_keyboards_attributes_typeKeyboard, 1)
            )
            setKeyboard(typeKeyboard)
        }
    }

    /**
     * Ignores the parent's height and measures exactly 40% of the screen height, e.g. 800 px on a
     * 2000 px display. The width passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                (resources.displayMetrics.heightPixels * HEIGHT_PERCENTAGE).toInt(),
                View.MeasureSpec.EXACTLY
            )
        )
    }

    fun setKeyboard(typeKeyboard: KeyboardType) {
        baseKeyboard.setKeyboardType(typeKeyboard)

        // The first value is used as a View visibility, where 4 matches View.INVISIBLE and 0
        // matches View.VISIBLE; the second turns the ripple on. PIN and OTP hide 000 without
        // ripple, phone hides it with ripple, and nominal and ID show both. The when is exhaustive
        // over the sealed type.
        val configKeyboardVisibility = when (typeKeyboard) {
            KeyboardType.KeyboardOtp -> {
                Pair(
                    KEY_TUTS_VALUE_4, false
                )
            }

            KeyboardType.KeyboardPin -> {
                Pair(
                    KEY_TUTS_VALUE_4, false
                )
            }

            KeyboardType.KeyboardNominal -> {
                Pair(
                    KEY_TUTS_VALUE_0, true
                )
            }

            KeyboardType.KeyboardId -> {
                Pair(
                    KEY_TUTS_VALUE_0, true
                )
            }

            KeyboardType.KeyboardPhone -> {
                Pair(
                    KEY_TUTS_VALUE_4, true
                )
            }
        }
        with(viewBinding) {
            customKeyboardButtonNumber000.visibility = configKeyboardVisibility.first
            enableRipple(configKeyboardVisibility.second)
        }
    }

    /*  utilities  */
    private fun initializeEvent() {
        // Sets one shared listener on every direct child of keyboardRoot. A long click on back
        // clears all digits, and resetKeyboard's true marks that event as consumed.
        with(viewBinding) {
            setKeyboardItemOnClickListener(keyboardSelectListener)
            customKeyboardButtonBackAction.setOnLongClickListener {
                resetKeyboard()
            }
        }
    }

    /**
     * Created on first use. Views are matched by equality to the bound buttons, so a child with no
     * branch is ignored.
     */
    private val keyboardSelectListener: OnClickListener by lazy {
        OnClickListener { view ->
            with(viewBinding) {
                when (view) {
                    customKeyboardButtonNumber0 -> baseKeyboard.addNumbersItem(KEY_TUTS_VALUE_0)
                    customKeyboardButtonNumber1 -> baseKeyboard.addNumbersItem(KEY_TUTS_VALUE_1)
                    customKeyboardButtonNumber2 -> baseKeyboard.addNumbersItem(KEY_TUTS_VALUE_2)
                    customKeyboardButtonNumber3 -> baseKeyboard.addNumbersItem(KEY_TUTS_VALUE_3)
                    customKeyboardButtonNumber4 -> baseKeyboard.addNumbersItem(KEY_TUTS_VALUE_4)
                    customKeyboardButtonNumber5 -> baseKeyboard.addNumbersItem(KEY_TUTS_VALUE_5)
                    customKeyboardButtonNumber6 -> baseKeyboard.addNumbersItem(KEY_TUTS_VALUE_6)
                    customKeyboardButtonNumber7 -> baseKeyboard.addNumbersItem(KEY_TUTS_VALUE_7)
                    customKeyboardButtonNumber8 -> baseKeyboard.addNumbersItem(KEY_TUTS_VALUE_8)
                    customKeyboardButtonNumber9 -> baseKeyboard.addNumbersItem(KEY_TUTS_VALUE_9)
                    customKeyboardButtonNumber000 -> baseKeyboard.addKilosItems()
                    customKeyboardButtonBackAction -> baseKeyboard.removeNumberItem()
                }
            }
        }
    }

    /**
     * Resource 0 removes each key's background; otherwise every key gets the same drawable.
     */
    private fun enableRipple(isEnabled: Boolean) {
        setKeyboardItemBackground(
            if (isEnabled) R.drawable.sl_widget_keyboard_tuts
            else 0
        )
    }

    private fun setKeyboardItemBackground(resource: Int) {
        viewBinding.keyboardRoot.children.forEach { view ->
            view.setBackgroundResource(resource)
        }
    }

    private fun setKeyboardItemOnClickListener(onClickListener: OnClickListener?) {
        viewBinding.keyboardRoot.children.forEach { view ->
            view.setOnClickListener(onClickListener)
        }
    }

    fun attachKeyboard(
        initialValue: String = "",
        onKeyPressedListener: (String) -> Unit
    ) {
        initializeEvent()
        // Clears, then loads initialValue before storing the new listener, so the load notifies
        // only a listener set earlier.
        baseKeyboard.clearNumbers()
        baseKeyboard.insertNumbers(initialValue)
        baseKeyboard.onKeyPressedListener = onKeyPressedListener
    }

    fun attachKeyboard(
        maxLength: Int,
        initialValue: String = "",
        onKeyPressedListener: (String) -> Unit
    ) {
        // Stored on the shared BaseKeyboard, so it stays in effect for later calls to the overload
        // without maxLength.
        baseKeyboard.maxLength = maxLength
        attachKeyboard(initialValue, onKeyPressedListener)
    }

    /**
     * BaseKeyboard calls this whenever a removal leaves no digits, including a back press on an
     * already empty entry.
     */
    fun onEmptyNumbersListener(onBackKeyPressedListener: () -> Unit) {
        baseKeyboard.onEmptyNumbersListener = onBackKeyPressedListener
    }

    /**
     * Clears the digits, which notifies the current listener with an empty string, then removes
     * every key's click handler until the next attach.
     */
    fun detachKeyboard() {
        resetKeyboard()
        setKeyboardItemOnClickListener(null)
    }

    fun resetKeyboard(): Boolean {
        baseKeyboard.clearNumbers()
        return true
    }

    companion object {
        private const val HEIGHT_PERCENTAGE = 0.4
        private const val KEY_TUTS_VALUE_0 = 0
        private const val KEY_TUTS_VALUE_1 = 1
        private const val KEY_TUTS_VALUE_2 = 2
        private const val KEY_TUTS_VALUE_3 = 3
        private const val KEY_TUTS_VALUE_4 = 4
        private const val KEY_TUTS_VALUE_5 = 5
        private const val KEY_TUTS_VALUE_6 = 6
        private const val KEY_TUTS_VALUE_7 = 7
        private const val KEY_TUTS_VALUE_8 = 8
        private const val KEY_TUTS_VALUE_9 = 9
    }
}
