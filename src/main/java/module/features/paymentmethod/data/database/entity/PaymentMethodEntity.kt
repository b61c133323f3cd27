/*
 * Maps one stored payment method to a row of payment_method, keyed by sid; several Kotlin property
 * names differ from their column names, and hand-written queries must use the column names.
 */
package module.features.paymentmethod.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only isPrimary (false) and isLimitChangeable (true) have defaults, and these apply only to
 * Kotlin constructor calls, so every other field must be passed; imgUrl and thumImgUrl stay
 * reassignable after creation.
 */
@Entity(tableName = "payment_method")
data class PaymentMethodEntity(
    @PrimaryKey
    val sid: String,
    @ColumnInfo(name = "bank_code")
    val bankcode: String,
    @ColumnInfo(name = "alias")
    val alias: String,
    @ColumnInfo(name = "limit")
    val limit: Int,
    @ColumnInfo(name = "url_bill")
    val urlBill: String,
    @ColumnInfo(name = "url_faq")
    val urlFAQ: String,
    @ColumnInfo(name = "is_primary")
    val isPrimary: Boolean = false,
    @ColumnInfo(name = "card_number")
    val cardNumber: String,
    @ColumnInfo(name = "img_url")
    var imgUrl: String,
    @ColumnInfo(name = "thumbImg_url")
    var thumImgUrl: String,
    @ColumnInfo(name = "expired_date")
    val expiredDate: String,
    @ColumnInfo(name = "bank_name")
    val bankName: String,
    @ColumnInfo(name = "is_limit_changeable")
    val isLimitChangeable: Boolean = true
)
