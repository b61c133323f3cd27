/*
 * Suspend contract that exposes content URLs and image URLs to callers; unlike the local source, a
 * lookup by key may return null.
 */
package module.corecustomer.coredomain.reference.data.repository

import module.common.reference.domain.model.ContentUrl

interface ReferenceRepository {
    suspend fun fetchContentUrl(): List<ContentUrl>
    suspend fun getContentUrl(key: String): ContentUrl?
    suspend fun getImageUrlByKey(param: String) : String
}
