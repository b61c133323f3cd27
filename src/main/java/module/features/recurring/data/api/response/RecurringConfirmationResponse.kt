/*
 * Carries the confirmation reply parsed by Gson and maps it to the domain result.
 */
package module.features.recurring.data.api.response

import com.google.gson.annotations.SerializedName
import module.features.recurring.domain.model.RecurringConfirmation

data class RecurringConfirmationResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?
) {

    /**
     * Always yields Success; a missing title or message becomes an empty string.
     */
    fun toRecurringConfirmationSuccess(): RecurringConfirmation {
        return RecurringConfirmation.Success(
            title.orEmpty(),
            message.orEmpty()
        )
    }

}
