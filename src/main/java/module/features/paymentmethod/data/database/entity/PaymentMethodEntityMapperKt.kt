/*
 * Converts between the Room entity and the domain PaymentMethod by position, so each argument list
 * must follow its constructor's parameter order.
 */
@file:JvmName("PaymentMethodEntityMapperKt")

package module.features.paymentmethod.data.database.entity

import module.features.paymentmethod.domain.model.PaymentMethod

/**
 * Many adjacent String arguments mean a swapped pair still compiles but stores data in the wrong
 * field.
 */
fun PaymentMethodEntity.toPaymentMethod() = PaymentMethod(
    sid ?: "",
    bankcode ?: "",
    alias ?: "",
    limit,
    urlBill ?: "",
    urlFAQ ?: "",
    isPrimary,
    cardNumber ?: "",
    imgUrl ?: "",
    thumImgUrl ?: "",
    expiredDate ?: "",
    bankName ?: "",
    isLimitChangeable
)

/**
 * The domain's bankCode and thumbImgUrl feed the entity's bankcode and thumImgUrl parameters.
 */
fun PaymentMethod.toPaymentMethodEntity() = PaymentMethodEntity(
    sid,
    bankCode,
    alias,
    limit,
    urlBill,
    urlFAQ,
    isPrimary,
    cardNumber,
    imgUrl,
    thumbImgUrl,
    expiredDate,
    bankName,
    isLimitChangeable
)
