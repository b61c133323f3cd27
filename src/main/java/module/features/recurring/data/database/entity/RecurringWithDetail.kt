/*
 * Room result that pairs an embedded parent row with its matching detail row and turns both into
 * one domain RecurringDetail.
 */
package module.features.recurring.data.database.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.google.gson.reflect.TypeToken

import module.features.payment.domain.model.bill.BillComponent
import module.features.recurring.domain.model.RecurringDetail
import module.libraries.utilities.extension.fromJson

/**
 * Relation fills the detail from rows whose recurringId equals the parent id, leaving null when
 * there is none.
 */
data class RecurringWithDetail(@Embedded val recurringEntity: RecurringEntity, @Relation(parentColumn = "id", entityColumn = "recurringId") val recurringDetailEntity: RecurringDetailEntity?){

    fun toRecurringDetail() : RecurringDetail{
        // detail is stored as a JSON list of bill components
        val type = object : TypeToken<List<BillComponent>>() {}.type
        return RecurringDetail(
            id = recurringEntity.id,
            customerName = recurringEntity.customerName,
            customerNumber = recurringEntity.customerNumber,
            date = recurringEntity.date,
            isActive = recurringEntity.isActive,
            email = recurringDetailEntity?.email?:"",
            detail = recurringDetailEntity?.detail?.fromJson(type) ?: emptyList()
        )
    }

}
