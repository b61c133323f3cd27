/*
 * Gives image reference entries the same null-to-empty conversion into ContentUrl that web view
 * entries have.
 */
@file:JvmName("ResponseContentURLMapperKt")

package module.common.reference.data.api

import module.common.reference.domain.model.ContentUrl

fun GetReferenceImageApi.ResponseContentURL.toContentUrl(): ContentUrl {
    return ContentUrl(
        key = key.orEmpty(),
        value = value.orEmpty()
    )
}
