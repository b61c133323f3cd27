/*
 * Converts between stored rows and the domain RecentTransaction, mapping customerTitle to title
 * and customerNumber to description.
 */
package module.features.payment.data.database.mapper

import module.features.payment.data.database.entities.RecentTransactionEntity
import module.features.payment.domain.model.RecentTransaction

fun RecentTransactionEntity.toRecentTransaction() = RecentTransaction(
    id = id,
    title = customerTitle,
    description = customerNumber,
    bankCode = bankCode
)

/**
 * menuId and order exist only on the entity, so callers supply them; order takes the item's list
 * index.
 */
fun RecentTransaction.toRecentTransactionEntity(menuId: String, index: Int) = RecentTransactionEntity(
    id = id,
    menuId = menuId,
    customerNumber = description,
    customerTitle = title,
    bankCode = bankCode,
    order = index
)
