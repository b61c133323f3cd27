package module.feature.contact

/**
 * Represents a contact model containing phone number details and an identifier.
 *
 * @param id The identifier of the contact.
 * @param name The name associated with the contact; defaults to an empty string if not provided.
 * @property phone The phone number of the contact.
 * @property isHeader Indicates whether the contact is a header type; defaults to `false`.
 * @property isUnknown Indicates whether the contact's identity is unknown; defaults to `false`.
 */
open class Contact (
    val id: String,
    val name: String = "",
    val phone: String,
    var isHeader: Boolean = false,
    val isUnknown: Boolean = false
) {
    /**
     * Computes the unique identifier for the contact by combining the name and phone number.
     */
    val uniqueId: String
        get() = "$name:$phone"
}
