package module.libraries.widget.field.contract

/**
 * The [ValidationListener.kt] interfaces is provide validate event
 */
interface ValidationListener {

    interface Validate {

        /**
         * Callbacks default to empty, so implementors override only the outcomes they need.
         */
        fun empty(input: FieldContract, text: String) {}

        fun match(input: FieldContract, text: String) {}

        fun notMatch(input: FieldContract, text: String) {}
    }
}
