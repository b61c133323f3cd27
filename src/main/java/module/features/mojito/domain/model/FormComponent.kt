/*
 * Models the fields of a dynamic form as a sealed hierarchy. Layout-only items such as info boxes,
 * headers and dividers extend the root directly. Input fields extend FieldComponent, which carries
 * a key, a required flag and mutable filled, valid and error-display flags. Single-answer fields
 * hold one string, and multi-answer fields hold a list that is joined with "|". Two subclasses
 * derive state whenever a value is assigned: an image upload decodes Base64 into a bitmap, and a
 * regional picker keeps four cascading levels that clear the levels below them and rebuild the
 * value list.
 */
package module.features.mojito.domain.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.security.SecureRandom
import module.features.mojito.domain.model.type.ImageUploadType
import module.features.mojito.domain.model.type.SelectionType
import module.features.mojito.domain.model.type.Validation

sealed class FormComponent {
    /**
     * Declared in a class body rather than a data-class constructor, so like every body property
     * here it is left out of equals, hashCode and copy for all subclasses.
     */
    var typePayload: String = ""

    abstract class FieldComponent : FormComponent() {
        abstract val key: String
        abstract val isRequired: Boolean
        /**
         * These flags are mutable UI state, so two fields built with the same arguments still
         * compare equal whatever these flags hold.
         */
        var isAlreadyFilled: Boolean = false
        var isValid: Boolean = false
        var isShowErrorMessage: Boolean = false
    }

    abstract class SingleValueComponent : FieldComponent(){
        open var value: String = ""
    }

    abstract class MultiValueComponent : FieldComponent() {
        open var value: List<String> = emptyList()

        /**
         * Adds "|" after every element except the last, so ["a","b","c"] gives "a|b|c" and an
         * empty list gives "".
         */
        fun getItemText(): String {
            return value.mapIndexed { index, text ->
                "$text${if (index == value.size - 1) "" else "|"}"
            }.joinToString("")
        }

        /**
         * Builds exactly the same string as getItemText.
         */
        fun getValues(): String {
            return value.mapIndexed { index, text ->
                "$text${if (index == value.size - 1) "" else "|"}"
            }.joinToString("")
        }
    }

    data class FreeText(
        override val key: String,
        val title: String,
        val hint: String,
        val helperText: String = "",
        val validation: Validation = Validation(),
        override val isRequired: Boolean,
    ) : SingleValueComponent()

    data class PhoneNumber(
        override val key: String,
        val title: String,
        val prefix: String,
        val hint: String,
        val helperText: String = "",
        val validation: Validation = Validation(),
        override val isRequired: Boolean,
    ) : SingleValueComponent()

    data class Amount(
        override val key: String,
        val title: String,
        val prefix: String,
        val hint: String,
        val helperText: String = "",
        val validation: Validation = Validation(),
        override val isRequired: Boolean,
    ) : SingleValueComponent()

    data class DatePicker(
        override val key: String,
        val title: String,
        val hint: String,
        val helperText: String = "",
        val validation: Validation = Validation(),
        override val isRequired: Boolean,
    ) : SingleValueComponent() {
        /**
         * Sits beside value as a body property, so it does not take part in equality or copy.
         */
        var dateString: String = ""
    }

    data class FieldId(
        override val key: String,
        val title: String,
        val hint: String,
        val helperText: String = "",
        val validation: Validation = Validation(),
        override val isRequired: Boolean,
    ) : SingleValueComponent()

    data class InfoBox(
        val info: String,
        val title: String = "",
        val action: String = "",
        val urlAction: String = ""
    ) : FormComponent() {
        /**
         * Drawn once per instance. Because it is a body property, two InfoBoxes with equal
         * arguments are equal yet hold different values.
         */
        val value = SecureRandom().nextInt().toString()
    }

    data class TextArea(
        override val key: String,
        val title: String,
        val hint: String,
        val helperText: String = "",
        val validation: Validation = Validation(),
        override val isRequired: Boolean,
    ) : SingleValueComponent()

    data class SingleSelection(
        override val key: String,
        val title: String,
        val hint: String,
        val helperText: String = "",
        val errorMessage: String,
        val selectionType: SelectionType = SelectionType.DEFAULT,
        override val isRequired: Boolean
    ) : SingleValueComponent()

    data class MultiSelection(
        override val key: String,
        val title: String,
        val hint: String,
        val helperText: String = "",
        val selectionType: SelectionType = SelectionType.DEFAULT,
        val errorMessage: String,
        override val isRequired: Boolean
    ) : MultiValueComponent()

    data class ImageUpload(
        override val key: String,
        val title: String,
        val hint: String,
        val helperText: String = "",
        val imageUploadType: ImageUploadType = ImageUploadType.CAMERA_GALLERY,
        val errorMessage: String,
        override val isRequired: Boolean
    ) : SingleValueComponent() {
        var bitmap: Bitmap? = null

        /**
         * The "" initializer bypasses this setter, so bitmap starts null. Each later assignment
         * decodes the string as Base64, and BitmapFactory yields null when the bytes are not an
         * image. Android's Base64.decode throws IllegalArgumentException on malformed input.
         */
        override var value: String = ""
            set(value) {
                field = value
                val imageBytes = Base64.decode(value, Base64.DEFAULT)
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            }
    }

    data class Regional(
        override val key: String,
        val errorMessage: String,
        override val isRequired: Boolean
    ) : MultiValueComponent() {
        /**
         * The equality guard keeps a repeated selection from wiping the lower levels. Each cleared
         * level goes through its own setter, so one change can run applyValues several times. For
         * example, changing province from "A" to "B" while city is "C" clears city, which in turn
         * clears district if it was set, and then the final applyValues sees all three levels
         * blank.
         */
        var province: String = ""
            set(value) {
                if (field == value) return
                field = value
                city = ""
                district = ""
                subDistrict = ""
                applyValues()
            }

        var city: String = ""
            set(value) {
                if (field == value) return
                field = value
                district = ""
                subDistrict = ""
                applyValues()
            }

        var district: String = ""
            set(value) {
                if (field == value) return
                field = value
                subDistrict = ""
                applyValues()
            }

        var subDistrict: String = ""
            set(value) {
                if (field == value) return
                field = value
                applyValues()
            }

        var selectedType = Region.PROVINCE
        var selectionText: String = ""

        /**
         * Routes by selectedType, so callers must set selectedType to the level being picked
         * before passing the value.
         */
        fun setValue(newValue: String) {
            when (selectedType) {
                Region.PROVINCE -> province = newValue
                Region.CITY -> city = newValue
                Region.DISTRICT -> district = newValue
                Region.SUBDISTRICT -> subDistrict = newValue
            }
        }

        private fun applyValues() {
            // The list always has four entries, even when some are blank. For example, province
            // "P" and city "C" give getItemText "P|C||".
            value = listOf(province, city, district, subDistrict)
            // valid only when every region level is filled in
            if (isRequired) isValid = province.isNotBlank() && city.isNotBlank() && district.isNotBlank() && subDistrict.isNotBlank()
        }

        enum class Region {
            PROVINCE,
            CITY,
            DISTRICT,
            SUBDISTRICT,
        }
    }

    data class Header(
        val text: String
    ): FormComponent() {
        /**
         * Math.random gives each instance a fresh tag that equality ignores. Divider is not a data
         * class, so it compares by identity anyway.
         */
        val tag = Math.random().toString()
    }

    class Divider : FormComponent(){
        val tag = Math.random().toString()
    }
}
