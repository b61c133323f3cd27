/*
 * Suspend contract that fetches the full content URL list and a key-to-image-URL map from a remote
 * source.
 */
package module.corecustomer.coredomain.reference.data.datasource

import java.util.HashMap

import module.common.reference.domain.model.ContentUrl

interface ReferenceRemoteDataSource {
    suspend fun fetchContentUrl(): List<ContentUrl>
    suspend fun fetchImageUrls(): HashMap<String, String>
}
