package com.crashlytics.android.answers

import java.math.BigDecimal
import java.util.Currency

/**
 * Stand-in for Fabric Crashlytics Answers' purchase event: the fields its callers put.
 */
class PurchaseEvent {
    var itemPrice: BigDecimal? = null
    var currency: Currency? = null
    var itemType: String? = null
    var itemName: String? = null
    var itemId: String? = null
    var success = false

    fun putItemPrice(price: BigDecimal) = apply { itemPrice = price }
    fun putCurrency(currency: Currency) = apply { this.currency = currency }
    fun putItemType(type: String?) = apply { itemType = type }
    fun putItemName(name: String?) = apply { itemName = name }
    fun putItemId(id: String?) = apply { itemId = id }
    fun putSuccess(success: Boolean) = apply { this.success = success }
}
