/*
 * Holds a user's profile and derives first and last names from the full name. Equality and hashing
 * use the same field set, so two instances match by content.
 */
package module.feature.user.domain.model

data class UserData(
    val name: String,
    val avatarImagePath: AvatarImage,
    val email : Email,
    val uuid: String,
    val serviceType : ServiceType,
    val isSecurityQuestionSet : Boolean,
    val isSharia : Boolean,
    val occupation: String,
    val highRisk: String,
    val sourceIncome: String
) {
    /**
     * Takes the text before the first space: "Ana Maria Lopez" gives "Ana", and a one-word name is
     * returned whole.
     */
    val firstName: String
        get() = name.split(" ").first()

    /**
     * Takes the text after the last space, so "Ana Maria Lopez" gives "Lopez"; a trailing space
     * yields an empty string.
     */
    val lastName: String
        get() = name.split(" ").last()

    // The avatar image is not part of equality; service types are compared by their type.
    override fun equals(other: Any?): Boolean {
        // A null or non-UserData argument fails at the name check, because a non-null name never
        // equals null.
        return name == (other as? UserData)?.name &&
            email == (other as? UserData)?.email &&
            uuid == (other as? UserData)?.uuid &&
            serviceType.type == ((other as? UserData)?.serviceType?.type ?: ServiceType.FullService) &&
            isSecurityQuestionSet == (other as? UserData)?.isSecurityQuestionSet &&
            isSharia == (other as? UserData)?.isSharia &&
            occupation == (other as? UserData)?.occupation &&
            highRisk == (other as? UserData)?.highRisk &&
            sourceIncome == (other as? UserData)?.sourceIncome
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int =
        listOf(name, email, uuid, serviceType.type, isSecurityQuestionSet, isSharia, occupation, highRisk, sourceIncome).hashCode()

    companion object
    {
        // Initial value with empty strings, an email status of NotSet, and "Not set" for risk and
        // income.
        val INIT =  UserData(
            name = "",
            avatarImagePath = AvatarImage.LocalImage(""),
            email = Email("", emailStatus = EmailStatus.NotSet),
            uuid = "",
            serviceType = ServiceType.FullService,
            isSecurityQuestionSet = false,
            isSharia = false,
            occupation = "",
            highRisk = "Not set",
            sourceIncome = "Not set"
        )
    }
}
