/*
 * A phone-number input field that keeps the last accepted formatted number in formattedPhone. That
 * value is both what text reports and the fallback when a new edit grows too long. Each edit
 * reaches onTextChanged and is reformatted with toPhoneFormat. It is then checked against
 * maxLengthPhone and written back with change callbacks switched off, and the cursor is clamped
 * into the new text. The country code is shown as "+code" on the prefix field, and getPhoneNumber
 * joins prefixText with the formatted number.
 */
package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsFieldPhoneBinding
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.model.TextChanged
import module.libraries.widget.field.utilities.toPhoneFormat
import module.libraries.widget.utilities.getAttribute

class WidgetFieldPhone @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetFieldBase<ViewComponentsFieldPhoneBinding>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Upper bound on the formatted length. It is set through setMaxLength from the fieldMaxLength
     * attribute in init, with 14 as the default.
     */
    private var maxLengthPhone = DEFAULT_MAX_DIGIT
    private var formattedPhone = ""

    override var prefixText: String = DEFAULT_COUNTRY_CODE

    init {
        with(getAttribute(attrs, R.styleable.widget_field_attributes, defStyleAttr)) {
            setMaxLength(getInteger(R.styleable.widget_field_attributes_fieldMaxLength, DEFAULT_MAX_DIGIT))
            recycle()
        }

        // With the default prefix this shows "+62" on the prefix field.
        setCountryCode(prefixText.toInt())
        setInputType(InputTypes.Phone)
    }

    override val editText: AppCompatEditText get() = viewBinding.editField

    override fun bindLayout(): ViewComponentsFieldPhoneBinding =
        ViewComponentsFieldPhoneBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    override fun ViewComponentsFieldPhoneBinding.initializeComponent() {
        setComponentInputField(labelField, areaField, errorField, clearField, counterField)
            .addIconAction(contactField)
            .addPrefixField(prefixField)
    }

    override val text: String get() = formattedPhone

    /**
     * Puts prefixText directly in front of the formatted number, with nothing in between.
     */
    fun getPhoneNumber(): String = "$prefixText$text"

    fun setContactListener(listener: (View) -> Unit) {
        setActionListener(R.drawable.ic_medium_outlinetint_contact) {
            listener(this)
        }
    }

    fun setCountryCode(code: Int) {
        setPrefix("+$code")
    }

    override fun onTextChanged(textChanged: TextChanged) {
        // The equality check skips the echo produced by setText below, which would otherwise
        // reformat the same text again. Empty text always passes, so a cleared field is still
        // processed.
        if (!textChanged.charSequence.toString()
                .equals(formattedPhone) || textChanged.charSequence.toString().isEmpty()
        ) {
            onChangedDisable(true)

            val phoneNumber = textChanged.toPhoneFormat(
                fieldAttribute.isShowPrefix,
                prefixText
            )
            // Input longer than the allowed length is rejected by restoring the previous text
            if (phoneNumber.length <= maxLengthPhone) {
                formattedPhone = phoneNumber
                setText(phoneNumber)

                // getIndex places the cursor one past start when count is 1 and at start
                // otherwise; for example, start 4 with count 1 gives 5. updateIndex then clamps
                // that index to the range 0 to formattedPhone.length, so 12 against a
                // ten-character text becomes 10.
                val selectIndex = getIndex(textChanged)
                setSelection(updateIndex(selectIndex))
                validate(formattedPhone)
            } else {
                setText(formattedPhone)
            }
            onChangedDisable(false)
        }
    }

    override fun setMaxLength(maxLength: Int) {
        maxLengthPhone = maxLength
    }

    private fun getIndex(textChanged: TextChanged) =
        if (textChanged.count == 1) textChanged.start + 1 else textChanged.start

    private fun updateIndex(index: Int) = when {
        index > this.formattedPhone.length -> this.formattedPhone.length
        index <= VALUE_OF_ZERO -> VALUE_OF_ZERO
        else -> index
    }

    companion object {
        const val DEFAULT_COUNTRY_CODE = "62"
        const val DEFAULT_MAX_DIGIT = 14
        const val VALUE_OF_ZERO = 0
    }
}
