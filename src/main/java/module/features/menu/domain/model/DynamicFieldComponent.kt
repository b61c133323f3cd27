/*
 * Models the field kinds a dynamic form can show as a sealed hierarchy, so a `when` over it can be
 * exhaustive; each kind carries an Int id, and InputField and DatePicker share hint, title and
 * KeyboardType through BaseFieldTemplate.
 */
package module.features.menu.domain.model

import kotlin.random.Random

sealed class DynamicFieldComponent {
    abstract val id: Int

    /**
     * Defaults id to Random.nextInt(), so Buttons with equal text usually compare unequal, and ids
     * may collide.
     */
    data class Button(
        val text: String = "",
        override val id: Int = Random.nextInt()
    ) : DynamicFieldComponent()

    data class Info(
        override val id: Int,
        val title: String,
        val description: String,
        val urlInfo: String,
        val actionText: String,
    ) : DynamicFieldComponent()

    data class InputField(
        override val id: Int,
        val key: String,
        override val fieldHint: String,
        override val fieldTitle: String,
        override val keyboardType: KeyboardType,
    ) : DynamicFieldComponent(), BaseFieldTemplate {
        /**
         * Declared in the body, so it stays mutable and is left out of equals, hashCode, copy and
         * toString.
         */
        var value: String = ""
    }

    data class PhoneNumber(
        override val id: Int,
        val key: String,
        val title: String,
        val number: String,
    ) : DynamicFieldComponent(){
        var value: String = ""
    }

    data class DatePicker(
        override val id: Int,
        val key: String,
        val browse: String,
        val description: String,
        override val fieldHint: String,
        override val fieldTitle: String,
        override val keyboardType: KeyboardType
    ): DynamicFieldComponent(),BaseFieldTemplate{
        var value: String = ""
    }
}
