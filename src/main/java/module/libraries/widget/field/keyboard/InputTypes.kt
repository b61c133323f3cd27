/*
 * Maps named keyboard kinds to fixed integer ids that callers read through getId. Each object
 * passes one private constant to the sealed base, so the set of ids is closed. The ids are
 * distinct but not sequential, and Null uses 0.
 */
package module.libraries.widget.field.keyboard

sealed class InputTypes(private val id: Int) {

    object Free : InputTypes(FREE_TYPE_INDEX)

    object Number : InputTypes(NUMBER_TYPE_INDEX)

    object Decimal : InputTypes(DECIMAL_TYPE_INDEX)

    object Email : InputTypes(EMAIL_TYPE_INDEX)

    object Null : InputTypes(NULL_TYPE_INDEX)

    object Phone : InputTypes(PHONE_TYPE_INDEX)

    object MultiLine : InputTypes(MULTI_LINE_INDEX)

    object Password : InputTypes(PASSWORD_TYPE_INDEX)

    object NumberPassword : InputTypes(NUMBER_PASSWORD_TYPE_INDEX)

    object Date : InputTypes(DATE)

    /**
     * Only accessor for the id, which stays private so subclasses cannot change it.
     */
    fun getId(): Int = id


    companion object {
        private const val FREE_TYPE_INDEX: Int = 0x01

        private const val NUMBER_TYPE_INDEX: Int = 0x02

        private const val PHONE_TYPE_INDEX: Int = 0x03

        private const val EMAIL_TYPE_INDEX: Int = 0x20

        private const val NULL_TYPE_INDEX: Int = 0x00

        private const val MULTI_LINE_INDEX: Int = 0x00040000

        private const val DATE: Int = 0x00000014

        private const val PASSWORD_TYPE_INDEX: Int = 0x00000080
        private const val NUMBER_PASSWORD_TYPE_INDEX: Int = 0x00000010
        /**
         * Decimal's id is Number's 0x02 with bit 0x2000 added, and Date's 0x14 shares bit 0x10
         * with NumberPassword's id.
         */
        private const val DECIMAL_TYPE_INDEX: Int = 0x00002002
    }
}
