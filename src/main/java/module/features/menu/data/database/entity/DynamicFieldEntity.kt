/*
 * Stores one dynamic form field per row as a type tag plus a JSON body, and turns a row back into
 * a DynamicFieldComponent. toDynamicFieldComponent chooses the Gson target class from type, so
 * each tag that toDynamicFieldEntity writes must match one of the strings here. A body that fails
 * to parse gives a blank component instead of an exception.
 */
package module.features.menu.data.database.entity

import androidx.room.Entity
import com.google.gson.Gson
import com.google.gson.JsonParseException
import module.features.menu.domain.model.DynamicFieldComponent
import module.features.menu.domain.model.KeyboardType

/**
 * A template holds many fields, so fieldId and parentTemplateId together identify a row. The same
 * fieldId may repeat across templates.
 */
@Entity(
    tableName = "dynamic_field_table",
    primaryKeys = ["fieldId", "parentTemplateId"]
)
data class DynamicFieldEntity(
    val fieldId: Int,
    val parentTemplateId: Int,
    val type: String,
    val jsonData: String,
    val sort: Int = 0
) {
    fun toDynamicFieldComponent(): DynamicFieldComponent {
        // Any tag other than the four named ones, BUTTON included, is parsed as a Button.
        return when (type) {
            "INPUT_FIELD" -> try {
                Gson().fromJson(
                    jsonData,
                    DynamicFieldComponent.InputField::class.java
                )
            } catch (e: JsonParseException) {
                // Only JsonParseException is caught. Each fallback has id 0 and empty text.
                DynamicFieldComponent.InputField(
                    id = 0,
                    key = "",
                    fieldTitle = "",
                    fieldHint = "",
                    keyboardType = KeyboardType.DYNAMIC
                )
            }

            "PHONE_NUMBER" -> try {
                Gson().fromJson(
                    jsonData,
                    DynamicFieldComponent.PhoneNumber::class.java
                )
            } catch (e: JsonParseException) {
                DynamicFieldComponent.PhoneNumber(
                    id = 0,
                    key = "",
                    number = "",
                    title = ""
                )
            }

            "INFO" -> try {
                Gson().fromJson(
                    jsonData,
                    DynamicFieldComponent.Info::class.java
                )
            } catch (e: JsonParseException) {
                DynamicFieldComponent.Info(
                    id = 0,
                    title = "",
                    description = "",
                    urlInfo = "",
                    actionText = ""
                )
            }

            "SINGLE_SELECTION" -> try {
                // The SINGLE_SELECTION tag is read back as a DatePicker, the same pairing the
                // writer uses.
                Gson().fromJson(
                    jsonData,
                    DynamicFieldComponent.DatePicker::class.java
                )
            } catch (e: JsonParseException) {
                DynamicFieldComponent.DatePicker(
                    0,
                    "",
                    "",
                    "",
                    "",
                    "",
                    KeyboardType.DATE_PICKER
                )
            }

            else -> try {
                Gson().fromJson(
                    jsonData,
                    DynamicFieldComponent.Button::class.java
                )
            } catch (e: JsonParseException) {
                // The fallback takes all of Button's default constructor values.
                DynamicFieldComponent.Button()
            }
        }
    }
}
