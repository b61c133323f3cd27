package module.feature.contact

/**
 * Represents the information contact model.
 *
 * This data class contains basic contact details such as name, phone number,
 * and whether the contact is marked as unknown.
 *
 * @property name The name of the contact. Default is an empty string.
 * @property phone The contact's phone number.
 * @property isUnknown Indicates whether the contact is marked as unknown. Default is false.
 */
data class ContactInfo(
    val name: String = "",
    val phone: String,
    val isUnknown: Boolean = false
)
