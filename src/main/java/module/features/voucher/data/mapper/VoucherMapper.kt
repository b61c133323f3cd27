/*
 * Extension functions that convert voucher data between API responses, domain models and Room
 * entities. Response-to-domain mappers replace every null with an empty value or zero, so domain
 * objects never carry nulls. Domain-to-entity mappers copy plain fields and serialize bankCode and
 * category to JSON strings with toStringJson. The detail entity keeps only the detail-specific
 * fields, linked to its voucher by voucherId.
 */
package module.features.voucher.data.mapper

import module.features.voucher.data.api.GetDetailVoucherApi
import module.features.voucher.data.api.GetListVoucherApi
import module.features.voucher.data.database.entity.VoucherDetailEntity
import module.features.voucher.data.database.entity.VoucherEntity
import module.features.voucher.domain.model.Voucher
import module.features.voucher.domain.model.VoucherDetail
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.toStringJson

/**
 * Only bankCode and category change form here, becoming JSON strings; all other fields are copied
 * as they are.
 */
fun Voucher.toVoucherEntity(): VoucherEntity {
    return VoucherEntity(
        id = this.id,
        title = this.title,
        detail = this.detail,
        expiredInMillis = this.expiredInMillis,
        menuId = this.menuId,
        imageUrl = this.imageUrl,
        limit = this.limit,
        code = this.code,
        bankCode = this.bankCode.toStringJson(),
        category = this.category.toStringJson(),
    )
}

/**
 * Nulls become defaults: a missing expiredInMillis becomes 0, and a missing title becomes an empty
 * value.
 */
fun GetListVoucherApi.VoucherResponse.toVoucher(): Voucher {
    return Voucher(
        id = this.id.orEmpty(),
        title = this.title.orEmpty(),
        detail = this.detail.orEmpty(),
        expiredInMillis = this.expiredInMillis.orZero(),
        menuId = this.menuId.orEmpty(),
        imageUrl = this.imageUrl.orEmpty(),
        limit = this.limit.orEmpty(),
        code = this.code.orEmpty(),
        bankCode = this.bankCode.orEmpty(),
        category = this.category.orEmpty(),
    )
}

/**
 * The literal 0 fills the entity's first constructor parameter, so that value never comes from the
 * domain model. The domain id is stored as voucherId instead.
 */
fun VoucherDetail.toVoucherDetailEntity(): VoucherDetailEntity {
    return VoucherDetailEntity(
        0,
        voucherId = this.id,
        minimumTransaction = this.minimumTransaction,
        eligibleSof = this.eligibleSof,
        toc = this.toc,
        howToUse = this.howToUse,
    )
}

/**
 * Maps more fields than VoucherDetailEntity keeps. Title, imageUrl and code, for example, are
 * dropped by toVoucherDetailEntity.
 */
fun GetDetailVoucherApi.VoucherDetailResponse.toVoucherDetail(): VoucherDetail {
    return VoucherDetail(
        id = this.id.orEmpty(),
        title = this.title.orEmpty(),
        detail = this.detail.orEmpty(),
        expiredInMillis = this.expiredInMillis.orZero(),
        menuId = this.menuId.orEmpty(),
        imageUrl = this.imageUrl.orEmpty(),
        limit = this.limit.orEmpty(),
        code = this.code.orEmpty(),
        minimumTransaction = this.minimumTransaction.orEmpty(),
        eligibleSof = this.eligibleSof.orEmpty(),
        toc = this.toc.orEmpty(),
        howToUse = this.howToUse.orEmpty(),
        bankCode = this.bankCode.orEmpty(),
        category = this.category.orEmpty()
    )
}
