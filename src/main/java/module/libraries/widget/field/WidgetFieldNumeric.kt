package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import androidx.viewbinding.ViewBinding
import module.libraries.widget.R
import module.libraries.widget.field.model.TextChanged
import module.libraries.widget.utilities.getAttribute

/** Abstract class numeric TextField */
@Suppress("MemberVisibilityCanBePrivate")
abstract class WidgetFieldNumeric<Binding : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetFieldBase<Binding>(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used as the max length when fieldMaxLength is not set in the layout.
         */
        const val DEFAULT_MAX_DIGIT = 14
        const val DEFAULT_SEPARATOR = "."
        const val VALUE_OF_ZERO = 0
        const val VALUE_OF_ONE = 1
        const val VALUE_OF_TWO = 2
    }

    /**
     * State from the previous edit, compared with each new TextChanged to place the cursor.
     */
    protected var amount = ""
    protected var start = 0
    protected var charsCount = 0
    protected var separatorCount = 0

    init {
        getAttribute(attrs, R.styleable.widget_field_attributes, defStyleAttr).apply {
            setMaxLength(getInteger(R.styleable.widget_field_attributes_fieldMaxLength, DEFAULT_MAX_DIGIT))
            recycle()
        }
    }

    override val text: String get() = amount

    /**
     * Strips "$", "." and whitespace. For example, "$ 1.250.000" becomes "1250000".
     */
    fun getCleanAmount(): String = amount.replace("[\$.]".toRegex(), "").replace("\\s+".toRegex(), "")

    /**
     * Function nyang digunakan untuk cek separator pada amount
     * nyang baru dan amount nyang lama
     */
    protected open fun handleDecimalParts(textChanged: TextChanged) {
        val charSequence = textChanged.charSequence
        var tempSeparatorCount = 0
        // Counts separators in the new text. For example, "1.250.000" has 2.
        for (index in VALUE_OF_ZERO until charSequence.length) {
            if (charSequence[index].toString() == DEFAULT_SEPARATOR) tempSeparatorCount += 1
        }

        when {
            separatorCount < tempSeparatorCount -> {
                handleIfSeparatorLessThanTempSeparator(tempSeparatorCount)
            }

            separatorCount > tempSeparatorCount -> {
                handleIfSeparatorGreaterThanTempSeparator(tempSeparatorCount)
            }

            else -> {
                handleIfSeparatorEqualsThanTempSeparator(textChanged)
            }
        }
        // Updated only after the branches, so the equal-separator case compares against the
        // previous length.
        charsCount = textChanged.count
    }

    /**
     * Function nyang digunakan untuk cek kondisi jika separator sebelumnya kurang nyang baru
     * dan untuk handle posisi cursor nyang akan ditampilkan
     */
    private fun handleIfSeparatorLessThanTempSeparator(tempSeparatorCount: Int) {
        val diff = tempSeparatorCount - separatorCount
        // New separators push the cursor right. For example, start 3 with the count going from 1
        // to 2 gives 3 + 1 + 1 = 5. At start 0 the +1 is skipped.
        val newPos = if (start == VALUE_OF_ZERO) {
            start + diff
        } else {
            start + VALUE_OF_ONE + diff
        }
        setSelection(newPos)
    }

    /**
     * Function nyang digunakan untuk cek kondisi jika separator sebelumnya lebih nyang baru
     * dan untuk handle posisi cursor nyang akan ditampilkan
     */
    private fun handleIfSeparatorGreaterThanTempSeparator(tempSeparatorCount: Int) {
        val diff = separatorCount - tempSeparatorCount
        // Clamped so that losing more separators than start never gives a negative selection. For
        // example, start 1 with diff 2 gives 0.
        if (start - diff < VALUE_OF_ZERO) {
            setSelection(VALUE_OF_ZERO)
        } else {
            setSelection(start - diff)
        }
    }

    /**
     * Function nyang digunakan untuk check kondisi jika separator sebelumny equals dengan separator nyang baru
     */
    private fun handleIfSeparatorEqualsThanTempSeparator(textChanged: TextChanged) {
        when {
            // A single character leaves the cursor right after it.
            textChanged.count == VALUE_OF_ONE -> {
                setSelection(VALUE_OF_ONE)
            }

            // The text grew, so the cursor goes past the inserted character.
            charsCount < textChanged.count -> {
                setSelection(start + VALUE_OF_ONE)
            }

            // Keeps the selection within the new text length.
            start >= textChanged.charSequence.length -> {
                setSelection(textChanged.charSequence.length)
            }

            else -> {
                setSelection(start)
            }
        }
    }

    /**
     *  Function for clear amount field.
     *  */
    override fun clearText() {
        charsCount = VALUE_OF_ZERO
        // charsCount is reset before setText so the next change is compared against empty text.
        setText("")
        setSelection(VALUE_OF_ONE)
    }
}
