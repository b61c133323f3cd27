/*
 * Converts a decoded income-source entry to the domain model, turning each null field into an
 * empty string.
 */
package com.branero.multiplatform.opor.data.response

import com.branero.multiplatform.opor.domain.model.SourceOfIncome

fun SourceOfIncomeResponse.toData() : SourceOfIncome {
    return SourceOfIncome(
        id = this.id.orEmpty(),
        key = this.key.orEmpty(),
        value = this.value.orEmpty()
    )
}
