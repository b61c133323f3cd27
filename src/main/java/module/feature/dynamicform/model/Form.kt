/*
 * Models the fields of a dynamic form as one sealed class tree. Read-only elements (Subtitle,
 * InfoBox, Divider) extend Form directly. Editable fields extend BaseInput, which holds the
 * mutable input state: value, error, validity flags and keyboard type. MultiValue fields also keep
 * a list of strings that convertValues joins into value, so value only matches the list after that
 * call. Selection-style fields carry lambdas that are supplied when they are built.
 */
package module.feature.dynamicform.model

import module.feature.calendar.DateValidator
import module.feature.capture.preview.state.ImageResultState
import module.feature.dynamicform.model.type.ImageUploadType
import module.feature.dynamicform.model.type.MaskingType
import module.libraries.widget.field.keyboard.InputTypes
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.info.model.InfoItem

/**
 * Because Form is sealed, a `when` over Form can be exhaustive across the subclasses declared in
 * this file.
 */
sealed class Form {

    /**
     * Each concrete subclass supplies tag through its constructor, and it stays mutable
     * afterwards.
     */
    abstract var tag: String
    open val title: String = ""
    open var uniqueID: String = ""

    /**
     * Constructors set hint and validation, while the var fields below change as the field is
     * edited and validated; isRequired starts true, and isValid and isEnable start false and true.
     */
    abstract class BaseInput : Form() {
        open val hint: String = ""
        open val validation: Validation = Validation()

        //client atribute
        open var isValid: Boolean = false
        open var isShowErrorWhenEmpty = false
        open var isRequired = true
        open var isShowErrorMessage = false
        /**
         * For MultiValue subclasses this is overwritten by convertValues, so edits made here
         * directly are lost on the next join.
         */
        open var value: String = ""
        open var error: String = ""
        open var info: String = ""
        /**
         * Free is the default; PhoneNumber, Amount and MultiLine override it with Phone, Decimal
         * and MultiLine.
         */
        open var keyboardType: InputTypes = InputTypes.Free
        open var isEnable: Boolean = true
        open var isAlreadyFilled: Boolean = false
    }

    abstract class SingleValue : BaseInput() {}

    abstract class MultiValue : BaseInput() {
        /**
         * Defaults to an empty list; Regional replaces it with four entries.
         */
        open var collection: MutableList<String> = mutableListOf()
        open val delimiter: String = "|"

        // Joins the collection into value, separated by the delimiter
        internal fun convertValues() {
            // Clearing first is required because the loop appends; without it the joined text
            // would follow the old value.
            value = ""
            collection.forEachIndexed { i, v ->
                value += v
                // The delimiter is added between items only, so ["a","b","c"] becomes "a|b|c", a
                // single "a" stays "a" and an empty list leaves value as "".
                if (i != collection.size - 1) value += delimiter
            }
        }
    }

    open class FreeInput(
        override var tag: String,
        override val title: String,
        override val hint: String,
        override val validation: Validation = Validation(),
    ) : SingleValue() {
    }

    open class PhoneNumber(
        override var tag: String,
        override val title: String,
        override val hint: String,
        override val validation: Validation = Validation(),
    ) : SingleValue() {
        override var keyboardType: InputTypes = InputTypes.Phone
        /**
         * Defaults to "62" and is a var, so it can be replaced per instance.
         */
        var prefix = "62"
        var defaultContact: DefaultContact? = null
        var showContactAction = true

    }

    open class Amount(
        override var tag: String,
        override val title: String,
        open val prefix: String = "Rp",
        override val hint: String,
        override val validation: Validation = Validation(3, 13),
    ) : SingleValue() {
        override var keyboardType: InputTypes = InputTypes.Decimal
    }


    /** for date picker to get the string date for servicing */
    open class DatePicker(
        override var tag: String,
        override val title: String,
        override val hint: String,
        val datePickerValidator: DateValidator = DateValidator.DateAfter,
    ) : FreeInput(tag = tag, title = title, hint = hint) {
        /**
         * dateString and dateTitle are stored apart from the inherited value, and nothing here
         * copies them into it.
         */
        var dateString: String = ""
        var dateTitle: String = ""
    }

    open class FieldId(
        override var tag: String,
        override val title: String,
        override val hint: String,
        override val validation: Validation = Validation(),
    ) : SingleValue() {
    }



