/*
 * Turns an edit field into an amount input whose text is kept reformatted by a NominalViewModel.
 * Each text change is stripped of "$", ",", "." and whitespace, parsed into the view model's
 * nominal, and the view model's formatted string is written back and validated. After that,
 * updateSelectionWhenTextDisabled places the cursor from the edit start and the length of the text
 * before the first ".". The prefix view shows the currency from a flow that is collected only
 * while the view is attached. The prefix takes the hint color while the text is empty.
 */
package module.libraries.widget.field

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.widget.databinding.ViewComponentsFieldXlargeNominalBinding
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.model.TextChanged
import module.libraries.widget.field.viewmodel.NominalViewModel
import module.libraries.widget.utilities.layoutInflater

class WidgetFieldXLargeNominal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetFieldBase<ViewComponentsFieldXlargeNominalBinding>(context, attrs, defStyleAttr) {

    /**
     * Edit start of the last change that was reformatted; the cursor arithmetic measures from it.
     */
    private var start: Int = FIRST_INDEX
    /**
     * Count from the previous selection update; comparing it with the new count tells whether
     * characters were added or removed.
     */
    private var charsCount = VALUE_OF_ZERO

    private val nominalViewModel by lazy {
        NominalViewModel()
    }

    private val scope: CoroutineScope by lazy {
        // SupervisorJob keeps one failed collector from cancelling the scope, and Main.immediate
        // runs prefix updates on the main thread without redispatching when already there.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Reports the formatted nominal rather than the raw edit content, and is empty when no number
     * could be parsed.
     */
    override val text: String get() = nominalViewModel.formattedNominal.orEmpty()

    init {
        setInputType(InputTypes.Null)
        configureMultiLine()

        // Lifts the length limit, so only the parser bounds what can be typed.
        setMaxLength(Int.MAX_VALUE)
        setHint("0")
        setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION)
    }

    override val editText: AppCompatEditText get() = viewBinding.editField

    override fun bindLayout(): ViewComponentsFieldXlargeNominalBinding {
        // Passing true attaches the inflated layout as children of this view.
        return ViewComponentsFieldXlargeNominalBinding.inflate(layoutInflater, this, true)
    }

    override fun ViewComponentsFieldXlargeNominalBinding.initializeComponent() {
        setComponentInputField(labelField)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new collector starts on every attach; values set through setCurrency reach the prefix
        // only while one is running.
        nominalViewModel.currency.onEach {
            viewBinding.prefixField.setText(it)
        }.launchIn(scope)
    }

    override fun onDetachedFromWindow() {
        // The collectors are cancelled before super, so none touches the prefix after detach. The
        // scope stays usable, so the next attach starts a new collector.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    override fun onTextChanged(textChanged: TextChanged) {
        val isTextEmpty = textChanged.charSequence.isEmpty()
        // Empty text gives the prefix the hint colors; any other text gives it the field's text
        // colors.
        updatePrefixColor(isFilled = isTextEmpty)

        // Text already equal to the formatted value is not parsed or written again, and start is
        // left unchanged.
        if (textChanged.charSequence == nominalViewModel.formattedNominal) return

        this.start = textChanged.start

        // The formatted write-back and validation run between this call and
        // onChangedDisable(false).
        onChangedDisable(true)

        // For example "$1,234.5" becomes "12345"; the "." is removed along with the separators.
        val new = textChanged.charSequence.replace(Regex("[$,.]"), "")
            .replace(Regex("\\s+"), "")

        // An empty or non-numeric result gives null, so the formatted text falls back to "".
        nominalViewModel.nominal = new.toBigDecimalOrNull()
        val formattedNominal = nominalViewModel.formattedNominal.orEmpty()

        updateText(formattedNominal)
        validate(formattedNominal)

        onChangedDisable(false)
    }

    private fun updatePrefixColor(isFilled: Boolean) {
        val textColors = when (isFilled) {
            true -> viewBinding.editField.hintTextColors
            else -> viewBinding.editField.textColors
        }

        viewBinding.prefixField.setTextColor(textColors)
    }

    override fun updateSelectionWhenTextDisabled(textChanged: TextChanged) {
        val inputAfterFormat = textChanged.charSequence.toString()
        // split always returns at least one element, so index 0 exists even for empty text.
        val inputAfterFormatSplited = inputAfterFormat.split(".")
        val modifierPrefixIfOdd = getModifierPrefixIfOdd(textChanged, inputAfterFormatSplited)

        var index = getIndex(textChanged, inputAfterFormatSplited, modifierPrefixIfOdd)

        // Stored after getIndex, so getIndex compares against the previous call's count.
        this.charsCount = textChanged.count

        // Keep the cursor inside the text; a lone leading "0" puts it after that digit
        if (index > textChanged.charSequence.length) {
            index = textChanged.charSequence.length
        } else if (index <= VALUE_OF_ZERO) {
            index = if (inputAfterFormatSplited[VALUE_OF_ZERO] == "0") {
                FIRST_INDEX + REMAINDER_OF_THE_DIVISION
            } else {
                FIRST_INDEX
            }
        }

        setSelection(index)
    }

    fun setCurrency(currency: String) {
        nominalViewModel.currency.value = currency
    }

    private fun getModifierPrefixIfOdd(
        textChanged: TextChanged,
        split: List<String>
    ): Int {
        return if (textChanged.charSequence.length - start > VALUE_OF_TWO &&
            split[VALUE_OF_ZERO].length != REMAINDER_OF_THE_DIVISION
        ) {
            start + REMAINDER_OF_THE_DIVISION
        } else {
            start + VALUE_OF_TWO
        }
    }

    // Cursor position after formatting, depending on whether characters were added or removed
    private fun getIndex(
        textChanged: TextChanged,
        split: List<String>,
        modifierPrefixIfOdd: Int
    ): Int {
        return if (charsCount < textChanged.count) {
            when {
                split[VALUE_OF_ZERO].length % MOD_MODIFIER == REMAINDER_OF_THE_DIVISION ->
                    modifierPrefixIfOdd
                else -> start + REMAINDER_OF_THE_DIVISION
            }
        } else {
            when {
                split[VALUE_OF_ZERO].length == VALUE_OF_THREE -> start - REMAINDER_OF_THE_DIVISION
                else -> start
            }
        }
    }

    private fun configureMultiLine() {
        editArea.apply {
            isSingleLine = false
            setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
        }
    }

    fun setTextColor(color: Int) {
        editArea.setTextColor(color)
        // Re-derives the prefix color from the formatted text so it follows the new text color.
        updatePrefixColor(isFilled = text.isEmpty())
    }

    private companion object {
        /**
         * REMAINDER_OF_THE_DIVISION also serves as a one-character offset in the cursor
         * arithmetic.
         */
        @Deprecated("Don't use")
        const val FIRST_INDEX = 0

        @Deprecated("Don't use")
        const val VALUE_OF_ZERO = 0

        @Deprecated("Don't use")
        const val VALUE_OF_ONE = 1

        @Deprecated("Don't use")
        const val VALUE_OF_TWO = 2

        @Deprecated("Don't use")
        const val VALUE_OF_THREE = 3

        @Deprecated("Don't use")
        const val MOD_MODIFIER = 2

        @Deprecated("Don't use")
        const val REMAINDER_OF_THE_DIVISION = 1
    }
}
