/*
 * Converts between stored content-URL entities and domain models, turning a null stored key or
 * value into an empty string.
 */
package module.common.reference.data.database.entity

import module.common.reference.domain.model.ContentUrl

fun ContentUrlEntity.toContentUrl(): ContentUrl = ContentUrl(
    key = key.orEmpty(),
    value = value.orEmpty()
)

fun ContentUrl.toContentUrlEntity(): ContentUrlEntity = ContentUrlEntity(
    key = key,
    value = value
)
