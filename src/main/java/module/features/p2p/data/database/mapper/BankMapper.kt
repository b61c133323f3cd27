/*
 * Converts between the domain Bank and the Room BankEntity, copying fields one for one, so the
 * local data source can store and read banks.
 */
package module.features.p2p.data.database.mapper

import module.features.p2p.data.database.entity.BankEntity
import module.features.p2p.domain.model.Bank

/**
 * Copies all eight fields unchanged. Because codeNumber becomes the primary key, two banks with
 * the same code end up as one row after upsert.
 */
fun Bank.toBankEntity(): BankEntity {
    return BankEntity(
        codeNumber = this.codeNumber,
        bankName = this.bankName,
        isHimbara = this.isHimbara,
        imageUrl = this.imageUrl,
        infoBoxMessage = this.infoBoxMessage,
        minimumLength = this.minimumLength,
        maximumLength = this.maximumLength,
        errorMessage = this.errorMessage
    )
}

/**
 * Inverse of toBankEntity, with no defaults or checks, so values come back exactly as they were
 * stored.
 */
fun BankEntity.toBank(): Bank {
    return Bank(
        codeNumber = this.codeNumber,
        bankName = this.bankName,
        isHimbara = this.isHimbara,
        imageUrl = this.imageUrl,
        infoBoxMessage = this.infoBoxMessage,
        minimumLength = this.minimumLength,
        maximumLength = this.maximumLength,
        errorMessage = this.errorMessage
    )
}