    open class MultiLine(
        override var tag: String,
        override val title: String,
        override val hint: String,
        override val validation: Validation = Validation(),
    ) : SingleValue() {
        override var keyboardType: InputTypes = InputTypes.MultiLine
        /**
         * Defaults come from the companion: 5 lines, a 100 length limit, with the counter shown.
         */
        var lines: Int = DEFAULT_MULTI_COMPONENT_LINES
        var maxLength: Int = DEFAULT_MULTI_COMPONENT_LENGTH
        var showCounterIndicator: Boolean = true
    }

    open class Regional(
        override var tag: String,
        val province: Selection,
        val city: SubSelection,
        val district: SubSelection,
        val subDistrict: SubSelection,
    ) : MultiValue() {
        /**
         * Built once at construction from the four sub-fields' current values; later edits to
         * those fields are not reflected. Joined, the order is province|city|district|subDistrict.
         */
        override var collection: MutableList<String> =
            arrayListOf(province.value, city.value, district.value, subDistrict.value)
    }

    open class Selection(
        override var tag: String,
        override val title: String,
        override val hint: String,
        val action: (onSelect: MutableList<SelectionItem<CellItem.Default>>.() -> Unit) -> Unit,
    ) : SingleValue() {
    }

    open class SubSelection(
        override var tag: String,
        override val title: String,
        override val hint: String,
        val action: (value: String, onSelect: MutableList<SelectionItem<CellItem.Default>>.() -> Unit) -> Unit,
    ) : SingleValue() {
    }

    class Subtitle(
        override var tag: String,
        val subTitle: String,
    ) : Form() {
    }

    open class InfoBox(
        override var tag: String,
        open val info: String,
    ) : Form() {
        /**
         * Redeclared as a var with a default of "", so the title can be set after construction.
         */
        override var title: String = ""
        open var descriptionMaxLines: Int = DEFAULT_INFO_BOX_LINES
        /**
         * Returns this via apply, so it can be chained onto the constructor; without it the limit
         * stays at 2.
         */
        fun applyDescriptionMaxLines(maxLines: Int) = apply {
            descriptionMaxLines = maxLines
        }
    }

    /**
     * Passes tag and info up to InfoBox; action defaults to "", while listener is required.
     */
    open class InfoBoxWithAction(
        override var tag: String,
        override val info: String,
        val action: String = "",
        val listener: () -> Unit,
    ) : InfoBox(tag = tag, info = info)

    open class Divider(
        override var tag: String,
    ) : Form()


    //---------------------------------------------CUSTOM FORMS---------------------------------------------------------------------------------
    open class SingleSelection(
        override var tag: String,
        override val title: String,
        override val hint: String,
        val action: () -> Unit,
    ) : SingleValue() {
        var isFullScreen: Boolean = false
    }

    open class MultiSelection(
        override var tag: String,
        override val title: String,
        override val hint: String,
        open val action: () -> Unit,
    ) : MultiValue() {
        var isFullScreen: Boolean = false
    }

    open class ImageUpload(
        override var tag: String,
        override val title: String,
        override val hint: String,
        val imageUploadType: ImageUploadType = ImageUploadType.CAMERA_GALLERY,
        var maskingType: MaskingType = MaskingType.NORMAL,
        ) : SingleValue() {
        var infoItems: List<InfoItem> = mutableListOf()
        var state: ImageResultState = ImageResultState.Normal
    }

    /**
     * There is no hint parameter, so hint keeps the inherited "".
     */
    open class RadioButton(
        override var tag: String,
        override val title: String,
    ) : SingleValue() {
        var note: String = ""
        /**
         * A and B are separate RadioButtonNote instances, each with its own default Validation.
         */
        var radioButtonNoteA: RadioButtonNote = RadioButtonNote()
        var radioButtonNoteB: RadioButtonNote = RadioButtonNote()
    }

    /**
     * This is a plain holder rather than a Form subclass, used only by RadioButton.
     */
    class RadioButtonNote {
        var isOptionHasNote: Boolean = false
        var option: String = ""
        var errorOption: String = ""
        var keyboardType: InputTypes = InputTypes.Free
        var maskingPattern: String = ""
        var noteValidation: Validation = Validation()
        var noteHint: String = ""
    }


    companion object {
        const val DEFAULT_INFO_BOX_LINES = 2
        const val DEFAULT_MULTI_COMPONENT_LINES = 5
        const val DEFAULT_MULTI_COMPONENT_LENGTH = 100
    }

}
