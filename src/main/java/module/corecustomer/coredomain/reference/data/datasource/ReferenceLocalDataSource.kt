/*
 * Suspend contract for local reference storage: it caches content URL lists and an image URL map,
 * then reads single entries back by key.
 */
package module.corecustomer.coredomain.reference.data.datasource

import java.util.HashMap

import module.common.reference.domain.model.ContentUrl

interface ReferenceLocalDataSource {
    /**
     * Returns a non-null ContentUrl, whereas ReferenceRepository.getContentUrl may return null.
     */
    suspend fun getContentUrl(key: String): ContentUrl
    suspend fun cacheContentUrl(contents: List<ContentUrl>)
    suspend fun cacheImageUrlList(remoteValues: HashMap<String, String>)
    suspend fun getImageUrlByKey(param: String): String
}
