/*
 * Holds the inquiry input; copy() shares the same mutable values map.
 */
package module.features.recurring.domain.model

import java.util.HashMap

data class RecurringInquiryParam(
    val path : String,
    val customerId : String,
    val values : HashMap<String, Any>
)
