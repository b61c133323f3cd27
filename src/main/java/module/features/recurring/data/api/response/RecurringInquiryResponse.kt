/*
 * Carries the recurring inquiry reply parsed by Gson, including the terms link and the transaction
 * id, and maps it to the domain Success result.
 */
package module.features.recurring.data.api.response

import com.google.gson.annotations.SerializedName
import module.features.payment.data.api.response.ModelBill
import module.features.payment.data.mapper.toBillComponents
import module.features.recurring.domain.model.RecurringInquiry

data class RecurringInquiryResponse(
    @SerializedName("urlTNC")
    val url: String?,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("button")
    val buttonText: String?,
    @SerializedName("detail")
    val details: ArrayList<ModelBill.BillSection>?,
) {
    /**
     * Always yields Success; null strings become empty, and the bill sections go through the
     * payment mapper's toBillComponents, with a null list giving no components.
     */
    fun toRecurringInquiry(): RecurringInquiry {
        return RecurringInquiry.Success(
            url.orEmpty(),
            transactionId.orEmpty(),
            title.orEmpty(),
            description.orEmpty(),
            buttonText.orEmpty(),
            details?.toBillComponents().orEmpty()
        )
    }

}
