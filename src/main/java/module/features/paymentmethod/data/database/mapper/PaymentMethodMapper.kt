/*
 * Copies a PaymentMethod field by field into the database entity and back, so a cached method
 * reads back with the same values. The entity spells two fields differently (bankcode,
 * thumImgUrl), so each pair is matched explicitly. A field added to the model or entity must be
 * added to both functions and to updatePaymentMethod, which builds its entity separately.
 */
package module.features.paymentmethod.data.database.mapper

import module.features.paymentmethod.data.database.entity.PaymentMethodEntity
import module.features.paymentmethod.domain.model.PaymentMethod

fun PaymentMethod.toPaymentMethodEntity(): PaymentMethodEntity {
    return PaymentMethodEntity(
        sid = this.sid,
        bankcode = this.bankCode,
        alias = this.alias,
        limit = this.limit,
        urlBill = this.urlBill,
        urlFAQ = this.urlFAQ,
        isPrimary = this.isPrimary,
        cardNumber = this.cardNumber,
        imgUrl = this.imgUrl,
        thumImgUrl = this.thumbImgUrl,
        expiredDate = this.expiredDate,
        bankName = this.bankName,
        isLimitChangeable = this.isLimitChangeable
    )
}

/**
 * Despite its name, this reads a stored entity into the domain model.
 */
fun PaymentMethodEntity.toPaymentMethodResponse(): PaymentMethod {
    return PaymentMethod(
        sid = this.sid,
        bankCode = this.bankcode,
        alias = this.alias,
        limit = this.limit,
        urlBill = this.urlBill,
        urlFAQ = this.urlFAQ,
        isPrimary = this.isPrimary,
        cardNumber = this.cardNumber,
        imgUrl = this.imgUrl,
        thumbImgUrl = this.thumImgUrl,
        expiredDate = this.expiredDate,
        bankName = this.bankName,
        isLimitChangeable = this.isLimitChangeable
    )
}
