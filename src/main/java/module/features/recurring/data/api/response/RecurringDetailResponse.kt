/*
 * Maps the recurring detail reply parsed by Gson into the domain RecurringDetail, flattening its
 * bill sections into one ordered list of bill components for display. Null scalar fields become
 * empty strings or false, and a null section list becomes an empty component list.
 */
package module.features.recurring.data.api.response

import com.google.gson.annotations.SerializedName
import module.features.payment.data.api.response.ModelBill
import module.features.payment.data.mapper.toBillComponent
import module.features.payment.domain.model.bill.ActionType
import module.features.payment.domain.model.bill.BillComponent
import module.features.recurring.domain.model.RecurringDetail
import module.libraries.utilities.extension.orFalse

data class RecurringDetailResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("customerName")
    val customerName: String?,
    @SerializedName("customerNumber")
    val customerNumber: String?,
    @SerializedName("autoDebetDate")
    val date: String?,
    @SerializedName("active")
    val isActive: Boolean?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("detail")
    val details: ArrayList<ModelBill.BillSection>? = arrayListOf()
) {
    fun toRecurringDetail(): RecurringDetail {
        return RecurringDetail(
            id.orEmpty(),
            customerName.orEmpty(),
            customerNumber.orEmpty(),
            date.orEmpty(),
            isActive.orFalse(),
            email.orEmpty(),
            details?.toBillComponentRecurring().orEmpty()
        )
    }

    /**
     * Each section emits a heading row, then its data rows, then a Divider; a SectionDivider
     * follows every section except the last.
     */
    fun ArrayList<ModelBill.BillSection>.toBillComponentRecurring(): List<BillComponent> {
        val billComponents: MutableList<BillComponent> = mutableListOf()
        forEachIndexed { index, billSection ->
            // Section id 2 is rendered as the payment method row with a change action
            if (billSection.id == 2)
                // The section title goes first, followed by an empty string and the
                // change-payment-method action.
                billComponents.add(
                    BillComponent.KeyValueAction(
                        billSection.title.orEmpty(),
                        "",
                        ActionType.CHANGE_PAYMENT_METHOD
                    )
                )
            else
                billComponents.add(BillComponent.Header(billSection.title.orEmpty(), billSection.id))
            // Null section data adds no rows.
            billComponents.addAll(billSection.data?.map { it.toBillComponent() }.orEmpty())
            billComponents.add(BillComponent.Divider())
            // With three sections, indices 0 and 1 get a SectionDivider and index 2 does not, so
            // no separator trails the list.
            if (index < size - 1)
                billComponents.add(BillComponent.SectionDivider())
        }
        return billComponents
    }

}
